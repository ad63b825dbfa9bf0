package com.bravetec.sbl.ui.member

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bravetec.sbl.R
import com.zenmevel.common.extend.oneClick

/**
 * Opens a member field screen; the value it hands back (see [returnMemberField]) is saved through
 * [MemberDetailActivity.memberInfo] for the card the detail screen shows.
 */
fun MemberDetailActivity.startUI(cls: Class<*>, extras: Intent.() -> Unit) {
    var launcher: ActivityResultLauncher<Intent>? = null
    launcher = activityResultRegistry.register(
        "startUI", ActivityResultContracts.StartActivityForResult()
    ) { result ->
        launcher?.unregister()
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            memberInfo(
                data.getStringExtra("type").orEmpty(), data.getStringExtra("result").orEmpty(),
                "id" to data.getStringExtra("id").orEmpty(), data.getStringExtra("key").orEmpty() to data.getStringExtra("value").orEmpty()
            )
        }
    }
    launcher.launch(Intent(this, cls).apply(extras))
}

/** Hands the edited field back to [startUI]: memberInfo type, shown result, card field and value. */
internal fun Activity.returnMemberField(type: String, result: String, key: String, value: String) {
    setResult(
        Activity.RESULT_OK,
        Intent().putExtra("id", intent.getStringExtra("id").orEmpty()).putExtra("type", type)
            .putExtra("result", result).putExtra("key", key).putExtra("value", value)
    )
    finish()
}

/** A text field, filled with [current]; saving hands back what was typed. */
internal fun Activity.editMemberField(current: String, inputType: Int, onSave: (String) -> Unit) {
    val edit = findViewById<EditText>(R.id.field_value)
    edit.inputType = inputType
    edit.setText(current)
    findViewById<View>(R.id.field_save).oneClick { onSave(edit.text.toString().trim()) }
}

/** One choice out of [options] (value to name), [current] checked; saving hands back the choice. */
internal fun Activity.chooseMemberField(
    current: String, options: List<Pair<String, String>>, onSave: (String, String) -> Unit
) {
    findViewById<View>(R.id.field_value).visibility = View.GONE
    val group = findViewById<RadioGroup>(R.id.field_options)
    options.forEachIndexed { index, (value, name) ->
        group.addView(RadioButton(this).apply {
            id = index + 1
            text = name
            isChecked = value == current
        })
    }
    findViewById<View>(R.id.field_save).oneClick {
        options.getOrNull(group.checkedRadioButtonId - 1)?.let { onSave(it.first, it.second) }
    }
}
