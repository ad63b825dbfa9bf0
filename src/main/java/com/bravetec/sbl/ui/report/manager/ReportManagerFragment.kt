/*
 * Builds a report dashboard screen with three parts: a five-column grid of entries chosen by user
 * role, a header showing the shop name read from preferences, and a three-page ViewPager2 linked
 * to a TabLayout. onCreateView inflates and stores the binding. initTitle then sets up the grid
 * adapter and the pager, refills the shared mList for the current role, and passes it to mAdapter.
 * Both setup methods reach views through the nullable binding, which onDestroyView clears. Tapping
 * a grid cell starts the activity that matches its title.
 */
package com.bravetec.sbl.ui.report.manager

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.FragmentReportManagerBinding
import com.bravetec.sbl.model.ManagerContent
import com.bravetec.sbl.other.getUserRole
import com.bravetec.sbl.ui.report.depot.ReportDepotActivity
import com.bravetec.sbl.viewmodel.ReportManagerViewModel
import com.zenmevel.common.decoration.GridVerticalDecoration
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.view.FullyGridLayoutManager
import com.zenmevel.common_ui.base.NavigationFragment
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.view.BadgeTextView
import com.zenmevel.slimadapter.SlimAdapter

class ReportManagerFragment : NavigationFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the setup methods use safe calls, so they
     * do nothing while it is null.
     */
    private var mBinding: FragmentReportManagerBinding? = null
    /**
     * ViewModelProvider scoped to this fragment returns the same ReportManagerViewModel instance
     * on repeated calls, so each call here reaches one shared instance.
     */
    override fun getViewModel() = ViewModelProvider(this)[ReportManagerViewModel::class.java]

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentReportManagerBinding.inflate(inflater, container, false).run {
        // The binding is stored before root is returned, so the later setup calls can reach the
        // views.
        mBinding = this
        root
    }

    override fun initTitle() {
        // This must run before setDataList below, because initLayout is where mAdapter is assigned
        // a new SlimAdapter.
        initLayout()
        initTabLayout()
        // The list is cleared first, so a repeated initTitle replaces the entries instead of
        // appending duplicates.
        mList.clear()
        // Roles "6" and "7" each get their own list from the view model; any other role leaves
        // mList empty, and the grid shows nothing.
        when (getUserRole()) {
            "6" -> mList.addItems(getViewModel().generateList1())
            "7" -> mList.addItems(getViewModel().generateList2())
            else -> {}
        }
        mAdapter.setDataList(mList)
    }

    private fun initLayout() {
        mBinding?.run {

            managerList.run {
                isNestedScrollingEnabled = false
                // Five cells per row.
                layoutManager = FullyGridLayoutManager(iContext, 5)
                addItemDecoration(GridVerticalDecoration(15f))
                mAdapter =
                    SlimAdapter.creator()
                        .register<ManagerContent>(R.layout.item_manager_grid) { _, jector, bean, _ ->
                            val (title, imgRes) = bean
                            jector.text(R.id.manager_hint, title)
                            jector.with<ImageView>(R.id.manager_image) {
                                // Only a positive resource id is applied; zero or a negative id
                                // leaves the ImageView unchanged.
                                if (imgRes > 0) it.setImageResource(imgRes)
                            }
                            jector.with<BadgeTextView>(R.id.manager_num) {
                                it.setBadgeCount(bean.count)
                            }
                            jector.clicked {
                                // The target is chosen by exact title match; a title outside these
                                // six cases does nothing on click.
                                when (bean.title) {
                                    "司机" -> startActivity(
                                        Intent(
                                            requireContext(),
                                            ReportDriverActivity::class.java
                                        )
                                    )
                                    "库管" -> startActivity(
                                        Intent(
                                            requireContext(),
                                            ReportDepotActivity::class.java
                                        )
                                    )
                                    "水站" -> startActivity(
                                        Intent(
                                            requireContext(),
                                            ReportStationActivity::class.java
                                        )
                                    )
                                    "空桶" -> startActivity(
                                        Intent(
                                            requireContext(),
                                            ReportBarrelActivity::class.java
                                        )
                                    )
                                    "经理" -> startActivity(
                                        Intent(
                                            requireContext(),
                                            ReportManagerActivity::class.java
                                        )
                                    )
                                    "实时位置" -> startActivity(
                                        Intent(
                                            requireContext(),
                                            ReportManagerMapActivity::class.java
                                        )
                                    )
                                }
                            }
                        }.attachTo(this)
            }

            // The header uses the "shopName" preference, with an empty string as the default, cast
            // to String.
            managerTitle.text =
                PreferencesHelper.get(requireContext(), "shopName", "") as String
        }
    }

    private fun initTabLayout() {
        mBinding?.run {
            // Child 0 of a ViewPager2 is its internal RecyclerView; turning overscroll off there
            // removes the edge glow.
            managerVp.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
            managerVp.isUserInputEnabled = true
            managerVp.adapter = object : FragmentStateAdapter(this@ReportManagerFragment) {
                // There are always three pages. createFragment maps 1 and 2 to the second and
                // third fragments, and position 0 falls to the else branch.
                override fun getItemCount() = 3

                override fun createFragment(position: Int) = when (position) {
                    1 -> ManagerSecondFragment()
                    2 -> ManagerThirdFragment()
                    else -> ManagerFirstFragment()
                }
            }
            // The mediator must be attached after the adapter is set, since TabLayoutMediator
            // needs the ViewPager2 to already have an adapter when it attaches; tab labels follow
            // the page positions 0 to 2.
            TabLayoutMediator(managerTab, managerVp) { tab, position ->
                tab.text = when (position) {
                    0 -> "收入"
                    1 -> "订单"
                    2 -> "商品"
                    else -> ""
                }
            }.attach()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep a reference to the destroyed view
        // hierarchy.
        mBinding = null
    }
}
