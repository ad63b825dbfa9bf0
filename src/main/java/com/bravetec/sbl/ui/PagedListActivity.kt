package com.bravetec.sbl.ui

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.jakewharton.rxbinding4.view.clicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.LayoutListBinding
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import com.bravetec.sbl.model.OrderFooter
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.model.OrderHeader
import com.bravetec.sbl.other.getBeforeDate
import com.bravetec.sbl.other.getBeforeEndDate
import com.bravetec.sbl.other.getBeforeFirstDate
import com.bravetec.sbl.other.getEndDate
import com.bravetec.sbl.other.getFirstDate
import com.bravetec.sbl.other.getMondayDate
import com.bravetec.sbl.other.getSundayDate
import com.bravetec.sbl.other.getTodayDate
import com.bravetec.sbl.other.getYearEndDate
import com.bravetec.sbl.other.getYearFirstDate
import com.bravetec.sbl.ui.order.OrderDetailActivity
import com.bravetec.sbl.viewmodel.DialogViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.oneClick
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.showTimeRangeDialog
import com.zenmevel.slimadapter.SlimAdapter
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * A screen whose list (layout_list) pages through rows: pull to reload, scroll to the end for the
 * next page. Subclasses load page `index` in getData and hand the rows to [showPage], then call
 * [endLoad].
 */
abstract class PagedListActivity(layoutId: Int) : BaseActivity(layoutId) {

    private lateinit var mListLayout: LayoutListBinding

    /** The period listed; today until another is picked. */
    var mBeginDate = getTodayDate()
    var mEndDate = getTodayDate()

    /** The keyword searched for; empty lists everything. */
    var mKeyWord = ""

    protected fun initList(list: LayoutListBinding, emptyHint: String, rows: SlimAdapter.() -> SlimAdapter) {
        mListLayout = list
        list.emptyLayout.emptyHint.text = emptyHint
        list.recycleList.loadLinear(list.swipeRefresh, { getData(0) }, onLoad = {
            if (!isLoadingMore) {
                isLoadingMore = true
                getData(pageNum)
            }
        })
        list.recycleList.addItemDecoration(SpaceTBDecoration())
        mAdapter = SlimAdapter.creator().rows().attachTo(list.recycleList)
    }

    /** Page 0 replaces the rows; a page with rows moves the page counter on. */
    protected fun showPage(index: Int, rows: List<Any>) {
        if (index == 0) {
            mList.clear()
            pageNum = 0
        }
        mList.addItems(rows)
        if (rows.isNotEmpty()) pageNum++
        mAdapter.setDataList(mList)
    }

    protected fun endLoad() {
        isLoadingMore = false
        mListLayout.swipeRefresh.isRefreshing = false
        mListLayout.emptyLayout.emptyView.isVisible = mList.isEmpty()
    }

    /** Reloads from the first page. */
    fun updateList() {
        mListLayout.swipeRefresh.isRefreshing = true
        getData(0)
    }

    /**
     * Opens the period drop-down under [bottom] (今日 … 本年, 自定义时间); the period picked is
     * shown in [hint] and the list reloads for it.
     */
    protected fun filterTime(viewModel: DialogViewModel, hint: TextView, arrow: ImageView, bottom: View) {
        viewModel.showDropTimeFilter(this, hint, arrow, bottom, viewModel.mUncheckTimeList) { bean ->
            when (bean.id) {
                "1" -> showPeriod(getTodayDate(), getTodayDate())
                "2" -> showPeriod(getBeforeDate(), getBeforeDate())
                "3" -> showPeriod(getMondayDate(), getSundayDate())
                "4" -> showPeriod(getFirstDate(), getEndDate())
                "5" -> showPeriod(getBeforeFirstDate(), getBeforeEndDate())
                "6" -> showPeriod(getYearFirstDate(), getYearEndDate())
                "7" -> showTimeRangeDialog { start, end ->
                    hint.text = "$start ~ $end"
                    showPeriod(start, end)
                }
            }
        }
    }

    private fun showPeriod(begin: String, end: String) {
        mBeginDate = begin
        mEndDate = end
        updateList()
    }

    /** Rows of an order list (head, goods, foot); a tap on the head opens the order. */
    protected fun SlimAdapter.orderRows(): SlimAdapter = this
        .register<OrderHeader>(R.layout.item_order_list_title) { injector, bean, _ ->
            injector.text(R.id.item_order_time, "${bean.hint}${bean.time}")
            injector.clicked {
                startActivity(Intent(this@PagedListActivity, OrderDetailActivity::class.java).putExtra("orderSn", bean.orderSN))
            }
        }
        .register<OrderGoods>(R.layout.item_order_list_content) { injector, bean, _ ->
            injector.text(R.id.item_order_name, bean.name)
            injector.text(R.id.item_order_num, "x${bean.quantity}")
        }
        .register<OrderFooter>(R.layout.item_order_list_foot) { injector, bean, _ ->
            injector.text(R.id.item_order_name, bean.name)
            injector.text(R.id.item_order_phone, bean.phone)
            injector.text(R.id.item_order_addr, bean.address)
        }

    /**
     * A search bar in place of the title bar: [submit] runs on 搜索; clearing the text lists
     * everything again.
     */
    protected fun initSearch(search: LayoutTitleSearchBinding, submit: Consumer<Unit>) {
        setToolbarVisibility(false)
        search.ivNavBack.oneClick { finishView() }
        search.searchClose.oneClick { search.searchEdit.setText("") }
        search.searchEdit.doAfterTextChanged {
            search.searchClose.isVisible = !it.isNullOrEmpty()
            if (it.isNullOrEmpty() && mKeyWord.isNotEmpty()) {
                mKeyWord = ""
                updateList()
            }
        }
        search.searchHint.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(submit) { it.printStackTrace() }
    }
}
