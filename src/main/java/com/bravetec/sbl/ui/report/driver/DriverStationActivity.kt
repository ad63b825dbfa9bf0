/*
 * Lists per-station figures (sent, back, swapped, arrears, bought and pledge) page by page from
 * DriverViewModel.stationList, for the range mBeginDate to mEndDate. Taps on the time bar go to
 * TimeFilterClickConsumer, which gets this activity and the time layout binding. Each row can open
 * one of several detail screens, and all of them receive the same station id and date range.
 */
package com.bravetec.sbl.ui.report.driver

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityDriverStationBinding
import com.bravetec.sbl.databinding.ItemReportStationBinding
import com.bravetec.sbl.model.DriverStation
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.viewmodel.DriverViewModel
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.concurrent.TimeUnit

/** 水站统计 */
class DriverStationActivity : PagedListActivity(R.layout.activity_driver_station) {

    private val mBinding by lazy { ActivityDriverStationBinding.bind(rootView) }

    override fun getViewModel(): DriverViewModel = ViewModelProvider(this).get(DriverViewModel::class.java)

    override fun initData() {
        initTitle("水站统计")
        initList(mBinding.listLayout, "暂无相关水站信息！") {
            register<DriverStation>(R.layout.item_report_station) { injector, bean, _ ->
                injector.with { ItemReportStationBinding.bind(it).run {
                    itemStationName.text = bean.name
                    itemStationPhone.text = bean.phone
                    itemStationTitle.text = bean.linkman
                    itemStationSend.text = bean.subQuantity
                    itemStationBack.text = bean.refundsQuantity
                    itemStationSwap.text = bean.swapQuantity
                    itemStationMoney.text = bean.arrears
                    itemStationBuy.text = bean.buyQuantity
                    itemStationYa.text = bean.mortgage
                    // A shared launcher for the row's targets. Every screen gets shopId, dateMode
                    // "7" and the begin and end dates as they stand when tapped, not when the row
                    // was bound.
                    val open = { screen: Class<*> ->
                        startActivity(Intent(this@DriverStationActivity, screen).putExtra("shopId", bean.id)
                            .putExtra("dateMode", "7").putExtra("beginDate", mBeginDate).putExtra("endDate", mEndDate))
                    }
                    // A tap anywhere on the row and a tap on the back-count area both open the
                    // barrel screen.
                    root.setOnClickListener { open(DriverStationBarrelActivity::class.java) }
                    itemStationBackLl.setOnClickListener { open(DriverStationBarrelActivity::class.java) }
                    itemStationSendLl.setOnClickListener { open(DriverStationSendActivity::class.java) }
                    itemStationSwapLl.setOnClickListener { open(DriverStationRottenActivity::class.java) }
                    itemStationMoneyLl.setOnClickListener { open(DriverStationMoneyActivity::class.java) }
                    itemStationBuyLl.setOnClickListener { open(DriverStationBuyActivity::class.java) }
                    itemStationYaLl.setOnClickListener { open(DriverStationPledgeActivity::class.java) }
                } }
            }
        }
        // Taps within one second of an accepted tap are dropped, and stream errors go to
        // StackTraceConsumer.
        mBinding.stationTime.timeLayout.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(TimeFilterClickConsumer(mBinding.stationTime.timeLayout, this, mBinding.stationTime), StackTraceConsumer)
        // 欠款修改 (DriverStationMoneyActivity) posts "driverStation"; the list then reloads.
        LiveEventBus.get("driverStation", String::class.java).observe(this) { updateList() }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // showPage receives the response's data field under the same page index.
        getViewModel().stationList(index, mBeginDate, mEndDate, { showPage(index, it.data) }, { endLoad() })
    }
}
