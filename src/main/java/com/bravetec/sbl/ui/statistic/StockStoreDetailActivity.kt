/*
 * Shows the details of one purchase record. initData sets the screen title, builds the goods list,
 * then requests the record for the "storeId" intent extra. The response callback fills the header
 * fields and works out two totals from the formatted field text. It then replaces the contents of
 * mList with the record's "creditItems" and refreshes the list. mAdapter is given mList once and
 * is never given a new list, so each reload must change that same list in place.
 */
package com.bravetec.sbl.ui.statistic

import com.zenmevel.common.extend.IntendExtend
import androidx.lifecycle.ViewModelProvider
import com.ixretor.extend.jackson.JsonUtil
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityStockStoreDetailBinding
import com.bravetec.sbl.model.StoreGoods
import com.bravetec.sbl.viewmodel.StatisticStockViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.TimeHelperExtend
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common.view.FullyLinearLayoutManager
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONArray
import org.json.JSONObject

class StockStoreDetailActivity : BaseActivity(R.layout.activity_stock_store_detail) {

    private val mBinding by lazy { ActivityStockStoreDetailBinding.bind(rootView) }

    override fun getViewModel() =
        ViewModelProvider(this).get(StatisticStockViewModel::class.java)

    /**
     * The list is set up before the request goes out, so the callback always finds mAdapter ready.
     */
    override fun initData() {
        initTitle("采购详情")
        initLayout()
        getData()
    }

    private fun initLayout() {
        mBinding.storeList.apply {
            isNestedScrollingEnabled = false
            layoutManager = FullyLinearLayoutManager(iContext)
            addItemDecoration(SpaceTBDecoration())
            // Each StoreGoods row shows its name, its quantity and its price formatted as a
            // decimal.
            mAdapter = SlimAdapter.creator()
                .register<StoreGoods>(R.layout.item_stock_store_detail) { jector, bean, _ ->
                    jector.apply {
                        text(R.id.item_store_name, bean.name)
                        text(R.id.item_store_num, bean.quantity)
                        text(R.id.item_store_price, formatDecimal(bean.price))
                    }
                }
                .attachTo(this)
        }

        // The adapter holds this same mList object, so the callback only clears and refills it and
        // then calls notifyDataSetChanged.
        mAdapter.setDataList(mList)
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // The record id comes from the "storeId" intent extra and is sent as the single GET
        // parameter.
        getViewModel().request(
            requestUrl = "http://shop.example/weex/member/psi/detail.jhtml",
            requestMethod = HttpMethod.GET,
            params = *arrayOf("id" to IntendExtend.getExtra(intent, "storeId"))
        ) { json ->

            val data = JSONObject(json)

            mBinding.apply {
                // isNull is checked first because optString turns a JSON null into the text
                // "null". Checking first keeps that text off the screen.
                storeSupply.text =
                    if (data.isNull("supplierName")) "" else data.optString("supplierName", "")
                storeShop.text =
                    if (data.isNull("shopName")) "" else data.optString("shopName", "")
                storeSn.text =
                    if (data.isNull("sn")) "" else data.optString("sn", "")

                storeCreate.text =
                    TimeHelperExtend.getTimeString(if (data.isNull("createDate")) "" else data.optString("createDate", ""))
                storeCredit.text =
                    TimeHelperExtend.getTimeString(if (data.isNull("creditDate")) "" else data.optString("creditDate", ""))
                storeOperator.text =
                    if (data.isNull("operator")) "" else data.optString("operator", "")
                storeMemo.text = if (data.isNull("memo")) "" else data.optString("memo", "")

                storeFee.text =
                    formatDecimal(if (data.isNull("freight")) "" else data.optString("freight", ""))
                storeAppend.text =
                    formatDecimal(if (data.isNull("payAmount")) "" else data.optString("payAmount", ""))
                storePay.text =
                    formatDecimal(if (data.isNull("amountPaid")) "" else data.optString("amountPaid", ""))

                storeCash.text =
                    formatDecimal(if (data.isNull("cashPay")) "" else data.optString("cashPay", ""))
                storeWechat.text =
                    formatDecimal(if (data.isNull("weixinPay")) "" else data.optString("weixinPay", ""))
                storeAlipay.text =
                    formatDecimal(if (data.isNull("aliPay")) "" else data.optString("aliPay", ""))

                storeBack.text =
                    formatDecimal(if (data.isNull("repayment")) "" else data.optString("repayment", ""))

                storeNew.text =
                    formatDecimal(if (data.isNull("arrears")) "" else data.optString("arrears", ""))

                // The amounts are read back from the text already displayed. Any field that does
                // not parse as a number counts as 0.0.
                val all = storeNew.text.toString().toDoubleOrNull() ?: 0.0

                val fee = storeFee.text.toString().toDoubleOrNull() ?: 0.0
                val append = storeAppend.text.toString().toDoubleOrNull() ?: 0.0
                val pay = storePay.text.toString().toDoubleOrNull() ?: 0.0
                val cash = storeCash.text.toString().toDoubleOrNull() ?: 0.0
                val wechat = storeWechat.text.toString().toDoubleOrNull() ?: 0.0
                val alipay = storeAlipay.text.toString().toDoubleOrNull() ?: 0.0

                // The total is freight plus payAmount plus amountPaid. For example, 10 + 5 + 100
                // shows 115.
                storeAll.text = formatDecimal(fee + append + pay)
                // The earlier balance equals the new arrears minus the total, plus the cash,
                // WeChat and Alipay amounts. For example, with arrears 200, a total of 115 and
                // payments of 30 + 20 + 0, it shows 200 − 115 + 50 = 135.
                storeOld.text = formatDecimal(all - (fee + append + pay) + (cash + wechat + alipay))
            }

            // If "creditItems" is missing or not an array, an empty array is used, so the list is
            // cleared instead of keeping stale rows.
            val listStr = data.optJSONArray("creditItems") ?: JSONArray()

            mList.clear()
            mList.addItems(JsonUtil.toList(listStr.toString(), StoreGoods::class.java))
            mAdapter.notifyDataSetChanged()

        }
    }

}
