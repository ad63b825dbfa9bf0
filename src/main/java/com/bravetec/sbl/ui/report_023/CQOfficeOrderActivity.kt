/*
 * Shows a tabbed, searchable, date-filterable list of report orders and lets the user cancel them,
 * dispatch them to a delivery station or transfer them to another station. Tab selection, search
 * input, the date picker and the "orderModify" bus event each set filter fields where they apply
 * (mState, mKeyWord, mBeginDate/mEndDate) and then call updateList. updateList clears the list,
 * reloads the tab counts and fetches page 0. getData appends each page to mList and drives the
 * pageNum and isLoadingMore paging state, which the pull-to-refresh and load-more callbacks also
 * use. Before the dispatch and transfer pickers open, the station list is fetched into mShipList,
 * and the index the user picks is read back from that list.
 */
package com.bravetec.sbl.ui.report_023

import android.annotation.SuppressLint
import android.app.DatePickerDialog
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
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportOrderBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.ui.report_0537.QFOrderFooter
import com.bravetec.sbl.ui.report_0537.QFOrderGoods
import com.bravetec.sbl.ui.report_0537.QFOrderHeader
import com.bravetec.sbl.ui.report_0537.QFShipData
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.common_ui.utils.setEmptyImage
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONObject
import java.util.Calendar
import java.util.concurrent.TimeUnit

class CQOfficeOrderActivity : BaseActivity(R.layout.activity_report_order) {

  /**
   * Bound lazily to rootView, so the first access must come after the base activity has inflated
   * activity_report_order.
   */
  val mBinding: ActivityReportOrderBinding by lazy {
    ActivityReportOrderBinding.bind(rootView)
  }

  /**
   * Holds the stations from the latest getShipList call. Both station dialogs build their items
   * from this list and then index into it, so it must stay unchanged while a dialog is open.
   */
  val mShipList = arrayListOf<QFShipData>()

  /**
   * Status code sent to orderList. The empty string means no status filter and is used by tab 0.
   */
  var mState = ""
  var mKeyWord = ""
  /**
   * Begin and end dates start empty and are only set by the date picker, which always sets both to
   * the same day.
   */
  var mBeginDate = ""
  var mEndDate = ""

  override fun getViewModel(): CQReportOrderViewModel =
    ViewModelProvider(this)[CQReportOrderViewModel::class.java]

  override fun initData() {
    setToolbarVisibility(false)
    initTabLayout()
    initLayout()
    initSearch()

    // The posted String is ignored. Any "orderModify" event just reloads the list with the current
    // filters.
    LiveEventBus.get("orderModify", String::class.java).observe(this) {
      updateList()
    }
  }

  private fun initTabLayout() {

    mBinding.orderTab.onTabSelectedListener {
      onTabSelected {
        // Positions follow the order of the addTab calls below. For example, position 2 sends
        // "20", the status whose footer shows the dispatch button. A null tab matches no branch,
        // so mState keeps its old value but the list still reloads.
        when (it?.position) {
          0 -> {
            mState = ""
          }
          1 -> {
            mState = "10"
          }
          2 -> {
            mState = "20"
          }
          3 -> {
            mState = "12"
          }
          4 -> {
            mState = "30"
          }
          5 -> {
            mState = "40"
          }
        }
        updateList()
      }
    }

    // Tabs must be added in the same order as the position-to-status mapping above. The variable
    // names skip numbers, but positions are simply 0 to 5 in insertion order.
    val tab1 = mBinding.orderTab.newTab().apply {
      setCustomView(R.layout.tablayout_item_custom)
      customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "全部"
    }
    mBinding.orderTab.addTab(tab1, true)

    val tab2 = mBinding.orderTab.newTab().apply {
      setCustomView(R.layout.tablayout_item_custom)
      customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "待确认"
    }
    mBinding.orderTab.addTab(tab2, false)

    val tab4 = mBinding.orderTab.newTab().apply {
      setCustomView(R.layout.tablayout_item_custom)
      customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "待派单"
    }
    mBinding.orderTab.addTab(tab4, false)

    val tab6 = mBinding.orderTab.newTab().apply {
      setCustomView(R.layout.tablayout_item_custom)
      customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已撤回"
    }
    mBinding.orderTab.addTab(tab6, false)

    val tab8 = mBinding.orderTab.newTab().apply {
      setCustomView(R.layout.tablayout_item_custom)
      customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已派单"
    }
    mBinding.orderTab.addTab(tab8, false)

    val tab10 = mBinding.orderTab.newTab().apply {
      setCustomView(R.layout.tablayout_item_custom)
      customView?.let { ViewCompat.requireViewById<TextView>(it, R.id.item_tab_title) }?.text = "已完成"
    }
    mBinding.orderTab.addTab(tab10, false)
  }

  private fun initLayout() {
    mBinding.listLayout.emptyLayout.emptyImg.setEmptyImage(R.mipmap.icon_order_no, 100f)
    mBinding.listLayout.emptyLayout.emptyHint.text = "暂无相关订单信息！"
    // Refresh reloads the tab counts and page 0. Load-more requests the page at pageNum only when
    // isLoadingMore is false, and getData's completion callback clears that flag, so scrolling
    // cannot start a second page request while one is pending.
    mBinding.listLayout.recycleList.loadLinear(
      refresh = mBinding.listLayout.swipeRefresh,
      onRefresh = {
        orderCount()
        getData(0)
      },
      onLoad = {
        if (!isLoadingMore) {
          isLoadingMore = true
          getData(pageNum)
        }
      }
    )

    // Each list item is drawn by the layout registered for its class: QFOrderHeader, QFOrderGoods
    // or QFOrderFooter. Each row type gets its own click handler bound to its data.
    mAdapter = SlimAdapter.creator()
      .register<QFOrderHeader>(R.layout.item_order_list_title) { injector, data, _ ->
        injector.text(R.id.item_order_time, "${data.hint}${data.time}")
          .text(R.id.item_order_status, data.status_hint)
          .clicked(HeaderDetailClick(this@CQOfficeOrderActivity, data))
      }
      .register<QFOrderGoods>(R.layout.item_order_list_content) { injector, data, _ ->
        injector.text(R.id.item_order_name, data.name)
          .text(R.id.item_order_type, "规格: ${data.spec.orEmpty()}")
          .text(R.id.item_order_price, "单价: ${data.price.formatDecimal()}元")
          .text(R.id.item_order_num, "x${data.quantity}")
          .with<ImageView>(R.id.item_order_img) {
            Glide.with(it).load(data.thumbnail).into(it)
          }
          .with<ImageView>(R.id.item_order_img_type) {
            // Goods with type "1" show the extra type icon. Every other value hides it.
            it.visibility = if (data.type == "1") View.VISIBLE else View.GONE
          }
          .clicked(GoodsDetailClick(this@CQOfficeOrderActivity, data))
      }
      .register<QFOrderFooter>(R.layout.item_qf_order_list_foot) { injector, data, _ ->
        injector.gone(R.id.item_order_memo)
          .gone(R.id.item_order_hope)
          .text(R.id.item_order_count, data.total_num)
          .text(R.id.item_order_total, data.amount.formatDecimal())
          .text(R.id.item_order_name, data.name)
          .text(R.id.item_order_phone, data.phone)
          .text(R.id.item_order_addr, data.address)
          .text(R.id.item_order_bo, data.rejectMemo)
          .visibility(R.id.item_order_bo_ll, if (data.rejectMemo.isEmpty()) View.GONE else View.VISIBLE)
          .with<TextView>(R.id.item_order_pei) {
            it.text = "配送站: ${data.shopName.orEmpty()}"
          }
          .with<TextView>(R.id.item_order_btn1) {
            // Recycled rows are reused across orders, so every branch sets visibility. Status "10"
            // offers cancel by order sn, "30" offers transfer by shippingSn, and all other
            // statuses hide the button.
            when (data.status) {
              "10" -> {
                it.visibility = View.VISIBLE
                it.text = "取消订单"
                it.setOnClickListener { cancelOrder(data.sn) }
              }
              "30" -> {
                it.visibility = View.VISIBLE
                it.text = "转单"
                it.setOnClickListener { getShipList { showTransDialog(data.shippingSn) } }
              }
              else -> it.visibility = View.GONE
            }
          }
          .with<TextView>(R.id.item_order_btn2) {
            // Text and listener are set for every row, but the button is only visible for status
            // "20". Dispatch uses the order sn, while transfer above uses shippingSn.
            it.visibility = if (data.status == "20") View.VISIBLE else View.GONE
            it.text = "派单"
            // The dialog opens from getShipList's callback, so mShipList is filled from a fresh
            // request before the picker reads it.
            it.setOnClickListener { getShipList { showSendDialog(data.sn) } }
          }
          .clicked(FooterDetailClick(this@CQOfficeOrderActivity, data))
      }
      .attachTo(mBinding.listLayout.recycleList)
  }

  private fun initSearch() {
    mBinding.orderSearch.searchEdit.hint = "请输入收货人、电话、地址"
    mBinding.orderSearch.searchEdit.doOnTextChanged { text, _, _, _ ->
      mBinding.orderSearch.searchClose.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
      // Clearing the box reloads only when a keyword is actually applied. Clearing text that was
      // never searched leaves the list as it is.
      if (text.isNullOrEmpty() && mKeyWord.isNotEmpty()) {
        mKeyWord = ""
        updateList()
      }
    }

    // Returns false, so the editor action is not consumed by this listener.
    mBinding.orderSearch.searchEdit.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        KeyboardUtil.hideSoftInput(this)
        val mKey = mBinding.orderSearch.searchEdit.text
        // Blank input only shows the hint toast. Otherwise the keyword is stored trimmed, so "
        // abc " is stored as "abc".
        if (mKey.isBlank()) {
          showToast("请输入收货人、电话、地址")
        } else {
          mKeyWord = mBinding.orderSearch.searchEdit.text.let {
            if (it.isNullOrEmpty()) "" else it.trim().toString()
          }
          updateList()
        }
      }
      false
    }

    // throttleFirst drops extra taps within one second. Emptying the text triggers the
    // doOnTextChanged handler above, which resets the keyword.
    mBinding.orderSearch.searchClose.clicks()
      .throttleFirst(1000, TimeUnit.MILLISECONDS)
      .subscribe({
        mBinding.orderSearch.searchEdit.setText("")
      }, { })

    mBinding.orderSearch.searchHint.clicks()
      .throttleFirst(1000, TimeUnit.MILLISECONDS)
      .subscribe({
        // Swaps the placeholder for the real edit box and focuses it before showing the keyboard.
        mBinding.orderSearch.searchHint.visibility = View.GONE
        mBinding.orderSearch.searchEdit.visibility = View.VISIBLE
        mBinding.orderSearch.searchEdit.requestFocus()
        KeyboardUtil.showSoftInput(this)
      }, { })
  }

  override fun initListener() {
    mBinding.orderTime.timeLayout.clicks()
      .throttleFirst(1000, TimeUnit.MILLISECONDS)
      .subscribe({
        val calendar = Calendar.getInstance()
        // The picker opens on today's date. DatePickerDialog months are 0-based, hence month + 1,
        // so month index 0 formats as "01" and day 5 as "05".
        DatePickerDialog(
          this,
          { _, year, month, day ->
            mBeginDate = "%d-%02d-%02d".format(year, month + 1, day)
            // Begin and end are the same day, so the filter covers exactly one day. No path shown
            // here clears the date again.
            mEndDate = mBeginDate
            updateList()
          },
          calendar.get(Calendar.YEAR),
          calendar.get(Calendar.MONTH),
          calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
      }, { })
  }

  private fun orderCount() {
    // isNull is true for both a missing key and JSON null, and either case becomes "". The four
    // counts are passed together with the tab layout to updateFinanceNum.
    getViewModel().orderCount().bindLifeCycle(lifecycleOwner).subscribeBySuccess(
      getViewModel(),
      onSuccess = {
        val j = JSONObject(it)
        getViewModel().updateFinanceNum(
          if (!j.isNull("unpaid")) j.optString("unpaid", "") else "",
          if (!j.isNull("unshipped")) j.optString("unshipped", "") else "",
          if (!j.isNull("revoked")) j.optString("revoked", "") else "",
          if (!j.isNull("shipped")) j.optString("shipped", "") else "",
          mBinding.orderTab
        )
      }
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun getData(index: Int, isLoading: Boolean) {
    getViewModel().orderList(
      index, mState, mKeyWord, mBeginDate, mEndDate,
      {
        // A page-0 response replaces the list and restarts paging.
        if (index == 0) {
          mList.clear()
          pageNum = 0
        }
        mList.addItems(it)
        // pageNum advances only when the page had items. For example, after pages 0 and 1 both
        // return items it is 2, while an empty page leaves it unchanged, so the next load-more
        // asks for the same page again.
        if (it.count() > 0) {
          pageNum++
        }
        mAdapter.setDataList(mList)
      },
      {
        isLoadingMore = false
        mBinding.listLayout.swipeRefresh.isRefreshing = false
        // The empty view is decided from the accumulated mList, not from the size of the last
        // page.
        mBinding.listLayout.emptyLayout.emptyView.visibility = if (mList.isNotEmpty()) View.GONE else View.VISIBLE
      })
  }

  /**
   * 刷新列表
   */
  @SuppressLint("NotifyDataSetChanged")
  fun updateList() {
    // The spinner is shown and the old rows are cleared at once, so rows from the previous filter
    // are not shown while the new request runs.
    mBinding.listLayout.swipeRefresh.isRefreshing = true
    mBinding.listLayout.emptyLayout.emptyView.visibility = View.GONE
    if (mList.isNotEmpty()) {
      mList.clear()
      mAdapter.notifyDataSetChanged()
    }
    // cancelRequest runs before the new count and page-0 requests are issued.
    getViewModel().cancelRequest()
    orderCount()
    getData(0)
  }

  /**
   * 取消订单
   */
  fun cancelOrder(orderSN: String) {
    showHintDialog(
      "取消订单",
      "确定要取消订单吗？"
    ) {
      // Runs only after the user confirms the dialog. A successful delete reloads the list and
      // counts.
      getViewModel().requestBind(
        requestUrl = ReportUrl.baseUrl.reportDel,
        params = arrayOf("sn" to orderSN)
      ).bindLifeCycle(lifecycleOwner).subscribeBySuccess(
        getViewModel(),
        onSuccess = {
          showToast("订单已取消！")
          updateList()
        }
      )
    }
  }

  /**选择配送站后转单*/
  fun showTransDialog(shippingSn: String) {
    // Item i lines up with mShipList[i] because the items are mapped from that list in order. The
    // transfer is sent with an empty memo.
    showListDialog("请选择配送站", items = mShipList.map { it.name }) { i, _ ->
      getViewModel().requestBind(
        requestUrl = ReportUrl.baseUrl.reportDis,
        params = arrayOf(
          "sn" to shippingSn,
          "shopId" to mShipList[i].id,
          "memo" to ""
        )
      ).bindLifeCycle(lifecycleOwner).subscribeBySuccess(
        getViewModel(),
        onSuccess = {
          showToast("转单成功！")
          updateList()
        }
      )

    }
  }

  /**选择配送站后派单*/
  fun showSendDialog(orderSn: String) {
    showListDialog("请选择配送站", items = mShipList.map { it.name }) { i, _ ->
      getViewModel().shipOrder(orderSn, mShipList[i].id).bindLifeCycle(lifecycleOwner).subscribeBySuccess(
        getViewModel(),
        onSuccess = {
          showToast("派单成功！")
          updateList()
        }
      )
    }
  }

  fun getShipList(onNext: () -> Unit) {
    // onNext is passed to requestModel after the list handler, which replaces mShipList with id
    // and name pairs. A null name becomes "" through orEmpty.
    getViewModel().requestModel(
      true,
      false,
      ReportUrl.baseUrl.rptWhere,
      HttpMethod.GET,
      emptyArray(),
      { list: ArrayList<CommonData> ->
        mShipList.clear()
        for (data in list) {
          mShipList.add(QFShipData(data.id, data.name.orEmpty()))
        }
      },
      onNext
    )

  }
}
