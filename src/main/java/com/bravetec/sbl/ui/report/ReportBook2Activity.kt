/*
 * Confirms an order of goods: getData asks the view model's goodsCreate for a priced preview built
 * from the "body" extra and, when editing, the "orderSn" extra. It keeps the returned discount,
 * freight, amount and pre-stored empty-bucket values as raw strings and fills the fee rows and
 * goods list from them. The confirm button sends those same strings back through goodsSubmit,
 * together with the user's memo and pre-stored count. It submits only after a preview has filled
 * the goods list, then posts LiveEventBus events and calls popActivities, with different events
 * and screens for a new order and an edited one.
 */
package com.bravetec.sbl.ui.report

import com.zenmevel.common.extend.IntendExtend
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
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
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.ActivityStack
import com.zenmevel.common.view.FullyLinearLayoutManager
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.glideExt.loadImage
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * 商品预订确认
 */
class ReportBook2Activity : BaseActivity(R.layout.activity_report_book) {

    private val mBinding by lazy { ActivityReportBookBinding.bind(rootView) }

    override fun getViewModel() = ViewModelProvider(this).get(ReportViewModel::class.java)

    /**
     * Empty means a new order. A non-empty value changes the button text and the success branch,
     * and is sent as the order number to both create and submit.
     */
    private var mOrderSn = ""
    /**
     * Fields from here to mAmount hold raw strings copied from the create response, set to "" when
     * the key is missing or JSON null, and are sent back unchanged on submit.
     */
    private var mSpringNgc = ""
    private var mSpringHd = ""
    private var mCoupon = ""
    private var mVip = ""
    private var mExchange = ""
    private var mFreightMemo = ""
    private var mFreightPaid = ""
    private var mFreightUnpaid = ""
    private var mAmount = ""
    /**
     * Number of pre-stored empty buckets the response allows. It is 0 when absent or non-numeric,
     * and it caps the number typed into bookPrestore.
     */
    private var mPrestore = 0

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun initData() {
        initTitle("订单确认")
        initLayout()

        // Must be read before getData, because goodsCreate sends this order number.
        mOrderSn = IntendExtend.getExtra(intent, "orderSn")
        if (mOrderSn.isNotEmpty()) {
            mBinding.btSure.text = "修改订单"
        }

        getData()
    }

    @SuppressLint("CheckResult")
    private fun initLayout() {
        mBinding.bookList.apply {
            isNestedScrollingEnabled = false
            layoutManager = FullyLinearLayoutManager(iContext)
            addItemDecoration(
                SpaceTBDecoration(5f, 0f, false, false, R.color.white)
            )
        }

        // Each ReportGoodsData row hides the type group. The gift icon and subtitle text show only
        // when subTitle is non-empty, the same test getData uses to leave an item out of the money
        // total.
        mAdapter = SlimAdapter.creator()
            .register<ReportGoodsData>(R.layout.item_order_detail_list) { injector, bean, _ ->
                injector.gone(R.id.item_order_type_ll)
                    .text(R.id.item_order_name, bean.name)
                    .text(R.id.item_order_price, "单价: " + bean.phPrice.formatDecimal() + "元")
                    .text(R.id.item_order_num, "x" + bean.quantity)
                    .visibility(R.id.item_order_img_gift, if (bean.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE)
                    .with<TextView>(R.id.item_order_hint) {
                        it.text = bean.subTitle
                        it.visibility = if (bean.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }.with<ImageView>(R.id.item_order_img) {
                        it.loadImage(bean.thumbnail)
                    }
            }
            .attachTo(mBinding.bookList)
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        // throttleFirst drops further taps within one second. The first tap hides the "all fees"
        // trigger and expands the fee details.
        mBinding.bookFeeAll.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                mBinding.bookFeeAll.visibility = View.GONE
                mBinding.bookFeeExpand.expand()
            }, { it.printStackTrace() })

        mBinding.btSure.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // Blank input skips the check, and non-numeric input counts as 0 and passes. With
                // mPrestore 3, typing 5 shows the toast and nothing is submitted.
                if (!TextUtils.isEmpty(mBinding.bookPrestore.text)) {
                    val storeNum = mBinding.bookPrestore.text.toString().toIntOrNull() ?: 0
                    if (storeNum > mPrestore) {
                        showToast("当前预存空桶不足，请重新输入")
                        return@subscribe
                    }
                }

                // mList is filled only by a successful getData, so before the preview loads, or
                // when it has no goods, the tap does nothing.
                if (mList.isNotEmpty()) {
                    // The memo is the summary text, a "|" and the trimmed user memo, so summary
                    // "a;\nb" with memo " x " gives "a;\nb|x". adAdvanceStock goes as an Int, with
                    // 0 for blank or non-numeric input.
                    val subMit = getViewModel().goodsSubmit(
                        ReportUrl.baseUrl.reportSub2,
                        "sn" to mOrderSn,
                        "body" to IntendExtend.getExtra(intent, "body"),
                        "ngcSqDiscount" to mSpringNgc,
                        "hdSqDiscount" to mSpringHd,
                        "couponDiscount" to mCoupon,
                        "vipDiscount" to mVip,
                        "exchangeDiscount" to mExchange,
                        "amount" to mAmount,
                        "memo" to mBinding.bookHint.text.toString().orEmpty() + "|" + if (mBinding.bookMemo.text.isNullOrEmpty())
                            ""
                        else
                            mBinding.bookMemo.text.trim(),
                        "freightPayable" to mFreightUnpaid,
                        "freightPaid" to mFreightPaid,
                        "freightMemo" to mFreightMemo,
                        "adAdvanceStock" to (mBinding.bookPrestore.text.toString().toIntOrNull() ?: 0)
                    ).bindLifeCycle(lifecycleOwner)
                    // The branch follows mOrderSn as set in initData: empty means a new order,
                    // otherwise an edit.
                    subMit.subscribeBySuccess(getViewModel(), onSuccess = {
                        if (mOrderSn.isEmpty()) {
                            showToast("订单提交成功！")
                            // The list starts with "done", followed by each goods id, so ids 7 and
                            // 9 post "done,7,9" on "carList2".
                            val list = arrayListOf<Any>().apply {
                                add("done")
                                mList.forEach {
                                    add((it as ReportGoodsData).id)
                                }
                            }
                            LiveEventBus.get<String>("carList2")
                                .post(list.joinToString(","))

                            ActivityStack.screenManager.popActivities(
                                ReportBook2Activity::class.java,
                                ReportCar2Activity::class.java
                            )
                        } else {
                            // An edit posts "refresh" on two channels instead of "carList2", and
                            // also passes ReportPromoteActivity to popActivities.
                            showToast("订单修改成功！")
                            LiveEventBus.get<String>("buyOrderModify")
                                .post("refresh")

                            LiveEventBus.get<String>("orderModify")
                                .post("refresh")
                            ActivityStack.screenManager.popActivities(
                                ReportBook2Activity::class.java,
                                ReportCar2Activity::class.java,
                                ReportPromoteActivity::class.java
                            )
                        }
                    })
                }

            }, { it.printStackTrace() })
    }

    @SuppressLint("SetTextI18n")
    override fun getData(page: Int, isLoading: Boolean) {
        // Sends an empty string, the order number (empty for a new order) and the "body" extra.
        val getByTimeQuantum = getViewModel().goodsCreate(
            ReportUrl.baseUrl.reportCrt2,
            "", mOrderSn
            , IntendExtend.getExtra(intent, "body")
        )
            .bindLifeCycle(lifecycleOwner)
        // Each field first checks isNull, which is true for a missing key or JSON null, so both
        // cases store "" rather than any text from optString.
        getByTimeQuantum.subscribeBySuccess(getViewModel(), onSuccess = {
            val json = JSONObject(it)
            mFreightMemo = if (json.isNull("freightMemo")) "" else json.optString("freightMemo", "")
            mFreightPaid = if (json.isNull("freightPaid")) "" else json.optString("freightPaid", "")
            mFreightUnpaid =
                if (json.isNull("freightPayable")) "" else json.optString("freightPayable", "")
            mSpringNgc =
                if (json.isNull("ngcSqDiscount")) "" else json.optString("ngcSqDiscount", "")
            mSpringHd = if (json.isNull("hdSqDiscount")) "" else json.optString("hdSqDiscount", "")
            mCoupon = if (json.isNull("couponDiscount")) "" else json.optString("couponDiscount", "")
            mVip = if (json.isNull("vipDiscount")) "" else json.optString("vipDiscount", "")
            mExchange =
                if (json.isNull("exchangeDiscount")) "" else json.optString("exchangeDiscount", "")
            mAmount = if (json.isNull("amountPayable")) "" else json.optString("amountPayable", "")
            val prestore =
                if (json.isNull("adAdvanceStock")) "" else json.optString("adAdvanceStock", "")
            mPrestore = prestore.toIntOrNull() ?: 0
            val summary = if (json.isNull("summary")) "" else json.optString("summary", "")
            mBinding.bookHint.setText(summary.replace(";\n", ";").replace(";", ";\n"))

            mBinding.bookCoupon4Ll.visibility =
                if (mSpringNgc.toDoubleOrNull() ?: 0.0 > 0) View.VISIBLE else View.GONE
            mBinding.bookCoupon4.text =
                "–" + mSpringNgc.formatDecimal() + " 元"
            mBinding.bookCoupon5Ll.visibility =
                if (mSpringHd.toDoubleOrNull() ?: 0.0 > 0) View.VISIBLE else View.GONE
            mBinding.bookCoupon5.text =
                "–" + mSpringHd.formatDecimal() + " 元"

            if ((mCoupon.toIntOrNull() ?: 0) != 0) {
                // The coupon value must parse as an integer. "5" shows a 1.5 discount, written as
                // "(5 * 0.3)", while "2.5" parses to 0 and leaves the row hidden.
                mBinding.bookCoupon1Ll.visibility = View.VISIBLE
                mBinding.bookCoupon1.text =
                    ("–" + ((mCoupon.toIntOrNull() ?: 0) * 0.3).formatDecimal()
                            + "元 (" + mCoupon + " * 0.3)")
            }

            if ((mVip.toIntOrNull() ?: 0) != 0) {
                // Same rule as the coupon row. VIP "4" gives a 1.2 discount at 0.3 each.
                mBinding.bookCoupon2Ll.visibility = View.VISIBLE
                mBinding.bookCoupon2.text =
                    "–" + ((mVip.toIntOrNull() ?: 0) * 0.3).formatDecimal() + "元" + " (" + mVip + " * 0.3)"
            }

            if ((mExchange.toIntOrNull() ?: 0) != 0) {
                // Exchange counts are worth 2.0 each, so "3" shows a 6.0 discount.
                mBinding.bookCoupon3Ll.visibility = View.VISIBLE
                mBinding.bookCoupon3.text =
                    "–" + (
                        (mExchange.toIntOrNull() ?: 0) * 2.0
                    ).formatDecimal() + "元" + " (" + mExchange + " * 2.0)"
            }

            var freight = ""
            if (!json.isNull("freight")) {
                freight = json.optString("freight", "")
            }
            if (mFreightPaid.toDoubleOrNull() ?: 0.0 == 0.0 && mFreightUnpaid.toDoubleOrNull()  ?: 0.0 == 0.0 && freight.toDoubleOrNull() ?: 0.0 > 0.0) {
                // This single freight row shows only when paid and payable are both 0 or
                // unparsable and freight is above 0. For example, paid "", payable "0" and freight
                // "8" give "+8 元".
                mBinding.bookFee1Ll.visibility = View.GONE
                mBinding.bookFeeLl.visibility = View.VISIBLE
                mBinding.bookFee.text = "+" + freight.formatDecimal() + " 元"
            }
            mBinding.bookPrice.text = mAmount.formatDecimal() + " 元"
            if (mFreightPaid.toDoubleOrNull()  ?: 0.0 > 0.0 || mFreightUnpaid.toDoubleOrNull()  ?: 0.0 > 0.0) {
                // Either split freight value above 0 shows the paid/unpaid pair instead, and the
                // memo is line-broken like the summary. This test is the reverse of the one above,
                // so only one of the two layouts can be set.
                mBinding.bookFee1Ll.visibility = View.VISIBLE
                mBinding.bookFeeLl.visibility = View.GONE
                mBinding.bookFee1Hint.text = mFreightMemo.replace(";\n", ";").replace(";", ";\n")
                mBinding.bookFeePaid.text = mFreightPaid.formatDecimal() + " 元"
                mBinding.bookFeeUnpaid.text = mFreightUnpaid.formatDecimal() + " 元"
            }
            mBinding.bookStoreLl.visibility = if (mPrestore > 0) View.VISIBLE else View.GONE
            mBinding.bookStore.text = "" + mPrestore

            val goodsList = json.optJSONArray("goodsList") ?: JSONArray()
            var totalMoney = 0.0

            mList.clear()
            mList.addItems(JsonUtil.toList(goodsList.toString(), ReportGoodsData::class.java))
            mAdapter.setDataList(mList)

            var count = 0
            mList.forEach {
                // count adds up all quantities, while totalMoney adds price × quantity only for
                // items without a subtitle. For example, item A at 2.5 × 4 without a subtitle and
                // item B × 1 with one give count 5 and total 10.0.
                val item = it as ReportGoodsData
                count += (item.quantity.toIntOrNull() ?: 0)
                if (item.subTitle.isNullOrEmpty()) {
                    totalMoney += (item.phPrice?.toDoubleOrNull() ?: 0.0) * (item.quantity.toIntOrNull() ?: 0)
                }
            }
            mBinding.bookTotal.text = count.toString()
            mBinding.bookAmount.text = totalMoney.formatDecimal()
        })
    }

}
