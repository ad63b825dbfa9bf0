/*
 * Builds the storage-cupboard item dialog: it inflates the input layout, fills in name, price and
 * any saved period, and packs the item's fields into one list. Each of the three buttons is wired
 * to its own click consumer through a throttled click stream. The select and confirm consumers
 * receive the same list instance, so any change either makes is what onSure finally gets.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.model.CupboardCodeData
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common_ui.base.BaseDialog
import java.util.concurrent.TimeUnit

/**
 * CupboardItemDialog: 寄存柜选择弹窗
 *
 */
class CupboardItemDialog(
    private val context: Context,
    private val item: CupboardCodeData,
    private val index: Int,
    private val onSelect: (selectLl: TextView, noTv: TextView, goodsDataList: ArrayList<String>) -> Unit,
    private val onCancel: () -> Unit,
    private val onSure: (dataList: ArrayList<String>) -> Unit
) : BaseDialog(context, true) {

    override fun onCreateView(): View {
        widthScale(0.8f)

        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_cupboard_input, null)

        val selectLl = ViewCompat.requireViewById<LinearLayout>(rootView, R.id.dialog_select)
        val nameTv = ViewCompat.requireViewById<TextView>(rootView, R.id.dialog_name)
        val priceTv = ViewCompat.requireViewById<TextView>(rootView, R.id.dialog_price)
        val etPeriod = ViewCompat.requireViewById<EditText>(rootView, R.id.dialog_period)
        val cancelTv = ViewCompat.requireViewById<TextView>(rootView, R.id.dialog_cancel)
        val sureTv = ViewCompat.requireViewById<TextView>(rootView, R.id.dialog_sure)

        nameTv.text = item.productName.orEmpty()
        priceTv.text = item.price.formatDecimal()

        // A null or empty period leaves the field blank; otherwise the saved value is shown with
        // the cursor moved to its end, so typing appends to it.
        item.period.let {
            if (!it.isNullOrEmpty()) {
                etPeriod.setText(it)
                etPeriod.setSelection(etPeriod.text.length)
            }
        }

        // Positions are fixed because handlers read them by index: 0 no, 1 stock, 2 stockId, 3
        // thumbnail, 4 productName, 5 period, 6 this item's index as text. The confirm handler
        // overwrites slot 5.
        val dataList = arrayListOf(
            item.no,
            item.stock,
            item.stockId.orEmpty(),
            item.thumbnail.orEmpty(),
            item.productName.orEmpty(),
            item.period.orEmpty(),
            index.toString()
        )

        // Only the first click in each one-second window is passed on, so a quick double tap fires
        // once.
        selectLl.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe(CupboardItemSelectClick(selectLl, onSelect, nameTv, priceTv, dataList), CupboardSelectError)

        cancelTv.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe(ItemCancelClickConsumer(cancelTv, this, onCancel), ItemCancelErrorConsumer)

        sureTv.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe(CupboardItemSureClick(sureTv, etPeriod, context, dataList, this, onSure), CupboardItemSureErrorHandler)

        return rootView
    }

}
