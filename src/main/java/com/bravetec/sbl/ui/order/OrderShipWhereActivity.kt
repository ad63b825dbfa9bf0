/*
 * Shows a searchable, paged list of shipping stations near the latitude and longitude passed in
 * the intent, and hands the chosen station back through the "orderShip" event. initData builds the
 * list and the search bar, then starts the first request. getData sends the position, the current
 * keyword and a paging offset through the view model and merges each result into mList. mKeyWord
 * is the shared filter: search actions set it, clearing the field resets it, and updateList then
 * reloads from page 0 with it.
 */
package com.bravetec.sbl.ui.order

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityOrderShipWhereBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.viewmodel.OrderViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDistance
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadCircleImage
import com.zenmevel.common_ui.utils.showBottomPhoneDialog
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

/**
 * 配送站列表
 */
@SuppressLint("SetTextI18n")
class OrderShipWhereActivity : BaseActivity(R.layout.activity_order_ship_where) {

    private val mBinding by lazy { ActivityOrderShipWhereBinding.bind(rootView) }

    /**
     * Sent as searchValue on every request; empty means no filter. The search handlers call
     * updateList after each change, so the shown list always matches the current value.
     */
    var mKeyWord = ""

    override fun getViewModel(): OrderViewModel =
        ViewModelProvider(this).get(OrderViewModel::class.java)

    @SuppressLint("SetTextI18n")
    override fun initData() {
        setToolbarVisibility(false)

        initLayout()
        initSearch()

        // Turned on by hand because this first load is not started by a pull; onFinally in getData
        // turns it off again.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initLayout() {
        mBinding.listLayout.run {
            emptyLayout.emptyHint.text = "暂无相关配送站信息！"

            // A pull always reloads index 0, which makes getData clear mList and reset pageNum
            // before adding the fresh page.
            recycleList.loadLinear(swipeRefresh, { getData(0) }) // 绑定下拉刷新
            recycleList.addItemDecoration(SpaceTBDecoration())

            mAdapter = SlimAdapter.creator()
                .register<CommonData>(R.layout.item_where_list) { jector, bean, position ->
                    jector.text(R.id.item_where_title, bean.name)
                        .text(R.id.item_where_name, bean.linkman)
                        .text(R.id.item_where_tel, bean.telephone)
                        .text(R.id.item_where_addr, bean.address)
                        .with<ImageView>(R.id.item_where_logo) {
                            it.loadCircleImage(bean.logo, R.mipmap.default_user)
                        }
                        .with<TextView>(R.id.item_where_distance) {
                            it.text = formatDistance(bean.distance)
                            // Hidden when the distance is null, not numeric or zero: "abc" becomes
                            // 0.0 and is hidden, while "1.5" is shown.
                            it.isVisible = (bean.distance?.toDoubleOrNull() ?: 0.0) != 0.0
                        }
                        .clicked(R.id.item_where_call) {
                            bean.telephone?.run {
                                // A null number skips the block, and an empty one returns before
                                // the dialog opens.
                                if (isEmpty()) return@run
                                showBottomPhoneDialog(this)
                            }
                        }
                        .clicked {
                            // The receiver gets these values in this order: the tag "shop", id,
                            // name, enterpriseId, xmid, lat and lng. Name, lat and lng fall back
                            // through orEmpty.
                            val orderShip = arrayListOf(
                                "shop",
                                bean.id,
                                bean.name.orEmpty(),
                                bean.enterpriseId,
                                bean.xmid,
                                bean.lat.orEmpty(),
                                bean.lng.orEmpty()
                            )
                            LiveEventBus.get<Any>("orderShip")
                                .post(orderShip.joinToString(","))

                            // The screen closes right after posting, so each visit yields at most
                            // one pick.
                            finishView()
                        }
                }
                .attachTo(recycleList)
        }
    }

    private fun initSearch() {
        mBinding.whereSearch.run {
            searchEdit.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    s ?: return
                    searchClose.isVisible = s.isNotEmpty()
                    // The list reloads unfiltered only when the field empties after a keyword was
                    // applied. Clearing text that was never searched sends no request.
                    if (s.isEmpty() && mKeyWord.isNotEmpty()) {
                        mKeyWord = ""
                        updateList()
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })

            searchEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideSoftInput(this@OrderShipWhereActivity) // 隐藏键盘
                    // Blank input, such as spaces only, shows a toast and keeps the previous
                    // keyword.
                    if (searchEdit.text.isBlank()) {
                        showToast("请输入关键字")
                    } else {
                        // The keyword is trimmed, so "  tea " is sent as "tea".
                        mKeyWord = if (searchEdit.text.isNullOrEmpty()) ""
                        else searchEdit.text.trim().toString()
                        updateList()
                    }
                }
                // Returning false leaves the action unconsumed.
                false
            }

            // Taps within 1000 ms of the first are dropped. setText("") fires onTextChanged, which
            // resets an active keyword and reloads the list.
            searchClose.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({ searchEdit.setText("") }, { it.printStackTrace() })

            // Follows the same rules as the keyboard search action, but does not hide the
            // keyboard.
            searchHint.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    if (searchEdit.text.isBlank()) {
                        showToast("请输入关键字")
                    } else {
                        mKeyWord = if (searchEdit.text.isNullOrEmpty()) ""
                        else searchEdit.text.trim().toString()
                        updateList()
                    }
                }, { it.printStackTrace() })
        }
    }

    /**
     * The offset is index × 10 with a page size of 10, so index 2 requests items 20 to 29.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().requestModel(
            requestUrl = "http://api.example/weex/member/shipping/shop.jhtml",
            params = arrayOf<Pair<String, Any?>>(
                "lat" to intent.getExtra("lat"),
                "lng" to intent.getExtra("lng"),
                "searchValue" to mKeyWord,
                "pageStart" to index * 10,
                "pageSize" to 10
            ),
            onSuccess = {
                mList.run {
                    // Index 0 replaces the list instead of appending to it.
                    if (index == 0) {
                        clear()
                        pageNum = 0
                    }
                    addItems(it)

                    // pageNum advances only when the page returned items, so an empty page leaves
                    // it unchanged.
                    if (it.isNotEmpty()) pageNum++

                    mAdapter.setDataList(mList)
                }
            },
            onFinally = {
                isLoadingMore = false

                mBinding.listLayout.apply {
                    swipeRefresh.isRefreshing = false

                    // Once the request ends, the empty view follows whatever mList then holds.
                    emptyLayout.emptyView.isVisible = mList.isNullOrEmpty()
                }
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList() {
        mBinding.listLayout.apply {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.isVisible = false
        }
        // Old rows are removed before the new request, so stale results do not stay on screen
        // while the filtered page loads. The adapter is notified only when there was something to
        // remove.
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }
        getData(0)
    }

}
