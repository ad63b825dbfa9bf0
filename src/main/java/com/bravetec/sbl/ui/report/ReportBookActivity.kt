/*
 * Shows an order confirmation screen, then sends the confirmed order back to the server. On start
 * it reads the shop id, order sn and body from the intent. It then asks the view model's
 * goodsCreate for a priced order and fills the discount, freight, prestore and goods-list views
 * from the JSON reply. That reply also stores the amount fields and mList, which the confirm
 * button later sends unchanged through goodsSubmit. Submitting therefore depends on the create
 * reply having arrived: until then mList is empty and a tap does nothing. After a successful
 * submit the screen posts LiveEventBus events and pops itself together with the related report
 * activities.
 */
package com.bravetec.sbl.ui.report

import com.zenmevel.common.extend.IntendExtend
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.ixretor.extend.jackson.JsonUtil
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportBookBinding
import com.bravetec.sbl.model.ReportGoodsData
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.viewmodel.ReportViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.ActivityStack
import com.zenmevel.common.view.FullyLinearLayoutManager
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.common_ui.glideExt.loadImage
import com.zenmevel.slimadapter.SlimAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class ReportBookActivity : BaseActivity(R.layout.activity_report_book) {

    private val mBinding by lazy { ActivityReportBookBinding.bind(rootView) }

    private var mOrderSn = "" // 订单sn
    /**
     * Upper limit for the prestore count the user may type into bookPrestore. It is filled from
     * the reply's adAdvanceStock and checked on submit.
     */
    private var mPrestore = 0 // 预存空桶数

    // 金额
    var mSpringNgc = ""
    /**
     * These amounts are kept as the raw strings from the create reply, or empty when a key is
     * missing or null. The submit handler sends them back as they are.
     */
    var mSpringHd = ""
    var mCoupon = ""
    private var mVip = ""
    var mExchange = ""
    var mFreightMemo = ""
    var mFreightPaid = ""
    var mFreightUnpaid = ""
    /**
     * Filled from the reply's amountPayable key but submitted under the key "amount".
     */
    var mAmount = ""
    private var shopId = ""

    override fun getViewModel(): ReportViewModel =
        ViewModelProvider(this).get(ReportViewModel::class.java)

    override fun initData() {
        initTitle("订单确认")
        initLayout()

        // shopId and mOrderSn must be read before getData, because the create request sends them.
        shopId = IntendExtend.getExtra(intent, "id")
        mOrderSn = IntendExtend.getExtra(intent, "orderSn")
        // A non-empty sn means an existing order is being edited. It also selects the edit branch
        // after submit.
        if (!mOrderSn.isNullOrEmpty()) mBinding.btSure.text = "修改订单"

        getData()
    }

    private fun initLayout() = mBinding.run {
        // Nested scrolling is turned off and a FullyLinearLayoutManager is used, so the list sizes
        // to all its rows.
        bookList.isNestedScrollingEnabled = false
        bookList.layoutManager = FullyLinearLayoutManager(iContext)
        bookList.addItemDecoration(
            SpaceTBDecoration(
                5F,
                hasHeader = false,
                hasFooter = false,
                spaceColor = R.color.white
            )
        )
        mAdapter = SlimAdapter.creator()
            .register<ReportGoodsData>(R.layout.item_order_detail_list) { jector, bean, _ ->
                jector.gone(R.id.item_order_type_ll)
                jector.text(R.id.item_order_name, bean.name)
                jector.text(R.id.item_order_price, "单价: ${formatDecimal(bean.phPrice)}元")
                jector.text(R.id.item_order_num, "x${bean.quantity}")
                jector.with<ImageView>(R.id.item_order_img) {
                    it.loadImage(bean.thumbnail)
                }
            }.attachTo(bookList)
    }

    override fun initListener() {
        mBinding.run {
            // throttleFirst drops any further taps within one second of the first.
            bookFeeAll.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(
                    {
                        // The "all fees" button hides itself after expanding the panel, and
                        // nothing here collapses the panel again.
                        bookFeeAll.visibility = View.GONE
                        bookFeeExpand.expand()
                    }, {
                        it.printStackTrace()
                    }
                )

            btSure.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(
                    {
                        // An empty prestore box skips the check, and text that is not an integer
                        // counts as 0. Example: mPrestore=3 and input "5" shows the toast and
                        // stops the submit.
                        if (!bookPrestore.text.isNullOrEmpty()) {
                            val inPreStore = bookPrestore.text.toString().toIntOrNull() ?: 0
                            if(inPreStore>mPrestore){
                                showToast("当前预存空桶不足，请重新输入")
                                return@subscribe
                            }

                        }
                        // With no goods loaded, for example before the create reply arrives, the
                        // tap does nothing.
                        if (mList.isNotEmpty()){
                            // The memo sent to the server is the summary hint and the user's memo
                            // joined with "|". The prestore count is sent as an Int, with 0 when
                            // the text is not a number.
                            viewModel.goodsSubmit(
                                ReportUrl.baseUrl.reportSub,
                                "sn" to mOrderSn,
                                "id" to shopId,
                                "body" to IntendExtend.getExtra(intent, "body"),
                                "ngcSqDiscount" to mSpringNgc,
                                "hdSqDiscount" to mSpringHd,
                                "couponDiscount" to mCoupon,
                                "vipDiscount" to mVip,
                                "exchangeDiscount" to mExchange,
                                "amount" to mAmount,
                                "memo" to "${bookHint.text}|${bookMemo.text}",
                                "freightPayable" to mFreightUnpaid,
                                "freightPaid" to mFreightPaid,
                                "freightMemo" to mFreightMemo,
                                "adAdvanceStock" to (bookPrestore.text.toString().toIntOrNull() ?: 0)
                            ).bindLifeCycle(lifecycleOwner)
                                .subscribeBySuccess(
                                    event = viewModel,
                                    onSuccess = {
                                        if (mOrderSn.isEmpty()) {
                                            showToast("订单提交成功！")
                                            // For a new order, the posted string is "done"
                                            // followed by each goods id. Example: ids 12 and 15
                                            // give "done,12,15" on the carList channel.
                                            val ids = arrayListOf<Any>("done")
                                            mList.forEach { ids.add((it as ReportGoodsData).id) }
                                            LiveEventBus.get<String>("carList").post(ids.joinToString(","))
                                            ActivityStack.screenManager.popActivities(
                                                ReportBookActivity::class.java,
                                                ReportCarActivity::class.java
                                            )
                                        } else {
                                            // In edit mode, two refresh events are posted and
                                            // ReportGoodsActivity is popped as well.
                                            showToast("订单修改成功！")
                                            LiveEventBus.get<String>("buyOrderModify").post("refresh")
                                            LiveEventBus.get<String>("orderModify").post("refresh")
                                            ActivityStack.screenManager.popActivities(
                                                ReportBookActivity::class.java,
                                                ReportCarActivity::class.java,
                                                ReportGoodsActivity::class.java
                                            )
                                        }
                                    }
                                )
                        }
                    }, {
                        it.printStackTrace()
                    }
                )
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // The create request sends the same body extra that submit later sends.
        viewModel.goodsCreate(
            ReportUrl.baseUrl.reportCrt,
            shopId,
            mOrderSn,
            IntendExtend.getExtra(intent, "body")
        )
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
                event = viewModel,
                onSuccess = { json ->
                    JSONObject(json).apply {
                        // Each field checks isNull first, which is true for a missing key or JSON
                        // null. This keeps the text "null" that org.json's optString returns for
                        // JSONObject.NULL from being stored.
                        mFreightMemo = if (isNull("freightMemo")) "" else optString("freightMemo", "")
                        mFreightPaid = if (isNull("freightPaid")) "" else optString("freightPaid", "")
                        mFreightUnpaid =
                            if (isNull("freightPayable")) "" else optString("freightPayable", "")
                        mSpringNgc = if (isNull("ngcSqDiscount")) "" else optString("ngcSqDiscount", "")
                        mSpringHd = if (isNull("hdSqDiscount")) "" else optString("hdSqDiscount", "")
                        mCoupon = if (isNull("couponDiscount")) "" else optString("couponDiscount", "")
                        mVip = if (isNull("vipDiscount")) "" else optString("vipDiscount", "")
                        mExchange =
                            if (isNull("exchangeDiscount")) "" else optString("exchangeDiscount", "")
                        mAmount = if (isNull("amountPayable")) "" else optString("amountPayable", "")
                        // A value that does not parse as an Int, such as "2.0", becomes 0 and
                        // hides the prestore row.
                        mPrestore = (if (isNull("adAdvanceStock")) "" else optString("adAdvanceStock", "")).toIntOrNull()?:0
                        // First ";\n" is collapsed to ";", then every ";" gets a newline, so each
                        // entry breaks exactly once. Example: "a;\nb;c" becomes "a;\nb;\nc".
                        mBinding.bookHint.text =
                            (if (isNull("summary")) "" else optString("summary", "")).replace(";\n", ";")
                                .replace(";", ";\n")

                        // 优惠券详情
                        mBinding.bookCoupon4Ll.visibility =
                            if ((mSpringNgc.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
                        // The text is set even when the row is hidden.
                        mBinding.bookCoupon4.text = "–${formatDecimal(mSpringNgc)} 元"
                        mBinding.bookCoupon5Ll.visibility =
                            if ((mSpringHd.toDoubleOrNull() ?: 0.0) > 0) View.VISIBLE else View.GONE
                        mBinding.bookCoupon5.text = "–${formatDecimal(mSpringHd)} 元"
                        // The row is shown only when the value parses as a nonzero Int, and the
                        // amount shown is the count times 0.3. Example: "5" displays 1.5 with "(5
                        // * 0.3)", while "5.0" fails toIntOrNull and leaves the row as laid out.
                        if ((mCoupon.toIntOrNull() ?: 0) != 0) {
                            mBinding.bookCoupon1Ll.visibility = View.VISIBLE
                            mBinding.bookCoupon1.text =
                                "–${formatDecimal((mCoupon.toIntOrNull() ?: 0) * 0.3)}元 (${mCoupon} * 0.3)"
                        }
                        if ((mVip.toIntOrNull() ?: 0) != 0) {
                            mBinding.bookCoupon2Ll.visibility = View.VISIBLE
                            mBinding.bookCoupon2.text =
                                "–${formatDecimal((mVip.toIntOrNull() ?: 0) * 0.3)}元 (${mVip} * 0.3)"
                        }
                        // Exchange uses a factor of 0.1, so "20" displays 2.0.
                        if ((mExchange.toIntOrNull() ?: 0) != 0) {
                            mBinding.bookCoupon3Ll.visibility = View.VISIBLE
                            mBinding.bookCoupon3.text =
                                "–${formatDecimal((mExchange.toIntOrNull() ?: 0) * 0.1)}元 (${mExchange} * 0.1)"
                        }

                        // 邮费详情
                        val freight = if (isNull("freight")) "" else optString("freight", "")
                        // Elvis binds tighter than == and >, so each value defaults to 0.0 before
                        // it is compared. The flat fee line applies only when paid and payable are
                        // both zero and freight is above zero.
                        val shippingFee = if (mFreightPaid.toDoubleOrNull() ?: 0.toDouble() == 0.0
                            && mFreightUnpaid.toDoubleOrNull() ?: 0.toDouble() == 0.0
                        )
                            freight.toDoubleOrNull() ?: 0.toDouble() > 0 else false
                        if (shippingFee) {
                            // Shows the single fee line in place of the paid/unpaid breakdown.
                            mBinding.bookFee1Ll.visibility = View.GONE
                            mBinding.bookFeeLl.visibility = View.VISIBLE
                            mBinding.bookFee.text = "+${formatDecimal(freight)} 元"
                        }

                        mBinding.bookPrice.text = "${formatDecimal(mAmount)} 元"

                        // This condition is true only when shippingFee was false, so at most one
                        // of the two freight layouts is turned on. When every freight value is
                        // zero, neither visibility is changed.
                        val show = (mFreightPaid.toDoubleOrNull() ?: 0.toDouble()) > 0
                                || (mFreightUnpaid.toDoubleOrNull() ?: 0.toDouble()) > 0
                        if (show) {
                            mBinding.bookFee1Ll.visibility = View.VISIBLE
                            mBinding.bookFeeLl.visibility = View.GONE
                            mBinding.run {
                                // The freight memo is split into lines the same way as the
                                // summary.
                                bookFee1Hint.text = mFreightMemo.replace(";\n", ";").replace(";", ";\n")
                                bookFeePaid.text = "${formatDecimal(mFreightPaid)} 元"
                                bookFeeUnpaid.text="${formatDecimal(mFreightUnpaid)} 元"
                            }

                        }

                        // 预存空桶
                        mBinding.bookStore.text = mPrestore.toString()
                        // The stored count is written even when the row stays hidden at 0.
                        mBinding.bookStoreLl.visibility =
                            if (mPrestore>0) View.VISIBLE else View.GONE

                        // Clearing first keeps a repeated load from duplicating rows. A missing
                        // goodsList becomes an empty array, which gives an empty list and blocks
                        // submit.
                        mList.clear()
                        mList.addItems(
                            JsonUtil.toList(
                                (optJSONArray("goodsList")?:JSONArray()).toString(),
                                ReportGoodsData::class.java
                            )
                        )
                        mAdapter.setDataList(mList)

                        // Totals are recomputed from the items rather than taken from the reply.
                        // Example: quantity 2 at 3.5 plus quantity 1 at 10 gives total 3 and
                        // amount 17.0. A quantity that is not an integer counts as 0, and a null
                        // price counts as 0.0.
                        var total = 0
                        var amount = 0.0
                        mList.forEach {
                            it as ReportGoodsData
                            total += it.quantity.toIntOrNull() ?: 0
                            amount += (it.phPrice?.toDoubleOrNull()?:0.0) * (it.quantity.toIntOrNull()?:0)
                        }
                        mBinding.bookTotal.text = "$total"
                        mBinding.bookAmount.text = formatDecimal(amount)
                    }
                }
            )
    }

}
