/*
 * Shows a paged, searchable list of barrel handling records with a quantity and money total above
 * it. initData sets up the list and the search bar, then starts the first load. Each getData call
 * asks the view model for the totals, which come back through mHandleEvent and are observed in
 * initSearch, and for one page of the list. The keyword and the date range are sent with every
 * request. A keyword change goes through updateList, which clears the list and reloads from index
 * 0.
 */
package com.bravetec.sbl.ui.manager

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityBarrelHandleBinding
import com.bravetec.sbl.model.HandleData
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.viewmodel.MasterViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadImage
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit
import org.json.JSONObject

// 押桶管理
class BarrelHandleActivity : BaseActivity(R.layout.activity_barrel_handle){

  private val mBinding by lazy { ActivityBarrelHandleBinding.bind(rootView) }

  private var mKeyWord = ""
  /**
   * The date range keeps the values from getFirstDate and getEndDate, since no code here reassigns
   * it.
   */
  private var mBeginDate: String = getFirstDate()
  private var mEndDate: String = getEndDate()

  override fun getViewModel() = ViewModelProvider(this).get(MasterViewModel::class.java)

  override fun initData() {
    setToolbarVisibility(false)
    initLayout()
    initSearch()

    // The spinner turns on before the first request and turns off in getData's second callback.
    mBinding.listLayout.swipeRefresh.isRefreshing = true
    getData(pageNum)
  }

  private fun initLayout() = mBinding.listLayout.apply {
    emptyLayout.emptyHint.text = "暂无相关押桶信息！"
    recycleList.also { layout ->
      layout.loadLinear(swipeRefresh, { getData(0) },
        onLoad = {
          if (!isLoadingMore) {
            isLoadingMore = true
            getData(pageNum)
          }
        }
      )
      layout.addItemDecoration(SpaceTBDecoration(hasHeader = false))

      mAdapter = SlimAdapter.creator()
        .register<HandleData>(R.layout.item_barrel_handle) { jector, bean, _ ->

          jector.text(R.id.item_handle_time,
            if (bean.method == "mortgage") "操作时间: ${bean.createDate.getTimeString()}"
            else "购买时间: ${bean.createDate.getTimeString()}")
          // The title joins consignee and phone with two spaces.
          jector.text(R.id.item_handle_title,bean.consignee+"  "+bean.phone)
          jector.text(R.id.item_handle_name, bean.name)
          jector.text(R.id.item_handle_count, bean.subQuantity)
          jector.text(R.id.item_handle_price, bean.subPrice.formatDecimal())

          jector.text(R.id.item_handle_admin, bean.adminName.orEmpty())
          // The admin row is hidden when adminName is null or empty.
          jector.getView(R.id.item_handle_admin_ll).visibility =  if (bean.adminName.isNullOrEmpty()) View.GONE else View.VISIBLE
          jector.with<ImageView>(R.id.item_handle_img) {
            it.loadImage(bean.logo)
          }
          jector.with<TextView>(R.id.item_handle_type) {
            it.text = bean.methodDescr
            // Order records get the accent colour only when status is "completed". Otherwise they
            // get "(处理中)" appended and turn red. Every other method gets the accent colour.
            if (bean.method=="order"){
              if (bean.status=="completed") {
                it.setTextColor(getColorEx(R.color.colorAccent))
              } else {
                it.text = bean.methodDescr+"(处理中)"
                it.setTextColor(getColorEx(R.color.red))
              }
            }else{
              it.setTextColor(getColorEx(R.color.colorAccent))
            }

          }
          // Mortgage records label the person as operator and all others as deliverer, matching
          // the time label chosen above.
          jector.with<TextView>(R.id.item_handle_hint) {
            it.text = if (bean.method == "mortgage") "操作人："
            else "配送人："
          }

          jector.clicked { }
        }.attachTo(layout)
    }
  }

  private fun initSearch() = mBinding.searchLayout.apply {
    searchEdit.hint = "请输入姓名、手机号"
    searchEdit.doOnTextChanged { text, _, _, _ ->
      searchClose.isVisible = !text.isNullOrEmpty()
      // The list reloads only when a keyword was actually in use, so an already empty box doesn't
      // trigger repeated reloads.
      if (text.isNullOrEmpty() && mKeyWord.isNotEmpty()) {
        mKeyWord = ""
        updateList()
      }
    }
    searchEdit.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        KeyboardUtil.hideSoftInput(this@BarrelHandleActivity)
        if (searchEdit.text.isBlank()) {
          showToast("请输入会员姓名或手机号")
        } else {
          mKeyWord = searchEdit.text.trim().toString()
          updateList()
        }
      }
      // Returning false leaves the editor's default action handling in place.
      false
    }
    // Clicks within one second of the last are dropped. Clearing the text fires the watcher above,
    // which resets the keyword and reloads.
    searchClose.clicks()
      .throttleFirst(1000, TimeUnit.MILLISECONDS)
      .subscribe({ searchEdit.setText("") }, { })
    searchHint.clicks()
      .throttleFirst(1000, TimeUnit.MILLISECONDS)
      .subscribe({
        searchHint.isVisible = false
        searchEdit.requestFocus()
      }, { })

    getViewModel().mHandleEvent.observe(this@BarrelHandleActivity) {

      val jsonObject = JSONObject(it)
      val jsonData: JSONObject = jsonObject.optJSONObject("data")?: JSONObject()

      // A missing, JSON-null or empty subQuantity shows "0". For example, {"data":{}} displays
      // "0".
      mBinding.handleCount.text =
        if (jsonData.isNull("subQuantity")) {
          "0"
        } else {
          val str = jsonData.optString("subQuantity")
          if(str.isEmpty()) "0" else jsonData.optString("subQuantity","0")
        }
      // A missing or null subPrice passes an empty string to formatDecimal.
      mBinding.handleMoney.text =
        if (jsonData.isNull("subPrice")) {
          ""
        } else {
          jsonData.optString("subPrice","")
        }.formatDecimal()

    }
  }

  override fun initListener() {
    mBinding.handleTime.apply {

      // The time option at index 3 is marked checked and its hint is displayed. Clicks on
      // timeLayout are throttled but do nothing.
      getViewModel().mUncheckTimeList[3].checked = true
      timeHint.text = getViewModel().mUncheckTimeList[3].hint

      timeLayout.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
        .subscribe({ }, { })
    }
  }

  override fun getData(index: Int, isLoading: Boolean) {
    // The totals are requested again on every page load, including load-more.
    getViewModel().handleTotal(mKeyWord, mBeginDate, mEndDate)
    getViewModel().handleList(index,mKeyWord,  mBeginDate, mEndDate,
      {
        mList.run {
          // Index 0 means a refresh, so the list is cleared and paging restarts. For example,
          // after pages 0 and 1 pageNum is 2; a refresh sets it to 0, and it becomes 1 once a
          // non-empty page arrives.
          if (index == 0) {
            clear()
            pageNum = 0
          }

          addItems(it)

          // An empty page leaves pageNum unchanged, so the next load-more asks for the same page.
          if (it.isNotEmpty()) pageNum++
          mAdapter.setDataList(mList)
        }
      },
      {
        // Clears the loading state and shows the empty view when no items are held.
        isLoadingMore = false
        mBinding.listLayout.run {
          swipeRefresh.isRefreshing = false
          emptyLayout.emptyView.isVisible = mList.isEmpty()
        }
      })
  }

  fun updateList() {
    mBinding.listLayout.run {
      swipeRefresh.isRefreshing = true
      emptyLayout.emptyView.isVisible = false
    }

    // Old results are dropped at once so they don't show while the new keyword loads.
    if (mList.isNotEmpty()) {
      mList.clear()
      mAdapter.notifyDataSetChanged()
    }

    getData(0)
  }

}
