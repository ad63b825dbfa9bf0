/*
 * Builds and edits a stock-in record: the user picks a supplier and a warehouse, lists goods with
 * price and quantity, fills in fee and payment fields, and submits to a save or an update
 * endpoint. initListener reads the mode and record id from the intent and wires every input, and
 * initData then sets up the goods list and loads warehouses, suppliers and, for an existing
 * record, its detail. Editing a goods row recomputes the goods total into storePay, and storePay's
 * text watcher in turn recomputes the new debt and repayment fields. mGoodsList, mSupplyId and
 * mShopId hold the state that submitData validates and sends. initData calls getData only if
 * mStoreId is already set, so the detail load depends on initListener having run first.
 */
package com.bravetec.sbl.ui.statistic

import com.zenmevel.common.extend.IntendExtend
import android.content.Intent
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixretor.extend.jackson.JsonUtil
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityStockStoreEditBinding
import com.bravetec.sbl.model.GoodsData
import com.bravetec.sbl.model.StockShop
import com.bravetec.sbl.model.StockSupply
import com.bravetec.sbl.model.StoreGoods
import com.bravetec.sbl.viewmodel.StatisticStockViewModel
import com.bravetec.sbl.ui.goods.GoodsActivity
import com.zenmevel.common.decoration.DividerLRDecoration
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common.view.FullyLinearLayoutManager
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class StockStoreEditActivity : BaseActivity(R.layout.activity_stock_store_edit) {

    private val mBinding by lazy { ActivityStockStoreEditBinding.bind(rootView) }

    /**
     * Goods rows bound to the adapter. The list is changed in place and then followed by
     * notifyDataSetChanged, and on submit it is sent as Gson JSON in the body parameter.
     */
    private val mGoodsList = ArrayList<StoreGoods>()

    /**
     * Set from the "mode" extra. The value "add" picks the save endpoint, and any other value
     * picks update.
     */
    private lateinit var mEditMode: String    // 编辑状态

    private val mShopList = ArrayList<StockShop>()      // 仓库列表
    private val mSupplyList = ArrayList<StockSupply>()  // 供应商列表

    /**
     * An empty id means a new record: the first warehouse and supplier are then preselected. It is
     * still sent as "id" on submit.
     */
    private var mStoreId = ""       // 入库单 ID
    /**
     * Both ids come from a dialog pick, the first list item for a new record, or the loaded
     * detail. Submit refuses to proceed while either one is empty.
     */
    private var mShopId = ""        // 仓库 ID
    private var mSupplyId = ""      // 供应商 ID

    override fun getViewModel() =
        ViewModelProvider(this)[StatisticStockViewModel::class.java]

    override fun initData() {
        initTitle("入库编辑")

        initLayout()

        getShopList()
        getSupplyList()
        // The detail load only overwrites the fields when it arrives. For an existing record the
        // shop and supplier lists do not preselect anything.
        if (mStoreId.isNotEmpty()) getData()
    }

    private fun initLayout() {
        mBinding.storeList.apply {
            isNestedScrollingEnabled = false
            layoutManager = FullyLinearLayoutManager(iContext)
            addItemDecoration(DividerLRDecoration(0f, 0f, bottom = 0f))
            mAdapter = SlimAdapter.creator()
                .register<StoreGoods>(R.layout.item_stock_store_edit) { jector, bean, i ->
                    jector.text(R.id.item_store_type, bean.name)
                    // The watcher is kept in the view's tag so a recycled view drops the watcher
                    // of the row it showed before. Otherwise setText would write this value into
                    // the old bean. Because setText runs before the new watcher is attached,
                    // filling the row does not trigger totalAmount.
                    jector.with<EditText>(R.id.item_store_price) {
                        // 移除复用时残留的监听
                        if (it.tag is TextWatcher) it.removeTextChangedListener(it.tag as TextWatcher)
                        it.setText(bean.price)
                        it.tag = it.doAfterTextChanged { s ->
                            bean.price = s.toString()
                            totalAmount()
                        }
                    }
                    jector.with<EditText>(R.id.item_store_count) {
                        if (it.tag is TextWatcher) it.removeTextChangedListener(it.tag as TextWatcher)
                        it.setText(bean.quantity)
                        it.tag = it.doAfterTextChanged { s ->
                            bean.quantity = s.toString()
                            totalAmount()
                        }
                    }
                    // i is the index at bind time. notifyDataSetChanged rebinds every row, so the
                    // indices stay in step after a removal.
                    jector.clicked(R.id.item_store_del) {
                        mGoodsList.removeAt(i)
                        mAdapter.notifyDataSetChanged()
                        // Recomputing storePay also fires totalDebt through storePay's watcher.
                        totalAmount()
                    }
                }
                .attachTo(this)
            mAdapter.setDataList(mGoodsList)
        }
    }

    override fun initListener() {
        mEditMode = IntendExtend.getExtra(intent, "mode")   // add 新增，其他为编辑
        mStoreId = IntendExtend.getExtra(intent, "storeId")

        mBinding.apply {
            // The same filter array is shared by the five money inputs: decimal input only, at
            // most 10 characters. storePay and storeOld are filled by code and get no filter.
            val filter = arrayOf<InputFilter>(DecimalNumberFilter(), InputFilter.LengthFilter(10))
            storeFee.filters = filter
            storeAppend.filters = filter
            storeCash.filters = filter
            storeWechat.filters = filter
            storeAlipay.filters = filter
            // Every field that totalDebt reads re-runs it on change. This includes storePay, which
            // totalAmount and getData write.
            storeFee.doAfterTextChanged { totalDebt() }
            storeAppend.doAfterTextChanged { totalDebt() }
            storePay.doAfterTextChanged { totalDebt() }
            storeOld.doAfterTextChanged { totalDebt() }
            storeCash.doAfterTextChanged { totalDebt() }
            storeWechat.doAfterTextChanged { totalDebt() }
            storeAlipay.doAfterTextChanged { totalDebt() }
            // throttleFirst drops repeat taps within one second, and the error handler ignores
            // errors.
            storeAdd.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                // The chosen goods come back through the "manualGoods" event observed below.
                startActivity(Intent(this@StockStoreEditActivity, GoodsActivity::class.java).putExtra("mode", "single"))
            }, { })
            storeSupplyLl.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                showSupplyDialog()
            }, { })
            storeShopLl.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                showShopDialog()
            }, { })
            storeSure.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                submitData(2)
            }, { })
            storeSave.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                submitData(1)
            }, { })
        }

        // Products already in the list by id are skipped. A new row starts with empty price and
        // quantity, so submit rejects it until both are filled, and the total stays unchanged
        // until then.
        LiveEventBus.get("manualGoods", GoodsData::class.java).observe(
            this@StockStoreEditActivity
        ) {
            if (mGoodsList.all { i -> i.id != it.productId }) {
                mGoodsList.add(StoreGoods(it.productId,it.name,"",""))
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    // 提交数据
    private fun submitData(flag: Int) {
        // The checks run in order and stop at the first failure. A price that is zero or not a
        // number is rejected, and so is a quantity that is zero or not an integer: "1.5" fails
        // toIntOrNull and is rejected, while negative values pass.
        if (mGoodsList.isEmpty()) return showToast("请添加入库商品")
        if (mGoodsList.any { (it.price.toDoubleOrNull() ?: 0.0) == 0.0 } ||
            mGoodsList.any { (it.quantity.toIntOrNull() ?: 0) == 0 }
        ) return showToast("请完善商品信息")
        if (mSupplyId.isEmpty()) return showToast("供应商信息获取失败，请返回重试")
        if (mShopId.isEmpty()) return showToast("仓库信息获取失败，请返回重试")

        // The request is sent only after the user confirms. flag 1 only saves, and 2 saves and
        // stocks in.
        showHintDialog("保存入库",
            if (flag == 1) "确定要保存采购信息吗？" else "确定要保存采购信息并入库吗？"
        ) {
            // Empty fee and payment fields are sent as "0". amount, repayment and arrears are sent
            // as displayed, and memo is trimmed. On success a toast is shown, "refresh" is posted
            // on "storeList", and the screen closes.
            getViewModel().request(
                requestUrl = conditionIf(
                    mEditMode == "add",
                    "http://service.example/weex/member/psi/save.jhtml",
                    "http://service.example/weex/member/psi/update.jhtml"
                ),
                isLoadingBefore = true,
                params = *arrayOf(
                    "id" to mStoreId,                           // 入库单 ID
                    "flag" to flag,                             // 1 保存，否则保存并入库
                    "supplierId" to mSupplyId,                  // 供应商ID
                    "shopId" to mShopId,                        // 仓库ID
                    "freight" to mBinding.storeFee.text.toString().orEmpty().ifEmpty { "0" },
                    "payAmount" to mBinding.storeAppend.text.toString().orEmpty().ifEmpty { "0" },
                    "amount" to mBinding.storePay.text.toString().orEmpty(),
                    "cashPay" to mBinding.storeCash.text.toString().orEmpty().ifEmpty { "0" },
                    "weixinPay" to mBinding.storeWechat.text.toString().orEmpty().ifEmpty { "0" },
                    "aliPay" to mBinding.storeAlipay.text.toString().orEmpty().ifEmpty { "0" },
                    "repayment" to mBinding.storeBack.text.toString().orEmpty(),
                    "arrears" to mBinding.storeNew.text.toString().orEmpty(),
                    "memo" to mBinding.storeMemo.text.let { if (it.isNullOrEmpty()) "" else it.trim().toString() },
                    "body" to Gson().toJson(mGoodsList)
                )
            ) {
                showToast("保存成功")
                LiveEventBus.get<String>("storeList").post("refresh")
                finish()
            }
        }
    }

    private fun showSupplyDialog() {
        // The titles keep mSupplyList's order, so the dialog index maps straight back to the
        // supplier. Setting storeOld to its arrears re-runs totalDebt.
        val titles = mSupplyList.map { it.name }
        showListDialog("请选择供应商", items = titles) { i, title ->
            mSupplyId = mSupplyList[i].id
            mBinding.storeSupply.text = title
            mBinding.storeOld.text = mSupplyList[i].arrears.formatDecimal()
        }
    }

    private fun showShopDialog() {
        // The titles keep mShopList's order, so index i selects the matching warehouse.
        val titles = mShopList.map { it.shopName }
        showListDialog("请选择仓库", items = titles) { i, title ->
            mShopId = mShopList[i].id
            mBinding.storeShop.text = title
        }
    }

    private fun getShopList() {
        getViewModel().shopList {
            mShopList.clear()
            mShopList.addItems(it)
            // Preselects the first warehouse only for a new record.
            if (mStoreId.isEmpty() && mShopList.isNotEmpty()) mShopList.first()
                .run {
                    mShopId = id
                    mBinding.storeShop.text = shopName
                }
        }
    }

    private fun getSupplyList() {
        getViewModel().supplyList(0, 100, true, {
            mSupplyList.clear()
            mSupplyList.addItems(it.data)
            // For a new record the first supplier is preselected, and its arrears go into
            // storeOld, which triggers totalDebt.
            if (mStoreId.isEmpty() && mSupplyList.isNotEmpty()) mSupplyList.first()
                .run {
                    mSupplyId = id
                    mBinding.storeSupply.text = name
                    mBinding.storeOld.text = arrears.formatDecimal()
                }
        })
    }

    /**
     * index and isLoading are not used. JSONObject.isNull is true for both a missing key and a
     * JSON null, so each absent field becomes "".
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().request(
            requestUrl = "http://service.example/weex/member/psi/detail.jhtml",
            requestMethod = HttpMethod.GET,
            params = *arrayOf("id" to mStoreId)
        ) {
            val jsonObject = JSONObject(it)
            mSupplyId = if (jsonObject.isNull("supplier")) "" else jsonObject.optString("supplier", "")
            mShopId = if (jsonObject.isNull("shop")) "" else jsonObject.optString("shop", "")

            mBinding.storeSupply.text =
                if (jsonObject.isNull("supplierName")) "" else jsonObject.optString("supplierName", "")
            mBinding.storeShop.text =
                if (jsonObject.isNull("shopName")) "" else jsonObject.optString("shopName", "")
            mBinding.storeMemo.setText(
                if (jsonObject.isNull("memo")) "" else jsonObject.optString("memo", "")
            )
            // Setting storePay fires totalDebt, which overwrites storeBack and storeNew. Those two
            // are then reset from the server values just below.
            mBinding.storePay.setText(
                (if (jsonObject.isNull("amountPaid")) "" else jsonObject.optString("amountPaid", "")).formatDecimal()
            )
            mBinding.storeBack.setText(
                (if (jsonObject.isNull("repayment")) "" else jsonObject.optString("repayment", "")).formatDecimal()
            )
            mBinding.storeNew.setText(
                (if (jsonObject.isNull("arrears")) "" else jsonObject.optString("arrears", "")).formatDecimal()
            )

            // Zero or missing amounts leave the inputs empty. Each positive value that is set
            // re-runs totalDebt, which replaces the server's repayment and arrears with computed
            // ones.
            val freight = if (jsonObject.isNull("freight")) "" else jsonObject.optString("freight", "")
            if ((freight.toDoubleOrNull() ?: 0.0) > 0.0) {
                mBinding.storeFee.setText(freight.formatDecimal())
            }
            val payAmount = if (jsonObject.isNull("payAmount")) "" else jsonObject.optString("payAmount", "")
            if ((payAmount.toDoubleOrNull() ?: 0.0) > 0.0) {
                mBinding.storeAppend.setText(payAmount.formatDecimal())
            }
            val cashPay = if (jsonObject.isNull("cashPay")) "" else jsonObject.optString("cashPay", "")
            if ((cashPay.toDoubleOrNull() ?: 0.0) > 0.0) {
                mBinding.storeCash.setText(cashPay.formatDecimal())
            }
            val weixinPay = if (jsonObject.isNull("weixinPay")) "" else jsonObject.optString("weixinPay", "")
            if ((weixinPay.toDoubleOrNull() ?: 0.0) > 0.0) {
                mBinding.storeWechat.setText(weixinPay.formatDecimal())
            }
            val aliPay = if (jsonObject.isNull("aliPay")) "" else jsonObject.optString("aliPay", "")
            if ((aliPay.toDoubleOrNull() ?: 0.0) > 0.0) {
                mBinding.storeAlipay.setText(aliPay.formatDecimal())
            }

            // A missing "creditItems" gives an empty list. totalAmount is not called, so storePay
            // keeps the server's amountPaid until a row is edited.
            val goods = jsonObject.optJSONArray("creditItems") ?: JSONArray()
            JsonUtil.toList(goods.toString(), StoreGoods::class.java)
                .let {
                    mGoodsList.clear()
                    mGoodsList.addItems(it)
                    mAdapter.notifyDataSetChanged()
                }
        }
    }

    // 计算入库金额
    private fun totalAmount() {
        // Rows with a non-integer or non-positive quantity are left out. For example, price "2.5"
        // × quantity "4" plus price "3" × quantity "" gives 10.0, and storePay shows it through
        // formatDecimal.
        val pays = mGoodsList.filter { (it.quantity.toIntOrNull() ?: 0) > 0 }
        var totals = 0.0
        for (i in pays) {
            totals += (i.price.toDoubleOrNull() ?: 0.0) * (i.quantity.toIntOrNull() ?: 0)
        }
        mBinding.storePay.setText(totals.formatDecimal())
    }

    // 计算欠款金额和还款金额
    private fun totalDebt() {
        // New debt = fee + extra + goods amount + old debt − (cash + WeChat + Alipay). For
        // example, fee 5 plus goods 100 gives 105, and with old debt 50 and cash 130 the new debt
        // is 25.
        val fee = mBinding.storeFee.text.toString().toDoubleOrNull() ?: 0.0 // 运费
        val append = mBinding.storeAppend.text.toString().toDoubleOrNull() ?: 0.0   // 追加费用
        val totalAmount = fee + append + (mBinding.storePay.text.toString()
            .toDoubleOrNull() ?: 0.0)   // 费用总计
        val oldDebt = mBinding.storeOld.text.toString().toDoubleOrNull() ?: 0.0 // 历史应付
        val totalPay = (    // 实付款
                (mBinding.storeCash.text.toString().toDoubleOrNull() ?: 0.0) +
                        (mBinding.storeWechat.text.toString().toDoubleOrNull() ?: 0.0) +
                        (mBinding.storeAlipay.text.toString().toDoubleOrNull() ?: 0.0)
                )
        // The result can go negative. With cash 200 in the example above, it is 105 + 50 − 200 =
        // −45.
        mBinding.storeNew.setText((totalAmount + oldDebt - totalPay).formatDecimal())

        // Repayment is the overpayment beyond this bill, capped at the old debt. With cash 130 it
        // is 25, and with cash 200 it is 95, capped to 50. Without an old debt or an overpayment,
        // it is the literal "0.00".
        if (oldDebt > 0 && totalPay > totalAmount) {    // 还款
            val back = totalPay - totalAmount
            mBinding.storeBack.setText(
                (if (back < oldDebt) back else oldDebt).formatDecimal()
            )
        } else mBinding.storeBack.setText("0.00")
    }

}
