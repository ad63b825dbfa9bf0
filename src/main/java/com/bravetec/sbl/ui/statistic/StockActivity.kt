/*
 * Builds a stock menu screen: a four-column grid of category cells separated by full-width divider
 * rows, filled from the view model's stockIcons list. initData must call initLayout first, because
 * initLayout creates mAdapter and attaches it to the list; only then are the items added and
 * handed to the adapter. Tapping a cell opens one of eight stock screens, chosen by the cell's
 * type string. Pull-to-refresh reloads nothing; it only waits and then redraws the current items.
 */
package com.bravetec.sbl.ui.statistic

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.model.ManagerContent
import com.bravetec.sbl.model.ManagerDivider
import com.bravetec.sbl.viewmodel.StatisticStockViewModel
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadGrid
import com.zenmevel.common_ui.view.BadgeTextView
import com.zenmevel.slimadapter.SlimAdapter

class StockActivity : BaseActivity(R.layout.activity_common_list) {

    /**
     * Bound on first use rather than at construction, so rootView is read only when the layout is
     * first touched.
     */
    private val mBinding: ActivityCommonListBinding by lazy {
        ActivityCommonListBinding.bind(rootView)
    }

    override fun getViewModel(): StatisticStockViewModel =
        ViewModelProvider(this).get(StatisticStockViewModel::class.java)

    /**
     * The data must be set after initLayout, since mAdapter is assigned inside it.
     */
    override fun initData() {
        initTitle("进销存")
        initLayout()
        mList.addItems(viewModel.stockIcons())
        mAdapter.setDataList(mList)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initLayout() {
        mBinding.listLayout.apply {
            // Replaces the list's layout params with full-size frame params and 15dp side margins,
            // converted to pixels for the device density.
            recycleList.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT)
                    .apply {
                        setMargins(DensityUtil.dp2px(15f), 0, DensityUtil.dp2px(15f), 0)
                    }

            // The refresh callback waits 1000 ms through the view model, then stops the spinner
            // and rebinds the items already in the list.
            recycleList.loadGrid(swipeRefresh,
                    onRefresh = {
                        viewModel.delay(1000) {
                            swipeRefresh.isRefreshing = false
                            mAdapter.notifyDataSetChanged()
                        }
                    },
                    init = {
                        layoutManager = GridLayoutManager(iContext, 4).apply {
                            // With 4 spans per row, a ManagerContent takes 1 span and any other
                            // item takes all 4. For example, a divider followed by five cells
                            // gives three rows: the divider, then four cells, then one cell. The
                            // lookup reads mAdapter only when layout runs, after the adapter has
                            // been assigned below.
                            spanSizeLookup =
                                    object : GridLayoutManager.SpanSizeLookup() {
                                        override fun getSpanSize(position: Int): Int =
                                                when (mAdapter.getItem(position)) {
                                                    is ManagerContent -> 1
                                                    else -> 4
                                                }
                                    }
                        }
                    })

            mAdapter = SlimAdapter.creator()
                    .register<ManagerContent>(R.layout.item_manager_grid) { _, jector, bean, _ ->
                        val (manager_hint, manager_image, type) = bean

                        jector.text(R.id.manager_hint, manager_hint)

                        jector.with<ImageView>(R.id.manager_image) {
                            // Only a positive resource id is applied; otherwise the image view
                            // keeps whatever drawable it already has.
                            if (manager_image > 0) it.setImageResource(manager_image)
                        }

                        jector.with<BadgeTextView>(R.id.manager_num) {
                            it.setBadgeCount(bean.count)
                        }

                        // An empty hint makes both the text and the image INVISIBLE rather than
                        // GONE, so the blank cell still holds its grid slot.
                        jector.getView<TextView>(R.id.manager_hint).visibility = if (manager_hint.isEmpty()) View.INVISIBLE else View.VISIBLE
                        jector.getView<ImageView>(R.id.manager_image).visibility = if (manager_hint.isEmpty()) View.INVISIBLE else View.VISIBLE

                        jector.clicked {
                            // Only the type strings "1" to "8" open a screen; any other value
                            // makes the tap do nothing.
                            when (type) {
                                //商品进销存
                                "1" -> startActivity(Intent(this@StockActivity, StockGoodsActivity::class.java))
                                //余额进销存
                                "2" -> startActivity(Intent(this@StockActivity, StockBalanceActivity::class.java))
                                //核销进销存
                                "3" -> startActivity(Intent(this@StockActivity, StockCheckActivity::class.java))
                                //供应商进销存
                                "4" -> startActivity(Intent(this@StockActivity, StockSupplyActivity::class.java))
                                //门店进销存
                                "5" -> startActivity(Intent(this@StockActivity, StockStoreActivity::class.java))
                                //桶豆进销存
                                "6" -> startActivity(Intent(this@StockActivity, StockBarrelActivity::class.java))
                                //桶豆余额进销存
                                "7" -> startActivity(Intent(this@StockActivity, StockBarrelBalanceActivity::class.java))
                                //桶点核销进销存
                                "8" -> startActivity(Intent(this@StockActivity, StockBarrelCheckActivity::class.java))
                            }
                        }
                    }
                    .register<ManagerDivider>(R.layout.item_manager_divider) { _, jector, bean, position ->

                        val (orderType) = bean

                        // The edit control is always hidden on this screen.
                        jector.gone(R.id.divder_edit)

                        jector.text(R.id.divder_title, orderType)

                        // The title is hidden only for the divider in the list's last position.
                        jector.getView<TextView>(R.id.divder_title).visibility =
                                if (position == mList.size - 1) View.GONE else View.VISIBLE

                        // 分割线和向下箭头 根据不同情况隐藏
                        jector.getView<View>(R.id.divder_hint1).visibility = if (position == 0) View.GONE else View.VISIBLE
                        // Hint2 and hint3 are exclusive: the last item shows only hint3, and every
                        // other position shows hint2. Hint1 is hidden only at position 0. In a
                        // list of 10 items, position 9 shows hint1 and hint3 but hides the title
                        // and hint2.
                        jector.getView<View>(R.id.divder_hint2).visibility = if (position == mList.size - 1) View.GONE else View.VISIBLE
                        jector.getView<View>(R.id.divder_hint3).visibility = if (position == mList.size - 1) View.VISIBLE else View.GONE

                    }
                    .attachTo(recycleList)
        }
    }

}
