/*
 * Shows a member's electronic water tickets in a refreshable list with a header total, and lets
 * permitted staff give or redeem tickets from a bottom bar. initData builds the list and starts
 * the first load; getData fetches tickets for the intent's card id, replaces mList, then
 * recomputes the header total and the empty view. Giving fetches the product list into
 * mProductList before opening a picker, while redeeming picks from tickets with positive stock. A
 * successful change posts "refresh" on the "tickeModify" bus and reloads through updateList, which
 * empties the list before calling getData.
 */
package com.bravetec.sbl.ui.member

import com.zenmevel.common.extend.IntendExtend
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMemberTicketBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.other.showTicketDialog
import com.bravetec.sbl.viewmodel.TicketViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.extend.startActivity
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.bottomHide
import com.zenmevel.common.helper.bottomShow
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.addOnScrollChanged
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.oneClick
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter

//会员水票
class MemberTicketActivity : BaseActivity(R.layout.activity_member_ticket) {

    companion object {
        /**
         * Redeeming and giving both go through the same ticketEidt call; only this URL and the
         * parameter set differ.
         */
        private const val TICKET_EDIT_API = "http://api.example/weex/member/couponCode/useT.jhtml"//核销水票
        private const val TICKET_ADD_API = "http://api.example/weex/member/couponCode/addT.jhtml"//添加水票
    }

    private val mBinding by lazy {
        ActivityMemberTicketBinding.bind(rootView)
    }

    /**
     * Set in initListener from the "memberId" extra; initLayout reads it, so initListener has to
     * run first or the lateinit read throws.
     */
    private lateinit var mMemberId: String//指定会员
    /**
     * Filled by getBrandList; while it stays empty, each give click fetches again instead of
     * opening the picker.
     */
    val mProductList = ArrayList<CommonData>()//可赠送的水票列表

    /**
     * Bound in the list header callback; getData's second block writes the total here, so the
     * header must be attached before the first load completes.
     */
    private lateinit var mTotalView: TextView

    override fun getViewModel() = ViewModelProvider(this)[TicketViewModel::class.java]

    override fun initData() {
        initTitle("电子水票")

        initLayout()

        // Shows the spinner for the first load; getData's second block turns it off.
        mBinding.listLayout.swipeRefresh.run {
            isRefreshing = true
        }

        getData()
    }

    private fun initLayout() {
        //权限
        val listPermission = PreferencesHelper.get(this, "permissions", "") as String
        // The bottom bar is only made visible when the stored permissions string contains
        // "sendTicket" and a non-empty member id was passed.
        if (listPermission.contains("sendTicket")) {
            if (mMemberId.isNotEmpty()) mBinding.ticketBottom.visibility = View.VISIBLE
        }

        mBinding.listLayout.run {
            //空数据占位图布局
            emptyLayout.emptyHint.text = "暂无相关水票信息！"

            recycleList.run {
                loadLinear(swipeRefresh, { getData() })

                addItemDecoration(SpaceTBDecoration(top = 50f))

                // Slides the bottom bar out by 52 on one scroll direction and back on the other.
                addOnScrollChanged(onShow = {
                    mBinding.ticketBottom.bottomShow()
                }, onHide = {
                    mBinding.ticketBottom.bottomHide(52f)
                })

                mAdapter = SlimAdapter.creator()
                    .register<CommonData>(R.layout.item_ticket_list) { injector, itemData, position ->
                        injector.text(R.id.item_ticket_num, itemData.stock)
                            .text(R.id.item_ticket_title, itemData.couponName)
                            .text(
                                R.id.item_ticket_money,
                                "¥ ${itemData.amount.formatDecimal()}"
                            )
                            .with<FrameLayout>(R.id.item_ticket_bg) {
                                // Alternates row backgrounds: odd positions use icon_member17,
                                // even positions icon_member18.
                                it.setBackgroundResource(if (position % 2 == 1) R.mipmap.icon_member17 else R.mipmap.icon_member18)
                            }
                            .with<TextView>(R.id.item_ticket_money) {
                                it.paint.isFakeBoldText = true
                            }
                            .clicked { startActivity<MemberTicketRecordActivity>("ticketId" to itemData.id) }
                    }
                    .attachTo(recycleList)
                    .addHeader(iContext, R.layout.header_member_ticket) { _, view ->
                        mTotalView = ViewCompat.requireViewById(view, R.id.ticket_total)
                    }
            }
        }
    }

    override fun initListener() {
        mMemberId = IntendExtend.getExtra(intent, "memberId")

        mBinding.ticketGive.oneClick {
            // Loads the giveable products on first use, and getBrandList opens the dialog once
            // they arrive.
            if (mProductList.isEmpty()) getBrandList() else showGiveDialog()
        }

        mBinding.ticketCancel.oneClick {
            showCancelDialog()
        }
    }

    fun cancelTicket(couponId: String, num: String, memo: String) {
        // Redeems the entered quantity of one coupon code; on success other screens are told to
        // refresh through the bus and this list reloads.
        getViewModel().ticketEidt(
            TICKET_EDIT_API,
            "couponCodeId" to couponId,
            "quantity" to num,
            "memo" to memo
        )
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                showToast("核销水票成功！")

                LiveEventBus.get<String>("tickeModify").post("refresh")

                updateList()
            })
    }

    fun addTicket(productId: String, num: String, memo: String) {
        // Gives tickets of the chosen product to mMemberId, with the same success handling as
        // cancelTicket.
        getViewModel().ticketEidt(
            TICKET_ADD_API,
            "productId" to productId,
            "memberId" to mMemberId,
            "quantity" to num,
            "memo" to memo
        )
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                showToast("赠送水票成功！")

                LiveEventBus.get<String>("tickeModify").post("refresh")

                updateList()
            })
    }

    fun getBrandList() {
        getViewModel().ticketPdt()
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(getViewModel(), {
                // Appends to mProductList, so later give clicks reuse it without another request.
                mProductList.addItems(it)

                showGiveDialog()
            })
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // Reads "cardId" from the intent on every call, so each refresh reloads the same card.
        getViewModel().ticketList(IntendExtend.getExtra(intent, "cardId"))
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(getViewModel(), {
                // Replaces rather than appends, so a refresh never duplicates rows.
                mList.run{
                    clear()
                    addItems(it)
                }

                mAdapter.setDataList(mList)
            }, {
                //统计剩余水票总数
                var stock = 0

                mList.forEach {
                    // Stock is parsed leniently: stocks "3", "abc", "2" give 3 + 0 + 2 = 5, since
                    // non-numeric values count as zero.
                    stock += (it as CommonData).stock.toString().toIntOrNull() ?: 0
                }

                mTotalView.text = "剩余总计：${stock} 张"

                mBinding.listLayout.run {
                    swipeRefresh.isRefreshing = false

                    // The placeholder appears only when the fetched list is empty.
                    emptyLayout.emptyView.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
                }
            })
    }

    private fun updateList() {
        mBinding.listLayout.run {
            // Shows the spinner and hides the placeholder during the reload; getData's second
            // block restores both from the new data.
            swipeRefresh.isRefreshing = true

            emptyLayout.emptyView.visibility = View.GONE
        }

        mList.apply {
            if(isNotEmpty()){
                // Clears the old rows and notifies the adapter only when there is something to
                // remove; getData then refills mList.
                clear()

                mAdapter.notifyDataSetChanged()
            }
        }

        getData()
    }

    fun showGiveDialog() {
        showListDialog(
            title = "请选择水票",
            items = mProductList.map { it.name.orEmpty() }) { index, hint ->

            mPosition = index

            // An empty price string sends 0.0, otherwise the price is parsed to Double. The last
            // callback receives the entered quantity and memo and submits them with the chosen
            // product's id.
            showTicketDialog(
                hint,
                "赠送水票", if (TextUtils.isEmpty(mProductList[mPosition].price)) 0.0 else mProductList[mPosition].price?.toDoubleOrNull()!!,
                0, 0, true,
                { },
                { _, _ -> },
                { },
                { num, memo -> addTicket(mProductList[mPosition].id.orEmpty(), num, memo) }
            )
        }
    }

    fun showCancelDialog() {
        // Picker indices refer to this filtered list, not mList: with stocks [0, 4, 2] the list is
        // [4, 2], and index 0 selects the ticket holding 4.
        var list = mList.filter {
            ((it as CommonData).stock.toString().toIntOrNull() ?: 0) > 0
        }

        showListDialog(
            title = "请选择水票",
            items = list.map { (it as CommonData).couponName }) { index, _ ->

            mPosition = index

            val item = list[mPosition] as CommonData

            val title = item.couponName
            // The ticket's current stock goes to the dialog, as 0 when it is not numeric.
            val num = item.stock.toString().toIntOrNull() ?: 0

            // The last callback redeems the entered count from the picked entry of the filtered
            // list.
            showTicketDialog(
                title,
                "核销水票", 0.0, 0, num, true,
                { },
                { _, _ -> },
                { },
                { count, memo -> cancelTicket((list[mPosition] as CommonData).id.orEmpty(), count, memo) }
            )
        }
    }
}
