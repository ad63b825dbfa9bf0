/*
 * Shows one order's detail screen. On start it sets a title, prepares the goods list and requests
 * the order named by the intent's "orderSn" extra through ReportViewModel. The success callback
 * parses the JSON reply and stores identifiers and receiver contact in fields. It then fills the
 * bound views, showing optional rows only when their values are present, and finally replaces the
 * log list and the goods list. Every click handler gets this activity as an argument, and its
 * internal fields stay empty strings until the reply arrives.
 */
package com.bravetec.sbl.ui.report_029

import com.zenmevel.common.extend.IntendExtend
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ixretor.extend.jackson.JsonUtil
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportOrderDetailBinding
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.model.OrderLogData
import com.bravetec.sbl.other.getServiceStep
import com.bravetec.sbl.viewmodel.ReportViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common.view.FullyLinearLayoutManager
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.longClick
import com.zenmevel.common_ui.utils.oneClick
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONArray
import org.json.JSONObject

/**
 * @description 运单详情
 */
class XAReportOrderDetailActivity :
    BaseActivity(R.layout.activity_report_order_detail) {
    /**
     * Created from rootView on first use, so it must not be read before the base class has a root
     * view; after that every access returns the same binding.
     */
    private val mBinding by lazy { ActivityReportOrderDetailBinding.bind(rootView) }

    /**
     * Holds the reply's orderLogs in reversed order; index 0 is the entry copied into the summary
     * row by getData.
     */
    internal val mLogList = arrayListOf<OrderLogData>()

    /**
     * ViewModelProvider returns the same instance for the same owner and class while the activity
     * lives, so the two calls in getData share one view model.
     */
    override fun getViewModel(): ReportViewModel =
        ViewModelProvider(this).get(ReportViewModel::class.java)

    /**
     * These fields start empty and are overwritten on each successful load; a JSON null or a
     * missing key becomes an empty string, never null.
     */
    internal var mEnterpriseId: String = ""
    internal var mOrderSn: String = ""
    /**
     * Private because only the success callback reads it, for the bottom bar and the dispatch
     * entry.
     */
    private var mOrderStatus: String = ""
    internal var mShipId: String = ""

    internal var mShippingSn: String = ""  // 派单编号
    internal var mReceivePhone: String = ""   // 详情手机号
    internal var mReceiveAdress: String = ""  // 详情地址

    /**
     * An empty "title" extra gives 订单详情 and any non-empty value gives 运单详情.
     */
    override fun initData() {
        initTitle(
            if (IntendExtend.getExtra(intent, "title").isEmpty()) "订单详情" else "运单详情"
        )

        // Must run before getData, because the success callback calls mAdapter.setDataList and
        // mAdapter is only assigned in initLayout.
        initLayout()
        // The override below ignores both its index and isLoading parameters, so every load
        // requests the same order.
        getData()
    }

    private fun initLayout() {
        mBinding.apply {
            detailList.apply {
                isNestedScrollingEnabled = false
                layoutManager = FullyLinearLayoutManager(iContext)
                addItemDecoration(
                    SpaceTBDecoration(
                        5f, 0f, false, false,
                        R.color.white
                    )
                )
                // The adapter renders only OrderGoods rows, binding just the name; getData fills
                // it later with mList.
                mAdapter = SlimAdapter.creator()
                    .register<OrderGoods>(R.layout.item_order_detail_list) { jector, bean, _ ->
                        jector.text(R.id.item_order_name, bean.name)
                    }
                    .attachTo(this)
            }
        }

    }

    override fun initListener() {
        mBinding.apply {
            detailLogLl.oneClick { onDetailLogClick(it, this@XAReportOrderDetailActivity) }

            // 应收款
            detailMoneyLl.oneClick { onDetailMoneyClick(it, this@XAReportOrderDetailActivity) }
            // 欠桶数
            detailBarrelLl.oneClick {
                onDetailBarrelClick(
                    it,
                    this@XAReportOrderDetailActivity
                )
            }

            detailCall.oneClick { onDetailCallClick(it, this@XAReportOrderDetailActivity) }
            // The address and the order number each have a long-press and a separate copy button,
            // and each of these goes to its own handler.
            detailAdress.longClick {
                onDetailAdressLongClick(
                    it,
                    this@XAReportOrderDetailActivity
                )
            }
            detailAdressCopy.oneClick {
                onDetailAdressCopyClick(
                    it,
                    this@XAReportOrderDetailActivity
                )
            }
            detailDispatch.oneClick {
                onDetailDispatchClick(
                    it,
                    this@XAReportOrderDetailActivity
                )
            }
            detailNum.longClick {
                onDetailNumLongClick(
                    it,
                    this@XAReportOrderDetailActivity
                )
            }
            detailNumCopy.oneClick {
                onDetailNumCopyClick(
                    it,
                    this@XAReportOrderDetailActivity
                )
            }

            detailBtn1.oneClick { onDetailBtn1Click(it, this@XAReportOrderDetailActivity) }
        }
    }

    // 获取数据
    override fun getData(index: Int, isLoading: Boolean) {
        // The request uses the intent's "orderSn" extra, not mOrderSn, which is only known after
        // the reply. Only the success path is handled here. Throughout, on Android optString turns
        // a JSON null into the text "null", and isNull is true for both null and absent keys, so
        // the isNull guard is what turns those cases into an empty string.
        getViewModel().orderDetail(IntendExtend.getExtra(intent, "orderSn"))
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
                getViewModel(),
                onSuccess = {
                    val json = JSONObject(it)

                    mEnterpriseId = if (json.isNull("enterpriseId")) "" else json.optString("enterpriseId", "")
                    mOrderSn = if (json.isNull("sn")) "" else json.optString("sn", "")
                    mOrderStatus = if (json.isNull("status")) "" else json.optString("status", "")
                    mShipId = if (json.isNull("shippingId")) "" else json.optString("shippingId", "")
                    mShippingSn = if (json.isNull("shippingSn")) "" else json.optString("shippingSn", "")

                    mBinding.apply {
                        // The bottom bar is shown only when the screen was opened with mode
                        // "confirm" and the status is "unpaid".
                        detailBottom.visibility =
                            if (intent.getExtra("mode") == "confirm" && mOrderStatus == "unpaid")
                                View.VISIBLE else View.GONE

                        detailTotal.text = if (json.isNull("quantity")) "" else json.optString("quantity", "")
                        // A missing or null price is formatted from an empty string.
                        detailAmount.text = (if (json.isNull("price")) "" else json.optString("price", "")).formatDecimal()

                        // The memo is split on "|": part 0 becomes the hint with a line break
                        // after every ";", and part 1, if present, goes to detailMai. For example
                        // "a;b|c" gives the hint "a;\nb" and "c". An empty memo splits into one
                        // empty part, and parts after the second are ignored.
                        val hintSource =
                            (if (json.isNull("memo")) "" else json.optString("memo", "")).split(
                                "|"
                            )
                        detailHint.text = hintSource[0].replace(";", ";\n")
                        if (hintSource.size > 1) {
                            detailMai.text = hintSource[1].also {
                                // The row is only made visible when part 1 has text; an empty part
                                // 1 still overwrites the text.
                                if (it.isNotEmpty())
                                    detailMaiLl.visibility = View.VISIBLE
                            }
                        }

                        val couponDiscount = if (json.isNull("couponDiscount")) "" else json.optString("couponDiscount", "")
                        // The value must parse as an integer; "1.5" or an empty string becomes 0
                        // and the row stays hidden. For 5 the product is 1.5, shown before the
                        // suffix "元 (5 * 0.3)".
                        if ((couponDiscount.toIntOrNull() ?: 0) != 0) {
                            detailCoupon1Ll.visibility = View.VISIBLE
                            detailCoupon1.text = "–" + (
                                (couponDiscount.toIntOrNull()
                                    ?: 0) * 0.3
                            ).formatDecimal() + "元 (" + couponDiscount + " * 0.3)"
                        }

                        val vipDiscount = if (json.isNull("vipDiscount")) "" else json.optString("vipDiscount", "")
                        // Same rule and factor as the coupon row: 10 gives 3.0 before formatting.
                        if ((vipDiscount.toIntOrNull() ?: 0) != 0) {
                            detailCoupon2Ll.visibility = View.VISIBLE
                            detailCoupon2.text = "–" + (
                                (vipDiscount.toIntOrNull()
                                    ?: 0) * 0.3
                            ).formatDecimal() + "元 (" + vipDiscount + " * 0.3)"
                        }

                        val exchangeDiscount = if (json.isNull("exchangeDiscount")) "" else json.optString("exchangeDiscount", "")
                        // Same integer check, but the factor is 2.0: 3 gives 6.0 and the text "元
                        // (3 * 2.0)".
                        if ((exchangeDiscount.toIntOrNull() ?: 0) != 0) {
                            detailCoupon3Ll.visibility = View.VISIBLE
                            detailCoupon3.text = "–" + (
                                (exchangeDiscount.toIntOrNull()
                                    ?: 0) * 2.0
                            ).formatDecimal() + "元 (" + exchangeDiscount + " * 2.0)"
                        }

                        val freight = if (json.isNull("freight")) "" else json.optString("freight", "")
                        // Parsed as a double, so "8.5" is accepted. Zero, a negative value or an
                        // unparsable value keeps the row hidden; 8 shows "+" plus the formatted 8
                        // and " 元".
                        if ((freight.toDoubleOrNull() ?: 0.0) > 0) {
                            detailFeeLl.visibility = View.VISIBLE
                            detailFee.text = "+" + freight.formatDecimal() + " 元"
                        }

                        detailPrice.text =
                            (if (json.isNull("amountPayable")) "" else json.optString("amountPayable", "")).formatDecimal() + " 元"
                        // The unit is appended even when the weight is empty, leaving just " kg".
                        detailWeight.text = (if (json.isNull("weight")) "" else json.optString("weight", "")) + " kg"

                        // A missing receiver object is replaced by an empty one, so consignee,
                        // phone and address all become empty strings.
                        val receiver = json.optJSONObject("receiver") ?: JSONObject()
                        // Phone and address are kept in fields as well as shown, so code holding
                        // the activity can read them later.
                        mReceivePhone = if (receiver.isNull("phone")) "" else receiver.optString("phone", "")
                        mReceiveAdress = if (receiver.isNull("address")) "" else receiver.optString("address", "")

                        detailName.text = if (receiver.isNull("consignee")) "" else receiver.optString("consignee", "")
                        detailPhone.text = mReceivePhone
                        detailAdress.text = mReceiveAdress

                        // The "arrears" key feeds the receivable row, which is made visible on
                        // every successful load.
                        val shouldCollect = if (json.isNull("arrears")) "" else json.optString("arrears", "")

                        detailMoneyLl.visibility = View.VISIBLE
                        detailMoney.text = shouldCollect.formatDecimal()


                        // A null, absent or empty "borrow" becomes "0"; any other text is shown
                        // unchanged in the barrel row.
                        val arrears = if (json.isNull("borrow")) "0"
                        else
                            (if (json.optString("borrow").isEmpty()) "0"
                            else json.optString("borrow", "0"))

                        detailBarrelLl.visibility = View.VISIBLE
                        detailBarrel.text = arrears

                        detailStatus.text = if (json.isNull("statusDescr")) ""
                        else json.optString("statusDescr", "")
                        // Shows the "sn" from the reply, not the request's extra.
                        detailNum.text = mOrderSn

                        val payType = if (json.isNull("paymentMethod")) ""
                        else json.optString("paymentMethod", "")
                        // Same pattern for the rows below: the row appears only for non-empty
                        // text, but the text is assigned either way.
                        if (payType.isNotEmpty())
                            detailPayLl.visibility = View.VISIBLE
                        detailPay.text = payType


                        val shopName = if (json.isNull("sellerName")) ""
                        else json.optString("sellerName", "")
                        if (shopName.isNotEmpty())
                            detailShouLl.visibility = View.VISIBLE
                        detailShou.text = shopName


                        // The creation time row has no visibility check; an empty date still goes
                        // through getTimeString.
                        detailCreate.text = (
                            if (json.isNull("createDate")) ""
                            else json.optString("createDate", "")
                        ).getTimeString()

                        val ypei = if (json.isNull("hopeDate")) ""
                        else json.optString("hopeDate", "")
                        if (ypei.isNotEmpty())
                            detailYueLl.visibility = View.VISIBLE
                        detailYue.text = ypei.getTimeString()

                        val sendTime = if (json.isNull("shippingDate")) ""
                        else json.optString("shippingDate", "")
                        if (sendTime.isNotEmpty())
                            detailFaLl.visibility = View.VISIBLE
                        detailFa.text = sendTime.getTimeString()

                        val daTime = if (json.isNull("deliveryDate")) ""
                        else json.optString("deliveryDate", "")
                        if (daTime.isNotEmpty())
                            detailDaLl.visibility = View.VISIBLE
                        detailDa.text = daTime.getTimeString()

                        val wanTime = if (json.isNull("completeDate")) ""
                        else json.optString("completeDate", "")
                        if (wanTime.isNotEmpty())
                            detailWanLl.visibility = View.VISIBLE
                        detailWan.text = wanTime.getTimeString()


                        // The service step is compared as text, so only the strings "2" and "3"
                        // match.
                        val type = getServiceStep(this@XAReportOrderDetailActivity)
                        // 服务模式为 2 或 3 且订单已完成时显示派单入口
                        if ((type == "2" || type == "3")
                            && mOrderStatus == "completed"
                        ) detailDispatch.visibility = View.VISIBLE

                        // 操作备注
                        var pai = if (json.isNull("shippingMemo")) ""
                        else json.optString("shippingMemo", "")
                        // Trailing newlines are stripped first, so "note\n\n" shows "note", and a
                        // memo made only of newlines keeps the row hidden.
                        pai = pai.trimEnd('\n')
                        if (pai.isNotEmpty())
                            detailPaiLl.visibility = View.VISIBLE
                        detailPai.text = pai

                        // 配送方式
                        val shippingMethod = if (json.isNull("shippingMethod")) ""
                        else json.optString("shippingMethod", "")
                        if (shippingMethod.isNotEmpty())
                            detailDeliverLl.visibility = View.VISIBLE
                        detailDeliver.text = shippingMethod

                        // 站点名称
                        val shopName1 = if (json.isNull("shopName")) ""
                        else json.optString("shopName", "")
                        if (shopName1.isNotEmpty())
                            detailZhanLl.visibility = View.VISIBLE
                        detailZhan.text = shopName1

                        // 客户经理
                        val adminName = if (json.isNull("adminName")) ""
                        else json.optString("adminName", "")
                        if (adminName.isNotEmpty())
                            detailRenLl.visibility = View.VISIBLE
                        detailRen.text = adminName

                    }

                    // 订单日志
                    val orderLogs = json.optJSONArray("orderLogs") ?: JSONArray()

                    // 订单日志列表
                    mLogList.apply {
                        // Clearing first keeps a repeated load from duplicating entries.
                        clear()
                        // The parsed log order is reversed, so the reply's last entry ends up at
                        // index 0.
                        addItems(
                            JsonUtil.toList(
                                orderLogs.toString(),
                                OrderLogData::class.java
                            ).reversed()
                        )

                        // With no logs the summary texts are left as they were.
                        if (isNotEmpty()) {
                            mBinding.detailLog1.text = get(0).createDate.getTimeString()
                            mBinding.detailLog2.text = get(0).content
                        }
                    }

                    // 商品清单
                    val orderItems = json.optJSONArray("orderItems") ?: JSONArray()

                    // 商品清单列表
                    mList.apply {
                        // The goods list is replaced, not appended; a missing orderItems array
                        // yields an empty list, which setDataList then shows.
                        clear()
                        addItems(
                            JsonUtil.toList(
                                orderItems.toString(),
                                OrderGoods::class.java
                            )
                        )
                    }

                    mAdapter.setDataList(mList)
                }
            )
    }
}
