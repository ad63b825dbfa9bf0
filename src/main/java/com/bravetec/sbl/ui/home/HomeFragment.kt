/*
 * Builds the home screen: a grid of permission-filtered function icons, a rolling list of recent
 * calls, order and delivery status counters, share statistics and a sales ranking list, all inside
 * one scroll view whose header fades as it scrolls. initTitle wires the views, the click handlers
 * and the LiveData observers in that order, then starts the sales load with the refresh spinner
 * on. onStart and every pull-to-refresh call getHomeData, which asks the view model for each block
 * that the stored permission string allows. Results come back through LiveData observers or
 * success callbacks and are written to the binding, which is null after onDestroyView.
 */
package com.bravetec.sbl.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.FragmentHomeBinding
import com.bravetec.sbl.model.HomeContent
import com.bravetec.sbl.model.ManagerContent
import com.bravetec.sbl.model.RecordData
import com.bravetec.sbl.other.reportEnable
import com.zenmevel.common.decoration.GridVerticalDecoration
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.FormatExtend
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.view.FullyGridLayoutManager
import com.zenmevel.common.view.FullyLinearLayoutManager
import com.zenmevel.common_ui.base.NavigationFragment
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.refresh
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.view.BadgeTextView
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragment : NavigationFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; the callbacks below reach views through
     * mBinding?., so results that arrive after the view is gone are skipped.
     */
    private var mBinding: FragmentHomeBinding? = null

    /**
     * lateinit: assigned in initLayout, which initTitle runs before observeData, because both the
     * barrel-count observer and the icon list setup read it.
     */
    private lateinit var mIconAdapter: SlimAdapter

    /**
     * Shared by reference with the AutoPollAdapter of homeCalls; getCallList refills it in place
     * rather than replacing it, so the adapter keeps seeing the same list object.
     */
    private val mCallList = arrayListOf<RecordData>()                       // 通话记录
    private var mCallScrollHeight = 0                                       // 通话列表滚动距离

    override fun getViewModel() = ViewModelProvider(this)[HomeViewModel::class.java]

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FrameLayout {
        mBinding = FragmentHomeBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    /**
     * Order matters: initLayout creates mIconAdapter and the list adapters that initListener and
     * observeData then use. The spinner is switched on here because this first load starts from
     * code, not from a user pull, and getData is what turns it off again.
     */
    override fun initTitle() {
        initLayout()
        initListener()
        observeData()
        mBinding?.swipeRefresh?.isRefreshing = true
        getData()
    }

    private fun initLayout() {
        mBinding?.apply {
            // 配置刷新控件
            swipeRefresh.refresh {
                // A pull reloads both the sales list and every permission-gated home block, but
                // only getData clears the spinner.
                getData()
                getHomeData()
            }

            // 配置功能列表
            homeIcons.apply {
                itemAnimator = null
                // With nested scrolling off, the outer homeScroll handles the scrolling; the grid
                // has four columns.
                isNestedScrollingEnabled = false
                layoutManager = FullyGridLayoutManager(iContext, 4)
                addItemDecoration(GridVerticalDecoration(15f))
            }
            // Each ManagerContent becomes one cell. The badge shows bean.count, which the barrel
            // observer later rewrites in place, and the click handler is chosen from the title.
            mIconAdapter = SlimAdapter.creator().register<ManagerContent>(R.layout.item_home_icon) { jector, bean, _ ->
                jector.apply {
                    text(R.id.item_icon_title, bean.title)
                    image(R.id.item_icon_img, bean.imageId)
                    getView<BadgeTextView>(R.id.item_icon_num).let {
                        it.setBadgeCount(bean.count)
                    }
                    clicked(homeIconClick(bean.title, this@HomeFragment))
                }
            }.attachTo(homeIcons)

            // 配置通话记录显示
            homeCalls.apply {
                // Unlike the other lists, this one keeps nested scrolling on; it is fed from
                // mCallList and animated by startRoll in getCallList.
                isNestedScrollingEnabled = true
                layoutManager = LinearLayoutManager(iContext)
                addItemDecoration(SpaceTBDecoration())
                adapter = AutoPollAdapter(mCallList)
            }

            // 配置销售列表
            recycleList.apply {
                isNestedScrollingEnabled = false
                layoutManager = FullyLinearLayoutManager(iContext)
                addItemDecoration(SpaceTBDecoration(0f, 15f, false))
            }
            // Sales rows: the price is formatted as a decimal with a 元 suffix, and the row
            // position goes to homeRankAction, so rank styling follows the order of mList.
            mAdapter = SlimAdapter.creator().register<HomeContent>(R.layout.item_home_list) { jector, bean, index ->
                jector.apply {
                    text(R.id.item_home_name, bean.name)
                    text(R.id.item_home_type, bean.subTitle)
                    text(R.id.item_home_price, "${FormatExtend.formatDecimal(bean.price)} 元")
                    text(R.id.item_home_num, bean.quantity)
                    with(R.id.item_home_img, homeImgAction(bean))
                    with(R.id.item_home_rank, homeRankAction(index))
                    clicked(homeItemClick(this@HomeFragment, bean))
                }
            }.attachTo(recycleList)
        }
    }

    private fun initListener() {
        mBinding?.apply {

            // 配置标题栏背景
            homeScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val minHeight = DensityUtil.dp2px(102f)
                // Cross-fade over the first 102 dp: with minHeight at 306 px (density 3), scrollY
                // 153 gives a value of 0.5, so image and background are both half opaque. Past
                // minHeight the image is hidden and the background is fully shown.
                if (scrollY in 0..minHeight) {
                    val value = (scrollY / minHeight.toFloat())
                    homeImg.alpha = 1 - value
                    homeBg.alpha = value
                } else {
                    homeImg.alpha = 0f
                    homeBg.alpha = 1f
                }
            })

            // 配置扫码
            layout.homeScan.apply {
                // throttleFirst passes the first click and drops further clicks within the next
                // second, so a double tap opens one screen. Every button below follows the same
                // pattern, each with its own click and error handler.
                clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(homeScanClick(this, this@HomeFragment), homeScanError)
            }

            // 配置消息
            layout.homeMsg.apply {
                clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(homeMsgClick(this, this@HomeFragment), homeMsgError)
            }

            // 配置查看全部订单
            homeOrderAll.apply {
                clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(homeOrderAllClick(this, this@HomeFragment), homeOrderAllError)
            }

            // 配置待付款
            homePay.apply {
                clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(homePayClick(this, this@HomeFragment), homePayError)
            }

            // 配置待接单
            homeWait.apply {
                clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(homeWaitClick(this, this@HomeFragment), homeWaitError)
            }

            // 配置待发货
            homeSend.apply {
                clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(homeSendClick(this, this@HomeFragment), homeSendError)
            }

            // 配置退款
            homeBack.apply {
                clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(homeBackClick(this, this@HomeFragment), homeBackError)
            }

            // 配置查看全部配送
            homeWayAll.apply {
                clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(homeWayAllClick(this, this@HomeFragment), homeWayAllError)
            }

            // 配置待接单
            homeConfirm.apply {
                clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(homeConfirmClick(this, this@HomeFragment), homeConfirmError)
            }

            // 配置配送中
            homePei.apply {
                clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(homePeiClick(this, this@HomeFragment), homePeiError)
            }

            // 配置已完成
            homeDone.apply {
                clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(homeDoneClick(this, this@HomeFragment), homeDoneError)
            }

            // 配置异常单
            homeEnd.apply {
                clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(homeEndClick(this, this@HomeFragment), homeEndError)
            }

            // 配置查看更多
            homeShareMore.apply {
                clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(homeShareMoreClick(this, this@HomeFragment), homeShareMoreError)
            }

            // 配置电话列表查看全部
            homeCallAll.apply {
                clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(homeCallAllClick(this, this@HomeFragment), homeCallAllError)
            }

            // 配置销售统计查看全部
            homeSaleAll.apply {
                clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(homeSaleAllClick(this, this@HomeFragment), homeSaleAllError)
            }
        }
    }

    private fun observeData() {
        mBinding?.apply {
            // 通知信息
            getViewModel().mNotice.observe(lifecycleOwner, noticeObserver(mBinding!!))

            // 消息数
            getViewModel().mMessageEvent.observe(lifecycleOwner, messageObserver(mBinding!!))

            // 订单列表
            getViewModel().mOrderCount.observe(lifecycleOwner, orderCountObserver(mBinding!!))

            // 配送列表
            getViewModel().mDeliverCount.observe(lifecycleOwner, deliverCountObserver(mBinding!!))

            // 退桶消息
            getViewModel().mBarrelCount.observe(lifecycleOwner, Observer {
                // Finds the return-barrel icon by its display title; if the permissions left it
                // out of the grid, index is -1 and the counts are ignored.
                val index = mIconAdapter.dataList.indexOfFirst {
                    return@indexOfFirst it is ManagerContent && it.title == "退桶"
                }
                // With receiveBillOrder the badge sums both entries, so 3 and 2 give 5; otherwise
                // only the second entry shows, giving 2. A null entry counts as 0.
                if (index > -1) {
                    // 存在桶管理权限
                    if (PreferencesHelper.get(requireContext(), "permissions", "").contains("receiveBillOrder")) {
                        (mIconAdapter.dataList[index] as ManagerContent).count = (it[0] ?: 0) + (it[1] ?: 0)
                    }
                    // 仅存在退桶管理权限
                    else {
                        (mIconAdapter.dataList[index] as ManagerContent).count = it[1] ?: 0
                    }
                    // The item is changed in place, so this notify is what redraws the badge.
                    mIconAdapter.notifyItemChanged(index)
                }
            })

            // 配置订单模块
            homeOrder.visibility = if (PreferencesHelper.get(requireContext(), "permissions", "").contains(
                    "orderHome"
                )
            ) View.VISIBLE else View.GONE
            // Each section's visibility tests the stored permission string with contains, using
            // the same keys that getHomeData checks before requesting that section's data.
            homeWay.visibility = if (PreferencesHelper.get(requireContext(), "permissions", "").contains(
                    "deliverHome"
                )
            ) View.VISIBLE else View.GONE
            homeShare.visibility = if (PreferencesHelper.get(requireContext(), "permissions", "").contains(
                    "shareHomeStatistic"
                )
            ) View.VISIBLE else View.GONE
            homeSaleAll.visibility = if (PreferencesHelper.get(requireContext(), "permissions", "").contains(
                    "goodsStatisticActivity"
                )
            ) View.VISIBLE else View.GONE

            // 配置功能列表
            mIconAdapter.setDataList(
                arrayListOf<Any>().apply {
                    // masterIcons builds the grid entries from the permission string and the
                    // reportEnable flag; the list is set here, before onStart calls getHomeData,
                    // so barrel counts requested there find the icons present.
                    addItems(
                        getViewModel().masterIcons(
                            PreferencesHelper.get(requireContext(), "permissions", ""),
                            reportEnable
                        )
                    )
                }
            )
        }

        // 电话变更
        LiveEventBus.get("phone_report", String::class.java).observe(this) {
            // Any phone_report event reloads the call list, even when homeCall is hidden.
            getCallList()
        }
    }

    /**
     * Requests every home block the user may see; it is called from onStart and on each pull, so
     * the counts refresh whenever the screen returns.
     */
    private fun getHomeData() {
        mBinding?.apply {
            // 配置通话来电
            homeCall.visibility =
                if (PreferencesHelper.get(requireContext(), "permissions", "").contains("settingCallLl")
                    && PreferencesHelper.get(requireContext(), "incomeStatus", "") == "1"
                ) View.VISIBLE else View.GONE

            // 获取通话记录
            if (homeCall.visibility == View.VISIBLE) {
                // Call records load only when the section is shown, which needs the settingCallLl
                // permission and incomeStatus stored as "1".
                getCallList()
            }
        }
        // 获取平台公告
        getViewModel().getNotice()

        // 获取消息数
        getViewModel().messageCount()

        // 获取订单列表
        if (PreferencesHelper.get(requireContext(), "permissions", "").contains("orderHome")) {
            // 获取订单状态统计
            getViewModel().getListCount("http://server.example/weex/member/order/count.jhtml")
        }

        // 获取配送列表
        if (PreferencesHelper.get(requireContext(), "permissions", "").contains("deliverHome")) {
            // 获取配送状态统计
            getViewModel().getListCount("http://server.example/weex/member/shipping/count.jhtml")
        }

        // 获取退桶数量
        if (PreferencesHelper.get(requireContext(), "permissions", "").contains("masterBarrelHome")) {
            getViewModel().getBarrelCount()
        }

        // 获取分享统计
        if (PreferencesHelper.get(requireContext(), "permissions", "").contains("shareHomeStatistic")) {
            getShareData()
        }
    }

    private fun getCallList() {
        // recordsTotal goes to the counter even when data is empty. An empty or null page leaves
        // the previous rows in mCallList, and the roll restarts either way.
        getViewModel().callList(onSuccess = {
            mBinding?.apply {
                homeCallNum.text = it.recordsTotal

                if (!it.data.isNullOrEmpty()) {
                    mCallList.clear()
                    mCallList.addItems(it.data)
                }

                (mBinding!!.homeCalls.adapter as AutoPollAdapter).notifyDataSetChanged()
                mBinding!!.homeCalls.startRoll()
            }
        })
    }

    private fun getShareData() {
        getViewModel().shareList().bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(getViewModel(), {
                // Only the first entry is shown; an empty or null result leaves the previous
                // promoter and amount text in place.
                if (!it.isNullOrEmpty()) {
                    mBinding?.apply {
                        homeScount.text = it[0].promoter
                        homeSamount.text = FormatExtend.formatDecimal(it[0].amount)
                    }
                }
            })
    }

    /**
     * The index and isLoading arguments are not used. With goodsStatisticActivity the sales list
     * replaces mList and the last lambda clears the spinner. Otherwise nothing is fetched and the
     * spinner clears after 1500 ms on lifecycleScope, and that delay is cancelled if the lifecycle
     * ends first.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        if (PreferencesHelper.get(requireContext(), "permissions", "").contains("goodsStatisticActivity")) {
            getViewModel().saleList().bindLifeCycle(lifecycleOwner)
                .subscribeByFinally(getViewModel(), {
                    // Clearing before refilling means repeated refreshes do not append duplicate
                    // rows.
                    mList.clear()
                    mList.addItems(it)
                    mAdapter.setDataList(mList)
                }, {
                    mBinding?.swipeRefresh?.isRefreshing = false
                })
        } else {
            lifecycleScope.launch {
                delay(1500)
                mBinding?.swipeRefresh?.isRefreshing = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen reloads the home counts.
        getHomeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy is not held past the view's life; the nullable
        // access elsewhere relies on this.
        mBinding = null
    }
}
