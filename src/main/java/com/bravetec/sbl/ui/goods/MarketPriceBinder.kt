/*
 * Binds an EditText to the market price of one goods record, replacing the earlier watcher so a
 * reused view updates only its current record.
 */
package com.bravetec.sbl.ui.goods

import android.text.TextWatcher
import android.widget.EditText
import com.bravetec.sbl.model.AddGoodsData

class MarketPriceBinder(
    private val bean: AddGoodsData
) : (EditText) -> Unit {

    override fun invoke(it: EditText) {
        // The view's tag holds the watcher of its previous binding
        if (it.tag != null && it.tag is TextWatcher) {
            it.removeTextChangedListener(it.tag as TextWatcher)
        }
        // No watcher is attached at this point, so setting the text does not write back into the
        // record.
        it.setText(bean.marketPrice)
        it.setSelection(it.text.length)
        MarketPriceWatcher(bean)
            .also { watcher ->
                it.addTextChangedListener(watcher)
            }.let { watcher ->
                it.tag = watcher
            }
    }
}
