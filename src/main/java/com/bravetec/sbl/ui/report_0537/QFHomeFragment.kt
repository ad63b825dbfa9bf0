/*
 * Home screen that shows a four-column icon grid chosen by user role, fades a header image into a
 * background while the page scrolls, and shows a notice text and an unread-message hint. The base
 * class calls initTitle, which builds the grid adapter, then the scroll listener, then the
 * observers. The observers fill the view model's mList for role "5" or "11" and hand it to the
 * adapter. Each onStart then refreshes the notice, the message total and an order count. The order
 * count is written into the badge of the first grid item. So mIconAdapter and mList must be set up
 * before getHomeData reads mList[0].
 */
package com.bravetec.sbl.ui.report_0537

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.FragmentHomeQfBinding
import com.bravetec.sbl.model.ManagerContent
import com.bravetec.sbl.other.getUserRole
import com.bravetec.sbl.ui.report.driver.DriverStationActivity
import com.bravetec.sbl.ui.report.other.goToOffice
import com.zenmevel.common.decoration.GridVerticalDecoration
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common.view.FullyGridLayoutManager
import com.zenmevel.common_ui.base.NavigationFragment
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.common_ui.view.BadgeTextView
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONObject

class QFHomeFragment : NavigationFragment() {

    /**
     * ViewModelProvider(this) returns the same fragment-scoped instance on every call, so repeated
     * getViewModel() calls share one mNotice, mMessageEvent and mList.
     */
    override fun getViewModel(): QFHomeViewModel =
        ViewModelProvider(this).get(QFHomeViewModel::class.java)

    private lateinit var mIconAdapter: SlimAdapter
    /**
     * Nullable so it can be dropped in onDestroyView; methods below use ?. or return early when it
     * is null.
     */
    private var mBinding: FragmentHomeQfBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        mBinding = FragmentHomeQfBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun initTitle() {
        initLayout()
        initListener()
        observeData()
    }

    private fun initLayout() {
        mBinding?.apply {
            homeIcons.run {
                // With no item animator, notifyItemChanged(0) redraws the badge in place without a
                // change animation.
                itemAnimator = null
                // The grid does not scroll itself, so the outer homeScroll drives scrolling and
                // the fade in initListener.
                isNestedScrollingEnabled = false
                layoutManager = FullyGridLayoutManager(iContext, 4)
                addItemDecoration(GridVerticalDecoration(15f))
                mIconAdapter = SlimAdapter.creator()
                    .register<ManagerContent>(R.layout.item_home_icon) { injector, data, _ ->
                        injector.text(R.id.item_icon_title, data.title)
                            .image(R.id.item_icon_img, data.imageId)
                            .with<BadgeTextView>(R.id.item_icon_num) {
                                it.setBadgeCount(data.count)
                            }
                            .clicked {
                                // Routes on data.id, the third constructor argument in the view
                                // model's icon lists; an id matching no branch does nothing.
                                when (data.id) {
                                    "水站统计" -> {
                                        startActivity(Intent(requireContext(), DriverStationActivity::class.java))
                                    }
                                    "办公室" -> {
                                        this@QFHomeFragment.goToOffice()
                                    }
                                    "财务" -> {
                                        startActivity(Intent(requireContext(), QFFinanceOrderActivity::class.java))
                                    }
                                }
                            }
                    }
                    .attachTo(this)
            }
        }
    }

    private fun initListener() {
        mBinding?.apply {
            homeScroll.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val distance = DensityUtil.dp2px(102f)
                // Within the first 102dp of scroll the two layers cross-fade linearly. For
                // example, at 3x density the distance is 306px, so scrollY 153 gives scale 0.5 and
                // both alphas 0.5. Past that distance the header image stays hidden and the
                // background stays fully opaque.
                if (scrollY >= 0 && scrollY <= distance) {
                    val scale = scrollY.toFloat() / distance.toFloat()
                    val alpha = (1 - scale)
                    homeImg.alpha = alpha
                    homeBg.alpha = scale
                } else {
                    homeImg.alpha = 0f
                    homeBg.alpha = 1f
                }
            }
        }
    }

    private fun observeData() {
        // Skips all observers if the view is already gone.
        val binding = mBinding ?: return
        getViewModel().run {
            mNotice.observe(lifecycleOwner) {
                binding.layout.homeNotice.text = it
            }
            mMessageEvent.observe(lifecycleOwner) {
                binding.layout.homeMsgHint.isVisible = it > 0
            }
            // Only roles "5" and "11" fill the grid; for any other role mList is not filled here
            // and the grid's visibility is left as the layout sets it.
            when (getUserRole()) {
                "5" -> {
                    binding.homeIcons.isVisible = true
                    binding.layout.homeScan.isVisible = false
                    // Cleared first so a repeat call does not append a second copy of the icons.
                    mList.clear()
                    mList.addItems(financeIcons())
                    mIconAdapter.setDataList(mList)
                }
                "11" -> {
                    binding.homeIcons.isVisible = true
                    binding.layout.homeScan.isVisible = false
                    mList.clear()
                    mList.addItems(officeIcons())
                    mIconAdapter.setDataList(mList)
                }
            }
        }
    }

    private fun getHomeData() {
        getViewModel().run {
            getNotice()
            messageCount()
            orderCount()
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(this, onSuccess = {
                    val rs = JSONObject(it)
                    when (getUserRole()) {
                        "5" -> {
                            (mList[0] as ManagerContent).run {
                                // A missing or JSON-null "unpaid" becomes "", and "" or
                                // non-numeric text fails toIntOrNull, so the badge falls back to
                                // 0. For example, "unpaid":"3" gives 3 and "unpaid":null gives 0.
                                count = (if (rs.isNull("unpaid")) "" else rs.optString("unpaid")).toIntOrNull()
                                    ?: 0
                            }
                            // Only position 0, the order icon, carries a count, so just that cell
                            // is redrawn.
                            mIconAdapter.notifyItemChanged(0)
                        }
                        "11" -> {
                            (mList[0] as ManagerContent).run {
                                // Same parsing as role "5", but it reads the "unshipped" key.
                                count =
                                    (if (rs.isNull("unshipped")) "" else rs.optString("unshipped")).toIntOrNull()
                                        ?: 0
                            }
                            mIconAdapter.notifyItemChanged(0)
                        }
                    }
                })
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so counts refresh each time the screen becomes visible again, not
        // only on first creation.
        getHomeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance may live on.
        mBinding = null
    }

}
