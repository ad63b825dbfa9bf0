/*
 * Lists the paper water tickets on a member card, with a header showing the total remaining stock,
 * and lets the user recharge or recover tickets. initData builds the list and adapter and starts a
 * load; getData asks TicketViewModel for the card's tickets, replaces mList and recomputes the
 * total. Recharging goes through GoodsActivity: the chosen goods come back on the "manualGoods"
 * event, their id is held in productId, and the quantity dialog then calls addTicket. Recovering
 * picks a ticket that has stock from a list dialog and calls cancelTicket; both requests post
 * "tickeModify" and reload through updateList.
 */
package com.bravetec.sbl.ui.member

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMemberTicketBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.GoodsData
import com.bravetec.sbl.model.ZzTickData
import com.bravetec.sbl.other.hsTicketDialog
import com.bravetec.sbl.other.showzzTicketDialog
import com.bravetec.sbl.viewmodel.TicketViewModel
import com.bravetec.sbl.ui.goods.GoodsActivity
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.IntendExtend
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.bottomHide
import com.zenmevel.common.helper.bottomShow
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.addOnScrollChanged
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * 会员卡-纸质水票
 */
class MemberZzticketActivity : BaseActivity(R.layout.activity_member_ticket) {

    /**
     * Member id from the "memberId" intent extra, assigned in initListener; initLayout reads it,
     * so it must be set before initLayout runs.
     */
    private lateinit var mMemberId: String
    /**
     * Assigned in the list header's inflate callback; getData's onFinally writes the total into
     * it.
     */
    private lateinit var mTotalView: TextView

    private val mBinding by lazy { ActivityMemberTicketBinding.bind(rootView) }

    override fun getViewModel() = ViewModelProvider(this)[TicketViewModel::class.java]

    private val mProductList = ArrayList<CommonData>()

    override fun initData() {
        initTitle("纸质水票")
        initLayout()
        // Shows the spinner for the first fetch; getData's onFinally turns it off again.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData()
    }

    private fun initLayout() {
        // The recharge/recover bar is made visible only when the stored "permissions" string
        // contains "sendzzTicket" as a substring and a member id is present; otherwise its layout
        // default is kept.
        if ((PreferencesHelper.get(
                this,
                "permissions",
                ""
            ) as String).contains("sendzzTicket") &&
            mMemberId.isNotEmpty()
        ) mBinding.ticketBottom.isVisible = true
        // The shared layout's cancel button acts as recover here, and its give button acts as
        // recharge.
        mBinding.ticketCancel.text = "回收"
        mBinding.ticketGive.text = "充值"

        mBinding.listLayout.apply {
            emptyLayout.emptyHint.text = "暂无相关水票信息！"
            recycleList.apply {
                // Pull-to-refresh reloads through getData.
                loadLinear(swipeRefresh, {
                    getData()
                })
                addItemDecoration(
                    SpaceTBDecoration(
                        top = 50F
                    )
                )
                // Scrolling slides the bottom bar out by 52F or back in, so it does not cover list
                // rows.
                addOnScrollChanged(onShow = {
                    mBinding.ticketBottom.bottomShow()
                }, onHide = {
                    mBinding.ticketBottom.bottomHide(52F)
                })
            }

            mAdapter = SlimAdapter.creator()
                .register<ZzTickData>(R.layout.item_ticket_list) { injector, itemData, _ ->

                    injector.apply {
                        text(R.id.item_ticket_num, itemData.stock)
                        text(
                            R.id.item_ticket_title,
                            itemData.name
                        )
                        // The shared ticket row layout has a money field, which is hidden for
                        // these rows.
                        with<TextView>(R.id.item_ticket_money) {
                            it.visibility = View.GONE
                        }

                        clicked {
                            ticketClick(this@MemberZzticketActivity, itemData)
                        }
                    }
                }
                .attachTo(recycleList)
                .addHeader(iContext, R.layout.header_member_ticket) { _, view ->
                    mTotalView = ViewCompat.requireViewById(view, R.id.ticket_total)
                }
        }
    }

    override fun initListener() {
        // Read before the click handlers are set up, because initLayout depends on this value.
        mMemberId = IntendExtend.getExtra(intent, "memberId")

        with(mBinding) {
            // throttleFirst ignores repeat taps within one second, so only one GoodsActivity
            // opens; errors are swallowed by the empty handler.
            ticketGive.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(
                    {
                        startActivity(
                            Intent(this@MemberZzticketActivity, GoodsActivity::class.java).putExtra("mode", "single")
                        )
                    },
                    { }
                )
            ticketCancel.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(
                    { showCancelDialog() },
                    { }
                )
        }

        // Tied to this activity's lifecycle, so goods picked in GoodsActivity are handled when the
        // user returns here.
        LiveEventBus.get("manualGoods", GoodsData::class.java)
            .observe(this) {
                productId = it.productId
                // This fires when goods are posted on "manualGoods", the event listened for after
                // the recharge button opens GoodsActivity.
                showzzTicketDialog(
                    name = it.name,
                    title = "充值水票",
                    onDismiss = { productId = "" },
                    onSure = { num, memo -> addTicket(num, memo) }
                )
            }
    }

    /**
     * Set only while the recharge dialog is open and cleared on dismiss; addTicket sends whatever
     * value it holds.
     */
    private var productId: String = ""

    //----------------------------------------------------------------------------------------------

    /**
     * 提交回收水票
     */
    fun cancelTicket(
        couponId: String,
        num: String,
        memo: String
    ) {
        // Recovery sends the ticket's id as "ticketId" with type "recovery", while recharge sends
        // "productId" with type "recharge" to the same endpoint.
        getViewModel()
            .ticketEidt(
                "http://paper-ticket.example/weex/member/paperTicket/save.jhtml",
                "ticketId" to couponId,
                "cardId" to IntendExtend.getExtra(intent, "cardId"),
                "type" to "recovery",
                "quantity" to num,
                "memo" to memo
            )
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                showToast("水票回收成功！")
                LiveEventBus.get<Any>("tickeModify").post("refresh")
                updateList()
            })
    }

    /**
     * 提交赠送水票
     */
    fun addTicket(
        num: String,
        memo: String
    ) {
        // Quantity and memo come from the recharge dialog; the product is the one stored in
        // productId by the "manualGoods" observer.
        getViewModel()
            .ticketEidt(
                "http://paper-ticket.example/weex/member/paperTicket/save.jhtml",
                "productId" to productId,
                "cardId" to IntendExtend.getExtra(intent, "cardId"),
                "type" to "recharge",
                "quantity" to num,
                "memo" to memo
            )
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                showToast("赠送水票成功！")
                LiveEventBus.get<Any>("tickeModify").post("refresh")
                updateList()
            })
    }

    /**
     * 获取列表
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel()
            .zzticketList(
                cardId = IntendExtend.getExtra(intent, "cardId"),
                onSuccess = {
                    with(mList) {
                        // The list is replaced rather than appended, so each call reloads the
                        // whole card; the index and isLoading arguments are unused.
                        clear()
                        addItems(it.data)
                    }
                    mAdapter.setDataList(mList)
                },
                onFinally = {
                    var tNo = 0
                    mList.forEach {
                        it as ZzTickData
                        tNo += it.stock.orEmpty().toIntOrNull() ?: 0
                    }
                    mTotalView.text = "剩余总计：" + tNo + " 张"

                    with(mBinding.listLayout) {
                        swipeRefresh.isRefreshing = false
                        // Runs in onFinally, so the spinner stops and the empty view updates even
                        // when the request fails.
                        emptyLayout.emptyView.isVisible = mList.isEmpty()
                    }
                }
            )
    }

    /**
     * 更新列表
     */
    private fun updateList() {
        with(mBinding.listLayout) {
            swipeRefresh.isRefreshing = true
            // Hides the empty view while reloading, so it does not flash before the new result
            // arrives.
            emptyLayout.emptyView.isGone = true
        }

        with(mList) {
            // Clears old rows and notifies the adapter first, so stale stock is not shown during
            // the reload.
            if (isNotEmpty()) {
                clear()
                mAdapter.notifyDataSetChanged()
            }
        }
        getData()
    }

    /**
     * 回收水票按钮点击
     */
    fun showCancelDialog() {
        // Only tickets with stock above zero can be recovered. For example, stocks "0" and "2"
        // list only the second ticket.
        val tList = mList.filter {
            it as ZzTickData
            (it.stock.orEmpty().toIntOrNull() ?: 0) > 0
        }
        val tTitles = tList.map {
            it as ZzTickData
            it.name
        }
        showListDialog(
            title = "请选择水票",
            items = tTitles
        ) { itemIndex, _ ->
            mPosition = itemIndex

            val tTicket = tList[mPosition] as ZzTickData
            fun showNumDialog() = hsTicketDialog(
                name = tTicket.name,
                title = "回收水票",
                maxCount = tTicket.stock.orEmpty().toIntOrNull() ?: 0,
                onSelect = { _, _ -> },
                onSure = { num, memo ->
                    cancelTicket((tList[mPosition] as ZzTickData).id, num, memo)
                },
            )

            showNumDialog()
        }
    }
}
