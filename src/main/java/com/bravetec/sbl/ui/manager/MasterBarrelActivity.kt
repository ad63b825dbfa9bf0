/*
 * Lists barrel refund orders in four status tabs, with keyword search, paging, per-status counts
 * and actions that close, deliver or write off an order. Selecting a tab or searching sets mState
 * or mKeyWord and then calls updateList, which clears the rows, refreshes the counts through
 * barrelCount and reloads page 0 through getData. Scrolling to the end loads further pages from
 * pageNum. The permissions string read from preferences decides whether the add button shows and
 * whether phone numbers appear in full. Each row action asks for confirmation, posts the order id
 * through the view model and reloads the list on success.
 */
package com.bravetec.sbl.ui.manager

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMasterBarrelBinding
import com.bravetec.sbl.model.BarrelData
import com.bravetec.sbl.other.getPrivacyStatus
import com.bravetec.sbl.viewmodel.MasterViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.RegexUtil
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class MasterBarrelActivity : BaseActivity(R.layout.activity_master_barrel) {

    private val mBinding by lazy { ActivityMasterBarrelBinding.bind(rootView) }

    /**
     * Status key sent to barrelList for the selected tab; it stays empty until the tab listener
     * sets it.
     */
    var mState = ""
    /**
     * Trimmed search text sent to barrelList; empty means no keyword filter.
     */
    var mKeyWord = ""

    /**
     * Checked with contains, so any stored value holding a token such as "creatBarrelorder" or
     * "memberPhone" turns that feature on.
     */
    var permissions = ""

    override fun getViewModel(): MasterViewModel = ViewModelProvider(this).get(MasterViewModel::class.java)

    override fun initData() {
        setToolbarVisibility(false)
        // Read here, before the add button's visibility is decided below and before any row binds
        // its phone number.
        permissions = PreferencesHelper.get(this,"permissions","")
        initTabLayout()
        initLayout()
        initSearch()
        mBinding.btAdd.visibility = if(permissions.contains("creatBarrelorder")){
            View.VISIBLE
        }else{
            View.GONE
        }
        //刷新分配的页面
        LiveEventBus.get("barrelList", String::class.java).observe(this) {
            getViewModel().delay { updateList() }
        }
    }


    private fun initTabLayout() {
        // The value 1 preselects the first tab and 2 the second; any other value preselects none
        // of the tabs added below.
        val index = intent.getIntExtra("index", 1)
        // The listener is registered before the tabs are added, so the preselecting addTab call
        // fires it, sets mState and triggers the first load.
        mBinding.barrelTab.onTabSelectedListener {
            onTabSelected {
                mState =
                    when (it?.position) {
                        0 -> "unconfirmed"
                        1 -> "dispatch"
                        2 -> "delivery"
                        3 -> "completed"
                        else -> ""
                    }
                updateList()
            }
        }
        // The four tabs are added in the order the position mapping above expects. Each one
        // inflates the same custom view and writes its title into item_tab_title.
        mBinding.barrelTab.newTab()
            .setCustomView(R.layout.tablayout_item_custom)
            .apply {
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "待分配"
            }
            .also {
                mBinding.barrelTab.addTab(it, index == 1)
            }
        mBinding.barrelTab.newTab()
            .setCustomView(R.layout.tablayout_item_custom)
            .apply {
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已分配"
            }
            .also {
                mBinding.barrelTab.addTab(it, index == 2)
            }
        mBinding.barrelTab.newTab()
            .setCustomView(R.layout.tablayout_item_custom)
            .apply {
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "待核销"
            }
            .also {
                mBinding.barrelTab.addTab(it, false)
            }
        mBinding.barrelTab.newTab()
            .setCustomView(R.layout.tablayout_item_custom)
            .apply {
                customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已完成"
            }
            .also {
                mBinding.barrelTab.addTab(it, false)
            }

    }

    private fun initLayout() {
        mBinding.listLayout.emptyLayout.emptyHint.text = "暂无相关退桶信息！"

        // A pull to refresh reloads the counts and page 0. The load-more callback runs only while
        // isLoadingMore is false, so two scroll-end events cannot request the same pageNum twice.
        // getData's completion callback clears the flag.
        mBinding.listLayout.recycleList.loadLinear(mBinding.listLayout.swipeRefresh,
            {
                barrelCount()
                getData(0)
            }, onLoad = {
                if (!isLoadingMore) {
                    isLoadingMore = true
                    getData(pageNum)
                }
            })

        mBinding.listLayout.recycleList.addItemDecoration(SpaceTBDecoration(hasHeader = false))
        mAdapter = SlimAdapter.creator()

            .register<BarrelData>(R.layout.item_master_barrel) { injector, mData, _ ->
                injector.text(R.id.item_barrel_time,"提交时间: ${mData.createDate.getTimeString()}")
                // The status labels use the same keys as the tab mapping; an unknown status shows
                // a blank label.
                injector.text(R.id.item_barrel_status, when(mData.status){
                    "unconfirmed" -> "待分配"
                    "dispatch" -> "已分配"
                    "delivery" -> "待核销"
                    "completed" -> "已完成"
                    else -> ""
                })
                injector.text(R.id.item_barrel_title, mData.name)
                injector.text(R.id.item_barrel_price, "空桶价格: ${mData.pledge.formatDecimal()} 元")
                injector.text(R.id.item_barrel_num, "x${mData.subQuantity}")
                injector.text(R.id.item_barrel_count, mData.subQuantity)
                injector.text(R.id.item_barrel_total, mData.subPrice.formatDecimal())
                injector.text(R.id.item_barrel_name, mData.consignee)
                // The full number shows if the permissions contain "memberPhone" or the privacy
                // status is "off"; otherwise RegexUtil masks it.
                injector.text(R.id.item_barrel_phone, if(permissions.contains("memberPhone") || getPrivacyStatus(this@MasterBarrelActivity) == "off"){
                    mData.phone
                }else{
                    RegexUtil.phoneReplaceWithStar(mData.phone)
                })
                injector.text(R.id.item_barrel_addr, mData.address)
                injector.with<ImageView>(R.id.item_barrel_img) {
                    Glide.with(it).load(mData.logo).into(it)
                }
                injector.with<View>(R.id.item_barrel_call) {
                    it.setOnClickListener {
                        // The dialer always receives the unmasked mData.phone, even when the row
                        // shows the masked number.
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${mData.phone}")))
                    }
                }
                injector.with<TextView>(R.id.item_barrel_memo) {
                    it.text = mData.memo
                }
                injector.with<View>(R.id.item_barrel_memo2) {
                    // The memo container is hidden when the memo is null or empty.
                    it.visibility = if (mData.memo.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                injector.with<View>(R.id.item_barrel_pei) {
                    // Hidden while the order is still unconfirmed.
                    it.visibility = if (mData.status == "unconfirmed") View.GONE else View.VISIBLE
                }
                // close: before delivery; send: once dispatched; write off: once delivered
                injector.with<View>(R.id.item_barrel_btn1) {
                    it.visibility = if (mData.status == "unconfirmed" || mData.status == "dispatch") View.VISIBLE else View.GONE
                    // The click listener is set again on every bind, so a recycled row acts on the
                    // id of its current order.
                    it.setOnClickListener { closeBarrel(mData.id) }
                }
                injector.with<View>(R.id.item_barrel_btn2) {
                    it.visibility = if (mData.status == "dispatch") View.VISIBLE else View.GONE
                    it.setOnClickListener { sendBarrel(mData.id) }
                }
                injector.with<View>(R.id.item_barrel_btn3) {
                    it.visibility = if (mData.status == "delivery") View.VISIBLE else View.GONE
                    it.setOnClickListener { offBarrel(mData.id) }
                }
                // Binding of the fourth button goes to DispatchButtonBinder, which receives the
                // row data and this activity.
                injector.with<TextView>(R.id.item_barrel_btn4, DispatchButtonBinder(mData, this@MasterBarrelActivity))
            }
            .attachTo(mBinding.listLayout.recycleList)



    }

    private fun initSearch() {
        mBinding.searchLayout.searchEdit.hint = "请输入姓名、电话、地址"
        mBinding.searchLayout.searchEdit.doOnTextChanged { text, _, _, _ ->
            mBinding.searchLayout.searchClose.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (text.isNullOrEmpty() && mKeyWord.isNotEmpty()) {
                mKeyWord = ""
                updateList()
            }
        }
        mBinding.searchLayout.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hideSoftInput(this)
                // A blank query only shows a toast and leaves the current keyword and list as they
                // are.
                if (mBinding.searchLayout.searchEdit.text.isNullOrBlank()) showToast("请输入姓名、电话、地址")
                else {
                    mKeyWord = mBinding.searchLayout.searchEdit.text?.trim().toString()
                    updateList()
                }
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs.
            false
        }

        // throttleFirst drops extra taps within one second, and errors are ignored. Clearing the
        // text triggers the text watcher above, which resets the keyword and reloads.
        mBinding.searchLayout.searchClose.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({ mBinding.searchLayout.searchEdit.setText("") }, { })


        // Tapping the hint overlay hides it and moves focus to the search box.
        mBinding.searchLayout.searchHint.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                mBinding.searchLayout.searchHint.visibility = View.GONE
                mBinding.searchLayout.searchEdit.requestFocus()
            }, { })
    }

    override fun initListener() {

        mBinding.btAdd.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({ startActivity(Intent(this, MasterBackBarrelActivity::class.java)) }, { })

        //刷新分配的页面
        LiveEventBus.get("barrleorder", String::class.java).observe(this) {
            getViewModel().delay { updateList() }
        }


    }

    /**
     * Offered on unconfirmed and dispatched rows. Once confirmed, it posts the id to the cancel
     * endpoint and reloads on success, which also refreshes the tab counts.
     */
    fun closeBarrel(barrelId: String) {
        showHintDialog("关闭退桶","确定要关闭退桶订单吗？"){
            //关闭退桶订单
            getViewModel().request(requestUrl = "http://api.example/weex/member/barrel_refund/cancel.jhtml", params = *arrayOf("id" to barrelId),
                onSuccess = { updateList() })
        }
    }

    /**
     * Offered only on dispatched rows. Once confirmed, it posts the id to the delivery endpoint
     * and reloads on success.
     */
    fun sendBarrel(barrelId: String) {
        showHintDialog("确认送达","确定要完成送达吗？"){
            //完成送达退桶订单
            getViewModel().request(requestUrl = "http://api.example/weex/member/barrel_refund/delivery.jhtml", params = *arrayOf("id" to barrelId),
                onSuccess = { updateList() })
        }
    }

    /**
     * Offered only on rows awaiting write-off. Once confirmed, it posts the id to the receive
     * endpoint and reloads on success.
     */
    fun offBarrel(barrelId: String) {
        showHintDialog("确认核销","确定要完成核销吗？"){
            //完成核销退桶订单
            getViewModel().request(requestUrl = "http://api.example/weex/member/barrel_refund/receive.jhtml", params = *arrayOf("id" to barrelId),
                onSuccess = { updateList() })
        }
    }


    /**
     * Parses the counts JSON. A key that is missing or JSON null becomes an empty string, so
     * {"unconfirmed":3,"dispatch":null} gives "3", "" and "". No count is read for "completed", so
     * only three counts go to updateNum.
     */
    private fun barrelCount() {
        getViewModel().barrelCount()
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                val mBarrel = JSONObject(it)
                val waitNum = if (mBarrel.isNull("unconfirmed")) "" else mBarrel.optString("unconfirmed", "")
                val doingNum = if (mBarrel.isNull("dispatch")) "" else mBarrel.optString("dispatch", "")
                val celNum = if (mBarrel.isNull("delivery")) "" else mBarrel.optString("delivery", "")
                getViewModel().updateNum(waitNum,doingNum,celNum,mBinding.barrelTab)
            })
    }


    /**
     * When index is 0, the success callback replaces the list and resets pageNum. pageNum advances
     * only when a page has rows: after page 0 loads it is 1, and an empty page leaves it unchanged
     * so the next scroll asks for the same page. The second callback clears the loading flag,
     * stops the spinner and shows the empty view when no rows are held.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().barrelList(index,mState,mKeyWord,{
            if (index == 0) {
                mList.clear()
                pageNum = 0
            }
            mList.addItems(it)
            if (it.isNotEmpty()) pageNum += 1
            mAdapter.setDataList(mList)
        }){
            isLoadingMore = false
            mBinding.listLayout.swipeRefresh.isRefreshing = false
            mBinding.listLayout.emptyLayout.emptyView.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
        }
    }


    /**
     * Old rows are removed at once, so the previous tab's orders do not stay visible while the new
     * request runs. The spinner shows until getData's completion callback stops it.
     */
    fun updateList() {
        //清空数据
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        mBinding.listLayout.emptyLayout.emptyView.visibility = View.GONE
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }
        barrelCount()
        getData(0)
    }


}
