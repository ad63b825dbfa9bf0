/*
 * Builds a four-column management grid whose rows mix full-width ManagerDivider headers with
 * one-cell ManagerContent tiles. initTitle wires the RecyclerView and SlimAdapter first, then
 * registers the barrel-count observer, then fills the shared mList from items the view model
 * generates from the stored "permissions" preference. getData replaces that list with product
 * categories padded to full rows. onStart asks for the barrel count, and the observer writes the
 * sum into the badge of the tile titled "退桶".
 */
package com.bravetec.sbl.ui.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.FragmentManagerBinding
import com.bravetec.sbl.model.ManagerContent
import com.bravetec.sbl.model.ManagerDivider
import com.bravetec.sbl.other.ManagerDecoration
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common_ui.base.NavigationFragment
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadGrid
import com.zenmevel.common_ui.glideExt.loadImage
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.view.BadgeTextView
import com.zenmevel.slimadapter.SlimAdapter

class ManagerFragment : NavigationFragment() {

    override fun getViewModel(): ManagerViewModel =
        ViewModelProvider(this).get(ManagerViewModel::class.java)

    /**
     * Nullable because the binding is valid only between onCreateView and onDestroyView, so every
     * later use goes through a safe call.
     */
    private var mBinding: FragmentManagerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout = FragmentManagerBinding.inflate(inflater, container, false).let {
        mBinding = it
        it.root
    }

    override fun initTitle() {
        // initLayout must run first, because it assigns mAdapter, and setDataList below would
        // otherwise use an adapter that isn't attached to this list.
        initLayout()
        initListener()
        // Pull-to-refresh is switched off after loadGrid has received swipeRefresh and the
        // onRefresh callback.
        mBinding?.managerContent?.swipeRefresh?.isEnabled = false
        mList.addItems(getViewModel().generateLists(PreferencesHelper.get(
            requireContext(),
            "permissions",
            ""
        ) as String))
        mAdapter.setDataList(mList)
    }

    private fun initLayout() {
        mBinding?.apply {
            managerContent.recycleList.apply {
                loadGrid(managerContent.swipeRefresh,
                    onRefresh = { getData() },
                    init = { layoutManager =
                        GridLayoutManager(iContext, 4).apply {
                            // Inside apply, this is the GridLayoutManager, so the fragment is
                            // captured to reach its adapter when spans are measured.
                            val fragment = this@ManagerFragment
                            // grid items take one cell, dividers span the whole row
                            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                override fun getSpanSize(position: Int): Int {
                                    return when (fragment.mAdapter.getItem(position)) {
                                        is ManagerContent -> 1
                                        else -> 4
                                    }
                                }
                            }
                        }
                    })
                addItemDecoration(ManagerDecoration(vertical = 15))
                mAdapter = SlimAdapter.creator()
                    .register<ManagerDivider>(R.layout.item_manager_divider) { _, jector, bean, index ->
                        with(bean) {
                            jector.apply {
                                text(R.id.divder_title, title)
                                // Divider parts depend on position: with six items, a divider at
                                // index 0 hides hint1 and shows its title and hint2, while one at
                                // index 5 hides its title and hint2 and shows hint3.
                                getView(R.id.divder_title).visibility =
                                    if (index == mList.size - 1) View.GONE else View.VISIBLE
                                getView(R.id.divder_edit).visibility =
                                    if (show) View.VISIBLE else View.GONE
                                getView(R.id.divder_hint1).visibility =
                                    if (index == 0) View.GONE else View.VISIBLE
                                getView(R.id.divder_hint2).visibility =
                                    if (index == mList.size - 1) View.GONE else View.VISIBLE
                                getView(R.id.divder_hint3).visibility =
                                    if (index == mList.size - 1) View.VISIBLE else View.GONE

                            }
                        }
                    }
                    .register<ManagerContent>(R.layout.item_manager_grid) { _, jector, bean, index ->
                        with(bean) {
                            jector.apply {
                                text(R.id.manager_hint, title)
                                with<ImageView>(R.id.manager_image) {
                                    // A positive imageId means a local drawable. Otherwise the image
                                    // is loaded from url.
                                    if (imageId > 0) it.setImageResource(imageId)
                                    else it.loadImage(url = url)
                                }
                                (getView(R.id.manager_num) as BadgeTextView).setBadgeCount(count)
                                // Padding tiles have empty titles, so their text and image are
                                // hidden with INVISIBLE, which keeps their space and leaves the
                                // grid cells the same size.
                                getView(R.id.manager_hint).visibility =
                                    if (title.isEmpty()) View.INVISIBLE else View.VISIBLE
                                getView(R.id.manager_image).visibility =
                                    if (title.isEmpty()) View.INVISIBLE else View.VISIBLE
                                // The click handler is rebuilt on every bind from the tile's
                                // title, and padding tiles get one too, with an empty title.
                                clicked(onGridItemClicked(title, this@ManagerFragment))
                            }
                        }
                    }
                    .attachTo(this)
            }
        }
    }

    private fun initListener() {
        getViewModel().mBarrelCount.observe(lifecycleOwner, {
            // Finds the tile by its exact title, so if no such tile is in the list (index -1), the
            // count is dropped.
            val index = mList.indexOfFirst { l -> l is ManagerContent && l.title == "退桶" }
            if (index > -1) {
                (mList[index] as ManagerContent).count = (it[0] ?: 0) + (it[1] ?: 0)
                mAdapter.notifyItemChanged(index)
            }
        })
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().productCat().bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(getViewModel(), {
                // Each success clears the list, dropping the permission-based items, and an empty
                // result leaves the grid empty.
                mList.clear()
                if (it.count() > 0) {
                    mList.add(ManagerDivider("商品", true))
                    // Null category names become empty titles. With six categories the padding
                    // adds (4 - 6 % 4) % 4 = 2 blank tiles, and with eight it adds none.
                    mList.addItems(it.map { l ->
                        ManagerContent(
                            title = l.name ?: "",
                            id = l.id,
                            url = l.logo
                        )
                    })
                    // pad the last row with empty cells
                    repeat((4 - it.size % 4) % 4) { mList.add(ManagerContent()) }
                }
                mAdapter.setDataList(mList)
            }, {
                // Runs after success or failure, so the refresh spinner always stops, and it does
                // nothing if the view is already gone.
                mBinding?.managerContent?.swipeRefresh?.isRefreshing = false
            })
    }

    override fun onStart() {
        super.onStart()
        // Requested each time the fragment starts. The result reaches the observer registered in
        // initListener.
        getViewModel().getBarrelCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
        mBinding = null
    }
}
