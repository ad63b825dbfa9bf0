/*
 * Shows one refreshable list of the user's prepaid stock, freight balance, two credit balances and
 * three counted coupon kinds, all read from a single ReportViewModel.reportCpn() response.
 * initData sets the title and adapter, switches the spinner on and starts the first fetch. getData
 * parses the JSON string into seven CommonData rows, hands them to the adapter, and switches the
 * spinner off when the call ends, whether it succeeds or fails. Each row's id string picks its
 * texts, background and icon, and is passed on to ReportCouponRecordActivity when the row's look
 * button is tapped.
 */
package com.bravetec.sbl.ui.report

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import android.widget.ImageView
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.viewmodel.ReportViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONObject

//我的卡券

class ReportCouponActivity : BaseActivity(R.layout.activity_common_list) {

    /**
     * Created from rootView on first access, then reused for every later access.
     */
    private val mBinding by lazy { ActivityCommonListBinding.bind(rootView) }

    /**
     * ViewModelProvider scoped to this activity returns the same ReportViewModel instance on
     * repeated calls and across configuration changes.
     */
    override fun getViewModel() = ViewModelProvider(this).get(ReportViewModel::class.java)

    override fun initData() {

        initTitle("卡券")

        initLayout()

        // The spinner is switched on by hand so the first load, which code starts, shows progress;
        // onFinally in getData switches it off again.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData()

    }

    private fun initLayout() {

        with(mBinding.listLayout) {

            emptyLayout.emptyHint.text = "暂无相关优惠信息！"

            with(recycleList) {

                // Ties the list to swipeRefresh and passes getData() as the reload callback.
                loadLinear(swipeRefresh, { getData() })

                addItemDecoration(SpaceTBDecoration())

                // There is one row type, and its texts, background and icon all depend on bean.id,
                // which getData sets to "3", "4", "6", "7", "0", "1" or "2". In the price line, id
                // 3 shows amount as a remaining count. Ids 4, 6 and 7 show amount as a balance in
                // yuan. The coupon ids 0 to 2 fall to else, which shows name as the count and
                // amount as the total value.
                mAdapter = SlimAdapter.creator()
                    .register<CommonData>(R.layout.item_report_coupon) { jector, bean, _ ->


                        jector.text(R.id.item_coupon_price, when (bean.id) {
                            "3" -> "剩余: ${bean.amount} 只"
                            "4" -> "余额: ${bean.amount} 元"
                            "6" -> "余额: ${bean.amount} 元"
                            "7" -> "余额: ${bean.amount} 元"
                            else -> "剩余: ${bean.name} 张 合计: ${bean.amount} 元"
                        })
                        // Description text for each id; else covers the counted coupons 0, 1 and
                        // 2.
                        jector.text(R.id.item_coupon_info, when (bean.id) {
                            "3" -> "说明：此预存空桶仅限安迪系品牌空桶抵扣，仅限水站下单时使用。"
                            "4" -> "说明：此券长期有效不找零、不兑现，仅限水站下单抵扣运费使用。"
                            "6" -> "说明：此券长期有效不找零、不兑现，下单抵扣金额，仅限农工厂山泉水使用。"
                            "7" -> "说明：此券长期有效不找零、不兑现，下单抵扣金额，仅限恒大山泉水使用。"
                            else -> "说明：此券长期有效不找零、不兑现，仅限水站使用，除天龙泉均可使用。"
                        })
                        // Ids 3, 4, 6 and 7 get their own card backgrounds, with 6 and 7 sharing
                        // one; the coupon ids 0 to 2 share the default background.
                        jector.with<ConstraintLayout>(R.id.item_coupon) {
                            when (bean.id) {
                                "3" -> it.setBackgroundResource(R.mipmap.icon_report_v2_05)
                                "4" -> it.setBackgroundResource(R.mipmap.icon_report_v2_07)
                                "6" -> it.setBackgroundResource(R.mipmap.icon_report_v2_10)
                                "7" -> it.setBackgroundResource(R.mipmap.icon_report_v2_10)
                                else -> it.setBackgroundResource(R.mipmap.icon_report06)
                            }
                        }
                        // There is no else branch: each of the seven ids from getData has its own
                        // icon, and an id outside them leaves the ImageView's current image
                        // unchanged.
                        jector.with<ImageView>(R.id.item_coupon_img) {
                            when (bean.id) {
                                "0" -> it.setImageResource(R.mipmap.icon_report07)
                                "1" -> it.setImageResource(R.mipmap.icon_report08)
                                "2" -> it.setImageResource(R.mipmap.icon_report19)
                                "3" -> it.setImageResource(R.mipmap.icon_report_v2_04)
                                "4" -> it.setImageResource(R.mipmap.icon_report_v2_06)
                                "6" -> it.setImageResource(R.mipmap.icon_report_v2_08)
                                "7" -> it.setImageResource(R.mipmap.icon_report_v2_09)
                            }
                        }
                        // The detail screen receives the same id string under the "index" extra.
                        jector.clicked(R.id.item_coupon_look) {
                            startActivity(
                                Intent(this@ReportCouponActivity, ReportCouponRecordActivity::class.java)
                                    .putExtra("index", bean.id)
                            )
                        }


                    }
                    .attachTo(this)

            }

        }

    }

    /**
     * index and isLoading are not used: every call fetches the whole report and rebuilds the full
     * list.
     */
    override fun getData(index: Int, isLoading: Boolean) {

        // Inside apply, this is the view model, which is what subscribeBySuccess receives as its
        // first argument.
        viewModel.apply {
            reportCpn()
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(
                    this,
                    onSuccess = {
                        val data = JSONObject(it)
                        mList.apply {

                            // Clearing first makes each refresh replace the rows instead of
                            // appending another seven.
                            clear()

                            // Rows are added in a fixed order (3, 4, 6, 7, 0, 1, 2), and the list
                            // shows them in that order; no row with id 5 is produced.
                            add(CommonData().apply {
                                // A missing key, a JSON null and an empty string all fall back to
                                // "0"; every field below uses the same pattern.
                                name =
                                    if (!data.isNull("adAdvanceStock") && data.optString("adAdvanceStock")
                                            .isNotEmpty()
                                    ) data.optString("adAdvanceStock", "0") else "0"
                                // Stock is copied unformatted, while the other balances go through
                                // formatDecimal.
                                amount = name
                                id = "3"
                            })

                            add(CommonData().apply {
                                name =
                                    if (!data.isNull("freightAmount") && data.optString("freightAmount")
                                            .isNotEmpty()
                                    ) data.optString("freightAmount", "0") else "0"
                                // name keeps the raw string, and amount holds the formatted value
                                // used in the price text.
                                amount = formatDecimal(name)
                                id = "4"
                            })

                            add(CommonData().apply {
                                name =
                                    if (!data.isNull("ngcSqCoupon") && data.optString("ngcSqCoupon")
                                            .isNotEmpty()
                                    ) data.optString("ngcSqCoupon", "0") else "0"
                                amount = formatDecimal(name)
                                id = "6"
                            })
                            add(CommonData().apply {
                                name =
                                    if (!data.isNull("hdSqCoupon") && data.optString("hdSqCoupon")
                                            .isNotEmpty()
                                    ) data.optString("hdSqCoupon", "0") else "0"
                                amount = formatDecimal(name)
                                id = "7"
                            })

                            add(CommonData().apply {
                                name =
                                    if (!data.isNull("coupon") && data.optString("coupon")
                                            .isNotEmpty()
                                    ) data.optString("coupon", "0") else "0"
                                // The value is the count times 0.3, so "10" gives 3.0 before
                                // formatting; a non-integer string such as "2.5" fails toIntOrNull
                                // and counts as 0.
                                amount = formatDecimal((name?.toIntOrNull() ?: 0) * 0.3)
                                id = "0"
                            })

                            add(CommonData().apply {
                                name =
                                    if (!data.isNull("coupon2") && data.optString("coupon2")
                                            .isNotEmpty()
                                    ) data.optString("coupon2", "0") else "0"
                                // Same rate of 0.3 per coupon as id "0".
                                amount = formatDecimal((name?.toIntOrNull() ?: 0) * 0.3)
                                id = "1"
                            })

                            add(CommonData().apply {
                                name =
                                    if (!data.isNull("coupon3") && data.optString("coupon3")
                                            .isNotEmpty()
                                    ) data.optString("coupon3", "0") else "0"
                                // Priced at 0.1 each, so "10" gives 1.0 before formatting;
                                // non-integer strings count as 0 here too.
                                amount = formatDecimal((name?.toIntOrNull() ?: 0) * 0.1)
                                id = "2"
                            })

                        }

                        mAdapter.setDataList(mList)

                    },
                    onFinally = { mBinding.listLayout.swipeRefresh.isRefreshing = false }
                )
        }

    }

}
