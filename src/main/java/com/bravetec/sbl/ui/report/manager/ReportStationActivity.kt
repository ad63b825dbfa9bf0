/*
 * Shows totals and a station ranking for a chosen date range. Selecting a tab sets mBeginDate and
 * mEndDate, then getTotalData fills the two summary numbers and updateList reloads the ranking
 * through getData into mList and the adapter. Swipe-to-refresh reruns both requests with whatever
 * range is current. A row click opens the station detail screen, and the header buttons open the
 * station map or a picker built from the loaded names.
 */
package com.bravetec.sbl.ui.report.manager

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportStationBinding
import com.bravetec.sbl.model.ManagerStation
import com.bravetec.sbl.ui.report.driver.DriverStationMapActivity
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.viewmodel.ReportStationViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.extend.startActivity
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadRoundedImage
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.slimadapter.SlimAdapter
import com.zenmevel.slimadapter.holder.ViewInjector
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * 区域站点统计
 */
class ReportStationActivity : BaseActivity(R.layout.activity_report_station) {

    private val mBinding by lazy { ActivityReportStationBinding.bind(rootView) }

    var mDateHint = ""
    /**
     * The range sent with both requests. It stays empty until the first tab is selected, which
     * happens inside initTabLayout.
     */
    var mBeginDate = ""
    var mEndDate = ""

    override fun getViewModel(): ReportStationViewModel =
        ViewModelProvider(this).get(ReportStationViewModel::class.java)

    override fun initData() {
        setToolbarVisibility(false)
        // initLayout must run first: adding the tabs triggers getData, which needs mAdapter to
        // already be attached.
        initLayout()
        initTabLayout()
    }

    @SuppressLint("CheckResult")
    private fun initLayout() {
        mBinding.listLayout.run {
            emptyLayout.emptyHint.text = "暂无相关排名信息！"
            // A pull refresh reloads both the totals and the ranking using the currently selected
            // range.
            recycleList.loadLinear(swipeRefresh, onRefresh = {
                getTotalData()
                getData()
            })
            recycleList.addItemDecoration(SpaceTBDecoration())
            // The row index is the rank. Indices 0 to 2 show a medal icon, and later rows show the
            // number index+1. For example, index 3 shows "4".
            mAdapter = SlimAdapter.creator()
                .register<ManagerStation>(R.layout.item_station_rank) { jector: ViewInjector, bean: ManagerStation, index: Int ->
                    jector.run {
                        text(R.id.item_station_title,bean.name)//站点名称
                        text(R.id.item_station_name,bean.linkman.orEmpty("无"))//站点负责人
                        text(R.id.item_station_phone,bean.phone)//站点联系电话
                        text(R.id.item_station_sale,bean.subQuantity)//业绩
                        with<ImageView>(R.id.item_station_img) {
                            it.loadRoundedImage(bean.logo, 10f)
                        }
                        with<ImageView>(R.id.item_station_rank) {//排名前3时显示图标
                            // This visibility rule and the one on item_station_level are exact
                            // complements, so each row shows either the icon or the number, never
                            // both.
                            it.visibility = if (index<3) View.VISIBLE else View.GONE
                            when(index){
                                0 -> it.setImageResource(R.mipmap.icon_station02)//冠军icon
                                1 -> it.setImageResource(R.mipmap.icon_station03)//亚军icon
                                2 -> it.setImageResource(R.mipmap.icon_station04)//季军icon
                            }
                        }
                        with<TextView>(R.id.item_station_level) {//更大数量时才显示等级
                            it.visibility = if (index>2) View.VISIBLE else View.GONE
                            it.text = "${index+1}"
                        }
                        clicked {//查看站点详情
                            // Null logo, title and phone are passed as empty strings, and a null
                            // contact name is passed as "无", matching what the row displays.
                            startActivity<ReportStationDetailActivity>(
                                "memberId" to bean.member,
                                "logo" to bean.logo.orEmpty(),
                                "title" to bean.name.orEmpty(),
                                "name" to bean.linkman.orEmpty("无"),
                                "phone" to bean.phone.orEmpty()
                            )
                        }
                    }
                }
                .attachTo(recycleList)
        }
    }

    /**
     * 时间选项卡
     */
    private fun initTabLayout() {
        mBinding.stationTab.run {
            onTabSelectedListener {
                // A tab sets the range (近7天 / 本月) and reloads the totals and the ranking list.
                onTabSelected { tab ->
                    mBeginDate = if (tab?.position == 1) getFirstDate() else getBeforeDate(6)
                    mEndDate = if (tab?.position == 1) getEndDate() else getTodayDate()
                    getTotalData()
                    updateList()
                }
            }
            // The listener is registered before the tabs are added. Adding the first tab as
            // selected therefore fires onTabSelected and loads the totals and ranking once at startup.
            addTab(this.newTab().setText("近7天"),true)
            addTab(this.newTab().setText("本月"),false)
        }
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        mBinding.run {
            //点击跳转到站点地图
            stationLay.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    startActivity<DriverStationMapActivity>()
                },{it.printStackTrace()})

            //点击切换所有站点才显示的选择
            stationAll.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The picker offers the names of the stations currently in mList. The chosen
                    // name is shown with ">" appended, and then the ranking is reloaded.
                    showListDialog(items = mList.map { (it as ManagerStation).name.orEmpty() }) { _, text ->
                        "$text>".also { stationAll.text = it }
                        updateList()
                    }
                },{it.printStackTrace()})
        }
    }

    /**
     * 统计
     */
    private fun getTotalData() {
        getViewModel().request(
            false,
            false,
            onSuccess = {
                val json = JSONObject(it)
                mBinding.run {
                    // isNull is true both for a missing key and for JSON null, so either case
                    // shows an empty string instead of the text "null".
                    stationTotal.text = if (json.isNull("n1")) "" else json.optString("n1", "")
                    stationSale.text = if (json.isNull("n2")) "" else json.optString("n2", "")
                }
            },
            requestUrl = ReportUrl.baseUrl.zStasum,
            requestMethod = HttpMethod.GET,
            params = arrayOf(
                "beginDate" to mBeginDate,
                "endDate" to mEndDate
            )
        )
    }

    /**
     * 区域站点排名
     */
    override fun getData(index: Int, isLoading: Boolean) {
        // A successful response replaces the whole list, and the empty view shows only when the
        // new list has no rows. The second callback turns the refresh spinner off.
        getViewModel().stationList(0,mBeginDate,mEndDate, { list ->
            mList.clear()
            mList.addItems(list)
            mAdapter.setDataList(mList)
            mBinding.listLayout.emptyLayout.emptyView.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
        }, {
            mBinding.listLayout.swipeRefresh.isRefreshing = false
        })
    }

    /**
     * 手动触发刷新
     */
    private fun updateList() {
        mBinding.listLayout.run {
            // The spinner stays on until the second callback of getData turns it off.
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
            // Clearing the previous range's rows before the request means stale rankings are not
            // shown while the new range loads. The adapter is notified only when there was
            // something to remove.
            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }
            getData()
        }
    }

}
