/*
 * Shows a paged list of members for offline reminders, with a keyword search, a time-interval
 * filter and a batch mode where rows are checked before a remind is sent. A search, a filter pick
 * or a "shopList" event sets mKeyWord or interval and calls updateList. updateList clears the rows
 * and calls getData(0), which passes keyword, interval and page index to the view model's
 * offlineList. isEditMode is shared by the row binder, the batch buttons and checkTextHint, which
 * keeps the select-all box and the count label in step with each row's check flag.
 */
package com.bravetec.sbl.ui.member

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMemberOfflineBinding
import com.bravetec.sbl.model.BillWorkerData
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.viewmodel.MemberViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.extend.startActivity
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common.helper.PermissionUtil
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadCircleImage
import com.zenmevel.common_ui.utils.setCompoundDrawable
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

/**
 * 会员  线下提醒
 */
class MemberOfflineActivity : BaseActivity(R.layout.activity_member_offline), CompoundButton.OnCheckedChangeListener {

    /**
     * ViewModelProvider returns the same instance for this activity on every call, so changes to
     * offlineTimeList persist between calls.
     */
    override fun getViewModel() = ViewModelProvider(this).get(MemberViewModel::class.java)

    private val mBinding by lazy { ActivityMemberOfflineBinding.bind(rootView) }

    /**
     * Read by the row binder on each bind: it shows the check icon and makes a row click toggle
     * the check instead of opening details.
     */
    private var isEditMode = false
    /**
     * Empty means no keyword filter. It is set only by the search action and reset when the input
     * becomes empty.
     */
    var mKeyWord = ""
    /**
     * Sent unchanged to offlineList and replaced by the id of the entry picked in the time popup.
     */
    var interval = "30"

    override fun initData() {
        setToolbarVisibility(false)

        initLayout()
        initSearch()

        // The spinner is turned off again by getData's second callback.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initSearch() {
        with(mBinding.searchLayout) {
            searchEdit.run {
                setHint("请输入收货人、电话、地址")

                // This also fires when the close button clears the text, so that path drops the
                // keyword too. The mKeyWord check avoids a reload when no filter was active.
                doOnTextChanged { text, _, _, _ ->
                    searchClose.isVisible = !text.isNullOrEmpty()

                    // Clearing the input drops the current keyword filter
                    if (text.isNullOrEmpty() && mKeyWord.isNotEmpty()) {
                        mKeyWord = ""
                        updateList()
                    }
                }
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        KeyboardUtil.hideSoftInput(this@MemberOfflineActivity)

                        // A blank query only shows a toast and keeps the previous keyword.
                        if (searchEdit.text.isNullOrBlank()) showToast("请输入收货人、电话、地址")
                        else {
                            // Trimmed, so an input of " 138 " filters on "138".
                            mKeyWord = searchEdit.text?.run { if (isNotEmpty()) trim().toString() else "" } ?: ""
                            updateList()
                        }
                        // Both branches return false, so the action is reported as not consumed.
                        return@setOnEditorActionListener false
                    }
                    false
                }
            }

            // throttleFirst lets only the first click in each 1000 ms window through. The other
            // buttons use the same guard.
            searchClose.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe({
                        with(searchEdit) {
                            // Clearing triggers the text watcher above, which reloads if a keyword
                            // was active.
                            text?.clear()

                            searchClose.isGone = true
                            searchHint.isVisible = true
                        }
                    }, { it.printStackTrace() })

            searchHint.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe({
                        with(searchEdit) {
                            isVisible = true
                            requestFocus()

                            searchClose.isVisible = true
                            searchHint.isGone = true
                            KeyboardUtil.showSoftInput(this@MemberOfflineActivity, this)
                        }
                    }, { it.printStackTrace() })
        }
    }

    private fun initLayout() {
        with(mBinding) {
            offlineAll.setCompoundDrawable(leftDrawable = R.drawable.address_default_selector, leftSize = 16f)

            with(listLayout) {
                emptyLayout.run {
                    emptyHint.text = "暂无相关会员信息！"
                }

                with(recycleList) {
                    // Pull-to-refresh loads page 0. Reaching the end loads pageNum, and
                    // isLoadingMore allows only one such request at a time until getData's second
                    // callback resets it.
                    loadLinear(swipeRefresh, { getData(0) }, onLoad = {
                        if (!isLoadingMore) {
                            isLoadingMore = true
                            getData(pageNum)
                        }
                    })
                    addItemDecoration(SpaceTBDecoration())

                    mAdapter = SlimAdapter.creator()
                            .register<BillWorkerData>(R.layout.item_offline_list) { injector, data, adapterPosition ->
                                with(injector) {
                                    text(R.id.item_offline_name, "${data.name}  ${data.mobile}")
                                    text(R.id.item_offline_time, data.last_order_day)
                                    text(R.id.item_offline_borrow, data.borrow)
                                    text(R.id.item_offline_adress, data.address)
                                    (getView(R.id.item_offline_adress) as View).isVisible = !data.address.isNullOrEmpty()
                                    text(R.id.item_offline_visit, data.last_visit_day)
                                    text(R.id.item_offline_count, data.visit)

                                    (getView(R.id.item_offline_img) as ImageView).loadCircleImage(data.logo, R.mipmap.default_user)

                                    with<ImageView>(R.id.item_offline_check) {
                                        it.isVisible = isEditMode
                                        // The icon reflects data.check, which persists across
                                        // edit-mode toggles until the list is reloaded.
                                        it.setImageResource(conditionIf(data.check, R.mipmap.login_yes_orange, R.mipmap.login_no))
                                    }

                                    clicked(R.id.item_offline_img) {
                                        // Opens the viewer only when there is a logo URL.
                                        if (it is ImageView && !data.logo.isNullOrEmpty()) startActivity<ImageActivity>("url" to data.logo)
                                    }

                                    clicked(R.id.item_offline_call) {
                                        // Without call permission this only requests it, so the
                                        // user must tap again after granting. With permission, a
                                        // dialog confirms before dialing.
                                        if (!PermissionUtil.checkCallPermission(this@MemberOfflineActivity)) PermissionUtil.requestCallPhonePermission(this@MemberOfflineActivity)
                                        else {
                                            val dialog = NoticeDialog(this@MemberOfflineActivity)
                                            dialog.setTitle(data.mobile)
                                            dialog.setSure("呼叫")
                                            dialog.setOnSureListener { callPhone(data.mobile) }
                                            dialog.show()
                                        }
                                    }

                                    clicked {
                                        if (isEditMode) {
                                            data.check = !data.check
                                            // Rebinds only this row, then refreshes the select-all
                                            // state and the count.
                                            this@register.notifyItemChanged(adapterPosition)

                                            checkTextHint()
                                        } else {
                                            startActivity<OfflineInfoActivity>("uid" to data.uid)
                                        }
                                    }
                                }
                            }
                            .attachTo(this)
                }
            }
        }
    }

    override fun initListener() {
        with(mBinding) {

            // The bottom bar stays hidden until batch mode is entered.
            offlineBottom.isGone = true

            with(shareTime) {
                // Marks the fourth time option as selected and shows its hint. This needs
                // offlineTimeList to hold at least four entries.
                getViewModel().offlineTimeList[3].checked = true
                timeHint.text = getViewModel().offlineTimeList[3].hint

                timeLayout.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                        .subscribe({
                            if (getViewModel().offlineTimeList.isNotEmpty()) {
                                TypeOfPopWindow(this@MemberOfflineActivity).apply {
                                    setDate(getViewModel().offlineTimeList, "选择时间")

                                    // Any pick dismisses the popup. Only a FilterData changes
                                    // interval and the hint, then reloads from page 0.
                                    observeData { data ->
                                        dismiss()

                                        (data as? FilterData)?.let {
                                            interval = it.id
                                            shareTime.timeHint.text = it.hint

                                            updateList()
                                        }
                                    }
                                }.showPopWindow(shareTime.root)
                            }
                        }, { it.printStackTrace() })
            }

            offlineCancel.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // Leaves batch mode without clearing row checks. notifyDataSetChanged
                        // hides the icons again.
                        isEditMode = false

                        offlinePiliang.isVisible = true
                        offlineBottom.isGone = true

                        mAdapter.notifyDataSetChanged()
                    }, { it.printStackTrace() })

            offlinePiliang.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe({
                        isEditMode = true
                        offlinePiliang.isGone = true
                        offlineBottom.isVisible = true

                        // Syncs the label and the select-all box before the rows are redrawn with
                        // their check icons.
                        checkTextHint()
                        mAdapter.notifyDataSetChanged()
                    }, { it.printStackTrace() })

            offlineSure.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    // Sends the remind for the checked members (card/remind_push, ids comma-joined).
                    .subscribe(RemindClickConsumer(offlineSure, this@MemberOfflineActivity), RemindSubmitErrorHandler)

            // Bound to this activity's lifecycle. Each "shopList" event reloads from page 0.
            LiveEventBus.get("shopList", String::class.java).observe(this@MemberOfflineActivity, {
                updateList()
            })
        }
    }

    private fun checkTextHint() {
        with(mBinding) {
            // The listener is detached while the box is set from code, so onCheckedChanged does
            // not fire and overwrite every row's check. It is reattached right after.
            offlineAll.setOnCheckedChangeListener(null)
            // Checked only when rows exist and all are checked. For example, 3 of 4 checked leaves
            // it unchecked.
            offlineAll.isChecked = mList.run { if (isNullOrEmpty()) false else all { (it as BillWorkerData).check } }
            offlineAll.setOnCheckedChangeListener(this@MemberOfflineActivity)

            // The label counts checked rows, so two checked rows give "提醒(2)".
            offlineSure.text = "提醒(${mList.run { if (isNullOrEmpty()) 0 else sumBy { if ((it as BillWorkerData).check) 1 else 0 } }})"
        }
    }

    /**
     * Clears rows and hides the empty view right away so stale results vanish while page 0 loads.
     */
    fun updateList() {
        mBinding.listLayout.run {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.isGone = true
            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }
        }
        getData(0)
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().offlineList(mKeyWord, interval, index, {
            // A page-0 result replaces the list and restarts counting from 0.
            if (index == 0) {
                mList.clear()
                pageNum = 0
            }
            mList.addItems(it)
            // pageNum advances only for a non-empty page. For example, a full first page sets it
            // to 1 and the next load-more asks for index 1, while an empty page leaves it
            // unchanged.
            if (it.isNotEmpty()) pageNum++

            mAdapter.setDataList(mList)

            // New rows change the totals, so the label and the select-all box are refreshed in
            // batch mode.
            if (isEditMode) checkTextHint()
        }, {
            // Clears the load-more guard, stops the spinner and shows the empty view when no rows
            // are held.
            isLoadingMore = false

            mBinding.listLayout.run {
                swipeRefresh.isRefreshing = false
                emptyLayout.emptyView.isVisible = mList.isEmpty()
            }
        })
    }

    /**
     * ACTION_CALL dials without a confirmation screen and relies on the call permission checked in
     * the row click.
     */
    private fun callPhone(phone: String) = startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))

    /**
     * Only a user toggle reaches here, because checkTextHint detaches this listener. It sets every
     * row's check to the same value, redraws all rows and updates the count.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        mList.forEach { (it as BillWorkerData).check = isChecked }
        mAdapter.notifyDataSetChanged()

        checkTextHint()
    }
}
