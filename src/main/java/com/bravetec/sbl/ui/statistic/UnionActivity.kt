/*
 * Shows a four-column grid of shortcut tiles taken from the view model and opens a matching screen
 * when a tile is tapped. initData sets the title, then initLayout configures the list and creates
 * mAdapter, and only after that are items added and handed to the adapter. Items are either
 * ManagerDivider rows spanning the full width or ManagerContent tiles taking one column.
 * Pull-to-refresh does not reload data; it waits, stops the spinner and redraws.
 */
package com.bravetec.sbl.ui.statistic

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.model.ManagerContent
import com.bravetec.sbl.model.ManagerDivider
import com.bravetec.sbl.viewmodel.StatisticUnionViewModel
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadGrid
import com.zenmevel.common_ui.view.BadgeTextView
import com.zenmevel.slimadapter.SlimAdapter

/**
 * 配送联盟
 */
class UnionActivity : BaseActivity(R.layout.activity_common_list) {

    override fun getViewModel(): StatisticUnionViewModel =
        ViewModelProvider(this).get(StatisticUnionViewModel::class.java)

    /**
     * Bound lazily to rootView, so the first access, in initLayout, must come after the root view
     * exists.
     */
    private val mBinding by lazy {
        ActivityCommonListBinding.bind(rootView)
    }


    override fun initData() {
        initTitle("配送联盟")

        initLayout()

        mList.addItems(viewModel.unionIcons())

        mAdapter.setDataList(mList)
    }

    private fun initLayout() = mBinding.run {

        // -1 is MATCH_PARENT for both width and height, with 15dp margins on the left and right.
        listLayout.recycleList.layoutParams =
            FrameLayout.LayoutParams(-1,-1).apply {
                setMargins(DensityUtil.dp2px(15f),0,DensityUtil.dp2px(15f),0)
            }

        listLayout.recycleList.loadGrid(listLayout.swipeRefresh,
            onRefresh = {
                viewModel.delay(1000) {
                    listLayout.swipeRefresh.isRefreshing = false
                    // Only redraws the items already held; the list contents are unchanged.
                    mAdapter.notifyDataSetChanged()
                }
            },
            init = {
                layoutManager = GridLayoutManager(iContext,4).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // Example: a divider at position 0 returns 4 and fills a whole row, so
                            // the next four content tiles share the following row.
                            return if (mAdapter.getItem(position) is ManagerContent) 1 else 4
                        }
                    }
                }
            }
        )

        // mAdapter is assigned after loadGrid, which is fine because the span lookup reads it only
        // when layout runs.
        mAdapter = SlimAdapter.creator()
            .register<ManagerDivider>(R.layout.item_manager_divider) { _, jector, bean, pos->
                jector.run {
                    text(R.id.divder_title, bean.title)
                    gone(R.id.divder_edit)

                    // The last divider hides its title and hint2 and shows hint3 instead, while
                    // the first divider hides hint1. Positions are compared with mList.size, so
                    // this assumes the adapter shows exactly mList.
                    getView<View>(R.id.divder_title).visibility =
                        if(pos == mList.size - 1) View.GONE else View.VISIBLE
                    getView<View>(R.id.divder_hint1).visibility =
                        if(pos == 0) View.GONE else View.VISIBLE
                    getView<View>(R.id.divder_hint2).visibility =
                        if(pos == mList.size - 1) View.GONE else View.VISIBLE
                    getView<View>(R.id.divder_hint3).visibility =
                        if(pos == mList.size - 1) View.VISIBLE else View.GONE
                }
            }
            .register<ManagerContent>(R.layout.item_manager_grid) { item, jector, bean, pos->
                jector.run {
                    text(R.id.manager_hint, bean.title)
                    with<ImageView>(R.id.manager_image) {
                        // Ids of zero or less leave the image view unchanged.
                        if (bean.imageId > 0) {
                            it.setImageResource(bean.imageId)
                        }
                    }
                    with<BadgeTextView>(R.id.manager_num) {
                        it.setBadgeCount(bean.count)
                    }

                    // An empty title makes a placeholder tile: text and image are invisible but
                    // still take up their cell.
                    getView<View>(R.id.manager_hint).visibility =
                        if (bean.title.isEmpty()) View.INVISIBLE else View.VISIBLE

                    getView<View>(R.id.manager_image).visibility =
                        if (bean.title.isEmpty()) View.INVISIBLE else View.VISIBLE

                    clicked {
                        // Routing depends on the exact display title, and any title not listed
                        // here does nothing when tapped.
                        when(bean.title){
                            "配送结算"->{
                                startActivity(Intent(this@UnionActivity,UnionSendActivity::class.java))
                            }
                            "结算统计"->{
                                startActivity(Intent(this@UnionActivity,UnionStationActivity::class.java))
                            }
                            "订单统计"->{
                                startActivity(Intent(this@UnionActivity,UnionOrderActivity::class.java))
                            }
                            "商品统计"->{
                                startActivity(Intent(this@UnionActivity,UnionGoodsActivity::class.java))
                            }
                            "空桶结算"->{
                                startActivity(Intent(this@UnionActivity,UnionBarrelActivity::class.java))
                            }
                        }
                    }

                }
            }
            .attachTo(listLayout.recycleList)
    }

}
