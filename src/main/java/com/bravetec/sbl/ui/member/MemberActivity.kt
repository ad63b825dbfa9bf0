/*
 * Shows a paged, searchable list of member cards, with a summary header, toggles and a filter that
 * narrow the list, and per-row actions. The search keyword, card type, exchange flag and filter
 * object are kept as activity state, and `getData` sends all four with each page request. Every
 * change to search, toggles, filter, the water-interval setting or a `memberList` bus event goes
 * through `updateList`, which clears the list and reloads from page 0. Pull-to-refresh also
 * reloads page 0 and the summary, and scrolling to the end asks for the page at `pageNum`. Row
 * actions open other screens or dialogs, and the extra actions appear only when the stored
 * permission string allows them.
 */
package com.bravetec.sbl.ui.member

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMemberBinding
import com.bravetec.sbl.model.MemberData
import com.bravetec.sbl.model.MemberFilterData
import com.bravetec.sbl.viewmodel.MemberViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.bottomHide
import com.zenmevel.common.helper.bottomShow
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.addOnScrollChanged
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showBottomPhoneDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

/**
 * Rows are `MemberData` items kept in `mList`, shown by `mAdapter`, and paged by `pageNum` and
 * `isLoadingMore`, which this class uses but does not declare.
 */
class MemberActivity : BaseActivity(R.layout.activity_member) {

    /**
     * Either 0 or 1, set by the ticket toggle and sent as the `exchage` query value.
     */
    private var mExchangeFlag = 0
    /**
     * Lazy so that binding happens on first use, which is in `initData`, when `rootView` is
     * available.
     */
    private val mBinding: ActivityMemberBinding by lazy { ActivityMemberBinding.bind(rootView) }

    /**
     * The trimmed text of the last submitted search, or empty when no keyword is in use; only a
     * search submit changes it, not typing.
     */
    var mKeyWord = ""
    /**
     * Either "company", when the type toggle is selected, or empty.
     */
    private var mCardType = ""
    /**
     * Replaced with a fresh default instance when the filter button is deselected; it is public,
     * so code outside this class can also set it.
     */
    var mFilterItem = MemberFilterData()
    /**
     * Read once in `initData`; permissions are checked by substring containment, so any key that
     * appears inside this string counts as granted.
     */
    private var permissions = ""

    override fun getViewModel(): MemberViewModel =
        ViewModelProvider(this).get(MemberViewModel::class.java)

    /**
     * Permissions are loaded before the adapter is created, so the binding lambdas never read an
     * empty string once data arrives; the first page and the summary are then requested together.
     */
    override fun initData() {
        setToolbarVisibility(false)
        permissions = PreferencesHelper.get(this, "permissions", "")
        initLayout()
        initSearch()

        // The spinner is started by hand because this first load is not triggered by a swipe
        // gesture.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
        getViewModel().getSummary()
    }

    private fun initLayout() {
        mBinding.listLayout.run {
            emptyLayout.emptyHint.text = "暂无相关会员信息！"

            // Refresh always restarts at page 0; load-more is guarded by `isLoadingMore`, so
            // repeated end-of-list callbacks send only one request until `getData`'s `onFinally`
            // clears the flag.
            recycleList.loadLinear(
                refresh = swipeRefresh,
                onRefresh = {
                    getData(0)
                    getViewModel().getSummary()
                },
                onLoad = {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                }
            )
            recycleList.addItemDecoration(SpaceTBDecoration(0f, 64f, false))

            // Hides the bottom bar while scrolling one way and shows it again the other way, so it
            // does not cover rows.
            recycleList.addOnScrollChanged(
                onShow = { mBinding.memberBottom.bottomShow() },
                onHide = { mBinding.memberBottom.bottomHide(52f) }
            )

            // Binds each row from one `MemberData`: text fields, label visibility, status and
            // level icons, and click handlers. All of these are set again on every bind, because
            // views are reused.
            mAdapter = SlimAdapter.creator()
                .register<MemberData>(R.layout.item_member_list) { itemView, bean, _ ->
                    itemView.text(
                        R.id.item_member_from,
                        when (bean.source) {
                            "app" -> "APP添加"
                            "pc" -> "后台添加"
                            "applet" -> "小程序"
                            else -> ""
                        }
                    )

                    itemView.text(R.id.item_member_card, "NO.${bean.code}")
                    itemView.text(R.id.item_member_name, bean.name)
                    itemView.text(R.id.item_member_register, bean.mobile)
                    itemView.text(R.id.item_member_phone, bean.receiverMobile)
                    itemView.text(R.id.item_member_addr, bean.receiverAddress)
                    itemView.text(
                        R.id.item_member_time,
                        bean.createDate.getTimeString()
                    )
                    itemView.text(R.id.item_member_memo, bean.memo)
                    itemView.text(R.id.item_member_ticket, bean.exchange)
                    itemView.text(R.id.item_member_pledge, bean.mortgage)
                    itemView.text(R.id.item_member_borrow, bean.borrowBarrel)
                    itemView.text(R.id.item_member_lead, bean.promoter)
                    // An empty or null interval shows a prompt to set one; for example, a value of
                    // "7" shows "7天".
                    if (bean.waterInterval.isNullOrEmpty()) {
                        itemView.text(R.id.item_water_time, "暂未设置叫水周期，去设置")
                    }else{
                        itemView.text(R.id.item_water_time, "${bean.waterInterval}天")
                    }
                    // A non-empty source that is none of the three known values makes the label
                    // visible but with empty text.
                    itemView.getView<View>(R.id.item_member_from)
                        .visibility = if (bean.source.isNullOrEmpty()) View.GONE else View.VISIBLE
                    itemView.getView<View>(R.id.item_member_label01)
                        .visibility =
                        if (bean.paymentMethod == "monthly") View.VISIBLE
                        else View.GONE
                    itemView.getView<View>(R.id.item_member_label02)
                        .visibility =
                        if (bean.cardType == "company") View.VISIBLE
                        else View.GONE
                    itemView.getView<View>(R.id.item_member_label03)
                        .visibility =
                        if (bean.productPriceFlag) View.VISIBLE
                        else View.GONE
                    itemView.getView<View>(R.id.item_member_label04)
                        .visibility =
                        if (bean.type == "team") View.VISIBLE
                        else View.GONE
                    // Shown when either `adminId` or `shippingId` is non-empty.
                    itemView.getView<View>(R.id.item_member_label05)
                        .visibility =
                        if (bean.adminId.isNullOrEmpty() && bean.shippingId.isNullOrEmpty()) View.GONE
                        else View.VISIBLE

                    // `amount` and `arrears` are parsed as doubles, and null or unparseable text
                    // counts as 0.0. Amount "0" with arrears "0.00" shows label06; amount "12.5"
                    // shows label07. Amount "-5" with arrears "0" shows neither.
                    itemView.getView<View>(R.id.item_member_label06)
                        .visibility =
                        if ((bean.amount.orEmpty().toDoubleOrNull() ?: 0.0) == 0.0
                            && (bean.arrears.orEmpty().toDoubleOrNull() ?: 0.0) == 0.0
                        ) View.VISIBLE
                        else View.GONE

                    itemView.getView<View>(R.id.item_member_label07)
                        .visibility =
                        if ((bean.amount.orEmpty().toDoubleOrNull() ?: 0.0) > 0.0
                            || (bean.arrears.orEmpty().toDoubleOrNull() ?: 0.0) > 0.0
                        ) View.VISIBLE
                        else View.GONE

                    // Optional rows are hidden when their field is null or empty, so no empty
                    // lines are left in the card.
                    itemView.getView<View>(R.id.item_member_phone_ll)
                        .visibility =
                        if (bean.receiverMobile.isNullOrEmpty()) View.GONE
                        else View.VISIBLE
                    itemView.getView<View>(R.id.item_member_addr_ll)
                        .visibility =
                        if (bean.receiverAddress.isNullOrEmpty()) View.GONE
                        else View.VISIBLE
                    itemView.getView<View>(R.id.item_member_memo_ll)
                        .visibility =
                        if (bean.memo.isEmpty()) View.GONE
                        else View.VISIBLE
                    itemView.getView<View>(R.id.item_member_lead_ll)
                        .visibility =
                        if (bean.promoter.isNullOrEmpty()) View.GONE
                        else View.VISIBLE

                    // Only the "normal" status splits by card type; "stop" and "pause" get their
                    // own icons, and any other status falls back to the normal icon.
                    itemView.with<AppCompatImageView>(R.id.item_member_logo) { imageView ->
                        val placeholder = when (bean.status) {
                            "normal" -> {
                                when (bean.cardType) {
                                    "company" -> R.drawable.icon_member_status_company
                                    else -> R.drawable.icon_member_status_normal
                                }
                            }
                            "stop" -> R.drawable.icon_member_status_stop
                            "pause" -> R.drawable.icon_member_status_pause
                            else -> R.drawable.icon_member_status_normal
                        }
                        imageView.setImageResource(placeholder)
                    }

                    // An unknown or null `timesFlag` gets the same icon as "first".
                    itemView.with<AppCompatImageView>(R.id.item_member_level) { imageView ->
                        val placeholder = when (bean.timesFlag) {
                            "st" -> R.drawable.icon_member_level_stats
                            "history" -> R.drawable.icon_member_level_history
                            "first" -> R.drawable.icon_member_level_first
                            else -> R.drawable.icon_member_level_first
                        }
                        imageView.setImageResource(placeholder)
                    }

                    // Opens the water-interval screen for this card; `setwater` is the method here
                    // that sends the new value and reloads.
                    itemView.clicked(R.id.item_water_time_ll){
                        Intent(this@MemberActivity, SetwaterTimeActivity::class.java).apply {
                            putExtra("cardId", bean.cardId)
                            startActivity(this)
                        }
                    }

                    itemView.clicked(R.id.item_member_call) {
                        showCallDialog(bean.mobile!!)
                    }

                    // The ticket, pledge and borrow rows all pass the same `cardId` and `memberId`
                    // extras; pledge and borrow open the same bucket screen.
                    itemView.clicked(R.id.item_member_ticket_ll) {
                        startActivity(Intent(this@MemberActivity, MemberTicketActivity::class.java).putExtra("cardId", bean.cardId).putExtra("memberId", bean.memberId))
                    }

                    itemView.clicked(R.id.item_member_pledge_ll) {
                        startActivity(Intent(this@MemberActivity, MemberBucketActivity::class.java).putExtra("cardId", bean.cardId).putExtra("memberId", bean.memberId))
                    }

                    itemView.clicked(R.id.item_member_borrow_ll) {
                        startActivity(Intent(this@MemberActivity, MemberBucketActivity::class.java).putExtra("cardId", bean.cardId).putExtra("memberId", bean.memberId))
                    }

                    // the "more" entry is only shown when at least one of its actions is permitted
                    itemView.with<View>(R.id.item_member_more) { view ->
                        view.visibility =
                            if (permissions.contains("member_card_give")
                                || permissions.contains("member_card_bottleExchange")
                                || permissions.contains("member_card_fetch")
                                || permissions.contains("member_card_presentTicket")
                                || permissions.contains("member_card_presentCoupon")
                            ) View.VISIBLE
                            else View.GONE
                    }

                    // Actions are added in a fixed order and only when permitted, so the dialog's
                    // `which` index maps directly to `moreList`; the size check matters because
                    // the button can be tapped only when at least one permission is present.
                    itemView.clicked(R.id.item_member_more) {
                        val moreList = mutableListOf<Pair<String, () -> Unit>>()
                        if (permissions.contains("member_card_give")) {
                            //赠桶
                            moreList.add("赠桶" to {
                                GiveActivity.toForm(this@MemberActivity, bean.cardId, bean.warehouseId)
                            })
                        }
                        if (permissions.contains("member_card_bottleExchange")){
                            //换桶
                            moreList.add("换桶" to {
                                BottleExchangeActivity.toForm(this@MemberActivity, bean.shippingId)
                            })
                        }
                        if (permissions.contains("member_card_fetch")){
                            //取桶
                            moreList.add("取桶" to {
                                BorrowReclaimActivity.toForm(this@MemberActivity, bean.shippingId)
                            })
                        }
                        if (permissions.contains("member_card_presentTicket")) {
                            //赠送趸领券
                            moreList.add("赠送趸领券" to {
                                BatchExchangeActivity.toForm(this@MemberActivity, bean.cardId, bean.code)
                            })
                        }
                        if (permissions.contains("member_card_presentCoupon")){
                            //赠送优惠券
                            moreList.add("赠送优惠券" to {
                                CouponActivity.toForm(this@MemberActivity, bean.cardId, bean.code)
                            })
                        }

                        if (moreList.size > 0) {
                            AlertDialog.Builder(this@MemberActivity)
                                .setItems(moreList.map { item -> item.first }.toTypedArray()) { _, which ->
                                    moreList[which].second()
                                }
                                .setCancelable(true)
                                .show()
                        }
                    }

                    // A tap on the row itself opens the detail screen only when the card has an
                    // id; otherwise it shows a toast and stays here.
                    itemView.clicked {
                        if (bean.cardId.isNullOrEmpty()) {
                            showToast("会员卡不存在，请稍候重试！")
                        } else {
                            val intent =
                                Intent(this@MemberActivity, MemberDetailActivity::class.java).apply {
                                    putExtra("cardId", bean.cardId)
                                    putExtra("memberId", bean.memberId)
                                }
                            startActivity(intent)
                        }
                    }

                }
                .attachTo(recycleList)
        }
    }

    /**
     * Sets up the search box. Typing only toggles the clear button; the list reloads only when the
     * keyboard's search action is sent.
     */
    private fun initSearch() {
        mBinding.memberSearch.run {
            searchEdit.hint = "请输入姓名、手机号"

            searchEdit.doOnTextChanged { text, _, _, _ ->
                searchClose.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            // Returning false leaves the editor action unconsumed, so the framework's default
            // handling still runs after the keyword logic.
            mBinding.memberSearch.searchEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideSoftInput(this@MemberActivity)
                    // A blank query clears a previously submitted keyword and reloads the full
                    // list; with no keyword in use it only shows a hint.
                    if (mBinding.memberSearch.searchEdit.text.isNullOrBlank()) {
                        if (mKeyWord.isEmpty()) {
                            showToast("请输入姓名、手机号")
                        } else {
                            mKeyWord = ""
                            updateList()
                        }
                    } else {
                        // A non-blank query replaces the keyword with its trimmed text and reloads
                        // from page 0.
                        mKeyWord = mBinding.memberSearch.searchEdit.text.toString().trim()
                        updateList()
                    }
                }
                false
            }
            // Clearing the text hides the clear button through the text watcher above, but
            // `mKeyWord` keeps its value until a search is submitted; `throttleFirst` drops taps
            // within one second of the last accepted one.
            searchClose.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({ searchEdit.setText("") }, { })
            // Tapping the hint overlay removes it and focuses the edit field for typing.
            searchHint.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    searchHint.visibility = View.GONE
                    searchEdit.requestFocus()
                }, { })
        }
    }

    /**
     * Each toggle flips its selected state, maps that state to a query value and reloads from page
     * 0; the one-second throttle keeps quick double taps from flipping a toggle back.
     */
    override fun initListener() {
        mBinding.run {
            memberTypeLl.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    memberTypeLl.isSelected = !memberTypeLl.isSelected
                    mCardType = if (memberTypeLl.isSelected) "company" else ""
                    updateList()
                }, { })
            memberTicketLl.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    memberTicketLl.isSelected = !memberTicketLl.isSelected
                    mExchangeFlag = if (memberTicketLl.isSelected) 1 else 0
                    updateList()
                }, { })
            memberFilterLl.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Unselected, the tap opens the filter popup, whose result selects the button
                    // and reloads (MemberFilterResult).
                    if (!memberFilterLl.isSelected) {
                        MemberFilterClick(memberFilterLl, this@MemberActivity, this).accept(Unit)
                        return@subscribe
                    }
                    // Reached only when the button is already selected, so this always deselects
                    // it.
                    memberFilterLl.isSelected = !memberFilterLl.isSelected
                    // Deselecting resets the filter to defaults.
                    if (!memberFilterLl.isSelected) mFilterItem = MemberFilterData()
                    updateList()
                }, MemberFilterError)
            btAdd.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    startActivity(Intent(this@MemberActivity, MemberAdressEditActivity::class.java))
                }, { })

            // The summary counts come from `getSummary`, which runs on first load and on
            // pull-to-refresh, not on `updateList`.
            getViewModel().mTotalNum.observe(lifecycleOwner) { memberTotal.text = "$it" }
            getViewModel().mTradeNum.observe(lifecycleOwner) { memberBuy.text = "$it" }

            // Any "memberList" event, whatever its value, reloads the list from page 0 while this
            // activity's lifecycle is active.
            LiveEventBus.get("memberList", String::class.java)
                .observe(this@MemberActivity) {
                    updateList()
                }
        }
    }

    //显示拨打电话的弹窗
    fun showCallDialog(phone: String) {
        // Delegates to the shared bottom dialog helper with the member's registered mobile number.
        this.showBottomPhoneDialog(phone)
    }

    /**
     * Page index 0 clears `mList` and resets `pageNum`; a non-empty page is appended and advances
     * `pageNum`, while an empty page leaves it unchanged, so the next load-more asks for the same
     * page again. For example, a refresh that returns 20 rows sets `pageNum` to 1, and the next
     * scroll asks for page 1.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        //获取会员列表
        getViewModel().memberList(
            page = index,
            keyWord = mKeyWord,
            cardType = mCardType,
            exchage = mExchangeFlag,
            filter = mFilterItem,
            onSuccess = {
                mList.run {
                    if (index == 0) {
                        clear()
                        pageNum = 0
                    }
                    addItems(it)
                    if (!it.isNullOrEmpty()) {
                        pageNum++
                    }
                    mAdapter.setDataList(mList)
                }
            },
            onFinally = {
                isLoadingMore = false
                mBinding.listLayout.run {
                    swipeRefresh.isRefreshing = false
                    // The empty view follows `mList` after every request, whether it succeeded or
                    // not, so a failed first load still shows the empty hint.
                    emptyLayout.emptyView.visibility =
                        if (mList.isNullOrEmpty() == true) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
            }
        )
    }

    /**
     * Sends the card id and interval as key/value pairs, bound to the activity lifecycle; on
     * success it shows a toast and reloads the list from page 0.
     */
    fun setwater(cardId: String, waterInterval: String) {
        getViewModel().setwaterInterval("http://api.example/weex/member/card/updateParams.jhtml",
            "id" to cardId,
            "waterInterval" to waterInterval).bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(),
                    onSuccess = {
                        showToast("设置成功！")
                        updateList()
                    },
            )
    }

    /**
     * Starts the spinner and clears the rows at once, so stale results from the old query are not
     * shown while page 0 loads; the empty view stays hidden until `onFinally` decides again.
     */
    fun updateList() {
        mBinding.listLayout.run {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE

            if (!mList.isNullOrEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }
        }
        getData(0)
    }

}
