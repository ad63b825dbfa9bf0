/*
 * Binds an EditText to one barrel entry's return quantity. The old watcher, kept in the view's
 * tag, is removed first. A reused view then stops writing into the entry it was bound to before.
 */
package com.bravetec.sbl.ui.manual

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.bravetec.sbl.model.ManualBarrel
import com.zenmevel.common.listener._TextWatcher

//  回桶数量输入绑定
internal class ReturnQuantityBinder(
    private val count: String,
    private val bean: ManualBarrel
) : (EditText) -> Unit {

    override fun invoke(view: EditText) {
        (view.tag as? TextWatcher)?.let {
            view.removeTextChangedListener(it)
        }

        // No watcher is attached at this point, so filling in the text does not write back into
        // the bean.
        view.setText(count)
        view.setSelection(view.text.length)

        val change = object : _TextWatcher() {

            override fun afterTextChanged(s: Editable) {
                bean.returnQuantity = s.toString()
            }

        }

        view.addTextChangedListener(change)
        // The tag holds the watcher so the next bind of this view can find and detach it.
        view.tag = change
    }

}
