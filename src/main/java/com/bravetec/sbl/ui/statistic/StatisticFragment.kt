/*
 * Builds a statistics screen made of a tab strip over a two-page pager and a grid of shortcut
 * icons that open detail screens. initTitle wires the pager and tabs, creates the grid adapter,
 * then fills it with icons chosen from the stored permissions string. Tab labels and icons come
 * from the fragment-scoped StatisticViewModel, and each icon's title decides which activity its
 * click opens.
 */
package com.bravetec.sbl.ui.statistic

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.FragmentStatisticBinding
import com.bravetec.sbl.model.ManagerContent
import com.zenmevel.common.decoration.GridVerticalDecoration
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.view.FullyGridLayoutManager
import com.zenmevel.common_ui.base.NavigationFragment
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.slimadapter.SlimAdapter

/**
 * 统计
 */
class StatisticFragment : NavigationFragment() {
    /**
     * Nullable so the views can be released in onDestroyView while the fragment lives on; later
     * uses go through safe calls.
     */
    private var mBinding: FragmentStatisticBinding? = null

    /**
     * ViewModelProvider keyed on this fragment returns the same instance on every call.
     */
    override fun getViewModel() = ViewModelProvider(this)[StatisticViewModel::class.java]

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): NestedScrollView {
        mBinding = FragmentStatisticBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun initTitle() {
        // initLayout assigns mAdapter, so it must run before the icon list is set below.
        initTabLayout()
        initLayout()

        // With nothing stored, the empty default matches no permission key and the grid stays
        // empty.
        val permissions = PreferencesHelper.get(requireContext(), "permissions", "")
        arrayListOf<ManagerContent>().apply { addItems(getViewModel().commonIcons(permissions)) }.run {
            mAdapter.setDataList(this)
        }
    }

    private fun initTabLayout() {
        mBinding?.run {
            statisticVp.run {
                getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
                isUserInputEnabled = true
                adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
                    // Must stay within the two entries of mTitleList, which the tab mediator
                    // indexes by page position.
                    override fun getItemCount() = 2
                    override fun createFragment(position: Int) = TotalFragment.newInstance(position)
                }
            }

            TabLayoutMediator(statisticTab, statisticVp) { tab, position ->
                tab.text = getViewModel().mTitleList[position]
            }.attach()
        }
    }

    private fun initLayout() {
        mBinding?.run {
            statisticIcons.run {
                // Scrolling is left to the enclosing NestedScrollView returned by onCreateView.
                isNestedScrollingEnabled = false
                layoutManager = FullyGridLayoutManager(iContext, 4)
                addItemDecoration(GridVerticalDecoration(20f))

                mAdapter = SlimAdapter.creator()
                    .register<ManagerContent>(R.layout.item_home_icon) { injector, (title, icon), _ ->
                        injector.text(R.id.item_icon_title, title)
                        injector.image(R.id.item_icon_img, icon)
                        injector.clicked {
                            // Titles must match the strings from commonIcons exactly; a title with
                            // no branch here does nothing when clicked.
                            when (title) {
                                "水票" -> startActivity(Intent(requireContext(), TicketActivity::class.java))
                                "商品" -> startActivity(Intent(requireContext(), GoodsStatisticActivity::class.java))
                                "空桶" -> startActivity(Intent(requireContext(), BucketActivity::class.java))
                                "推广" -> startActivity(Intent(requireContext(), ShareActivity::class.java))
                                "记账" -> startActivity(Intent(requireContext(), com.bravetec.sbl.ui.statistic.BillActivity::class.java))
                                "送货" -> startActivity(Intent(requireContext(), SendActivity::class.java))
                                "配送联盟" -> startActivity(Intent(requireContext(), UnionActivity::class.java))
                                "库存管理" -> startActivity(Intent(requireContext(), StockActivity::class.java))
                                "押桶" -> startActivity(Intent(requireContext(), BucketHandleActivity::class.java))
                            }
                        }
                    }
                    .attachTo(this)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed views are not held while the fragment sits in the
        // back stack.
        mBinding = null
    }
}
