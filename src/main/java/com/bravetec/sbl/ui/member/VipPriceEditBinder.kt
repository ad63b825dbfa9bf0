/*
 * Binds a row's vip1Price edit box, shown only in edit mode. It drops the watcher left by an
 * earlier binding, limits input and loads the item's value. It then attaches a new watcher that
 * writes edits back into this item.
 */
package com.bravetec.sbl.ui.member

import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.bravetec.sbl.model.GoodsData
import com.zenmevel.common.other.DecimalNumberFilter

class VipPriceEditBinder(
    private val activity: MemberChangeActivity,
    private val bean : GoodsData
) : (EditText) -> Unit {

    override operator fun invoke(it: EditText) {
        it.visibility=if (activity.isEditMode) View.VISIBLE else View.GONE
        // 复用的输入框先移除上一次绑定的监听
        val watcher= it.tag
        if (watcher != null && watcher is TextWatcher){
            it.removeTextChangedListener(watcher)
        }
        // Input must pass DecimalNumberFilter and is capped at 8 characters.
        it.filters= arrayOf(
            DecimalNumberFilter(),
            InputFilter.LengthFilter(8)
        )
        // The old watcher is already removed and the new one is not yet added, so loading this
        // value writes back to no item.
        it.setText(bean.vip1Price)
        // Puts the cursor at the end of the loaded text.
        it.setSelection(it.text.length)
        val newWatcher= VipPriceTextWatcher(bean)
        it.addTextChangedListener(newWatcher)
        // Storing the watcher in tag lets the next bind of this recycled view remove it, so edits
        // never reach another row's item.
        it.tag=newWatcher
    }
}
