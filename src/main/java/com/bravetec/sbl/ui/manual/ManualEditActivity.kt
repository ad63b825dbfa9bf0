/*
 * Builds a manual order for one receiver and member, with the cart kept on the server. Receiver,
 * card and member ids come from intent extras read in initListener, so initListener must run
 * before initData, which reads mCardId. getData then loads shop, admin and receiver details, and
 * after that the cart and its totals. Each cart add, edit or delete re-fetches the list through
 * cartList. That update sets mGoodsCount, whose observer recomputes the local count and amount.
 * cartCount refreshes the server totals, and mTotalEvent then shows or hides the payment fields.
 * Choices made on other screens come back through the LiveEventBus channels "orderShip" and
 * "manualGoods", and submit posts every collected field as one order.
 */
package com.bravetec.sbl.ui.manual

import com.zenmevel.common.extend.IntendExtend
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputType
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.longClicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixretor.extend.jackson.JsonUtil
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityManualEditBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.GoodsData
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.viewmodel.ManualViewModel
import com.bravetec.sbl.ui.order.OrderShipWhereActivity
import com.bravetec.sbl.ui.order.OrderShipWhoActivity
import com.bravetec.sbl.ui.goods.GoodsActivity
import com.bravetec.sbl.ui.member.MemberDetailActivity
import com.bravetec.sbl.ui.member.MemberTicketActivity
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.ActivityStack
import com.zenmevel.common.helper.get
import com.zenmevel.common.view.FullyLinearLayoutManager
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showActionDialog
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.showOneHintDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

class ManualEditActivity : BaseActivity(R.layout.activity_manual_edit) {

    val mBinding by lazy { ActivityManualEditBinding.bind(rootView) }
    /**
     * Set from intent extras in initListener; reading any of these three before then throws
     * because they are lateinit.
     */
    lateinit var mReceiverId: String
    lateinit var mCardId: String
    lateinit var mMemberId: String

    /**
     * Toggled by balanceRb1/balanceRb2 and sent with every cartCount call and with submit.
     */
    var useBalance = false

    /**
     * Payment options are fetched lazily on the first tap of manualPay and then cached here for
     * the life of the screen.
     */
    val mPayList = arrayListOf<CommonData>()
    /**
     * Holds the number of cart lines; its observer hides the goods block at 0 and recomputes the
     * summed quantity and amount.
     */
    private val mGoodsCount = MutableLiveData(0)

    /**
     * Stays "cashPayPlugin" unless the chosen payment method id is "monthly", which switches it to
     * "monthPayPlugin".
     */
    lateinit var mPayPlugin: String
    /**
     * Holds "paid", "unpaid" or empty until a status is chosen or a zero total forces "paid".
     */
    var mPayStatus = ""
    var mPayMethod = ""
    /**
     * The shop returned by getData; later shop picks are compared with it to decide whether a
     * delivery person is required.
     */
    private var mInitShopId = ""
    var mShopId = ""
    private var mAdminId = ""
    private var mAdminName = ""

    var mReceiveName = ""
    var mReceivePhone = ""
    var mReceiveAdress = ""
    var mReceiveLat = ""
    var mReceiveLng = ""
    /**
     * Holds "yyyy-MM-dd" from the date picker, or empty after it is cleared.
     */
    var mHopeDate = ""
    var mEstimateDate = ""

    /**
     * Toggled by manualRb1/manualRb2 and passed to manualInfo, cartCount and submit.
     */
    var exchangeEnable = true
    /**
     * Read from the stored "canRob" flag with false as the default; when it is true the loaded
     * admin is dropped and choosing a delivery person is optional.
     */
    private var isRobMode = false//抢单模式

    override fun getViewModel(): ManualViewModel {
        return ViewModelProvider(this).get(ManualViewModel::class.java)
    }

    override fun initData() {
        initTitle("报单编辑", "补报单")
        initLayout()
        getData()

        // The ticket count is only requested for a card; its result arrives through mTicketEvent.
        if (mCardId.isNotEmpty()) getViewModel().ticketCount(mCardId)
    }

    private fun initLayout() {
        mBinding.manualList.apply {
            // Nested scrolling is turned off so the list does not scroll on its own inside the
            // page.
            isNestedScrollingEnabled = false
            layoutManager = FullyLinearLayoutManager(iContext)

            mAdapter = SlimAdapter.creator()
                .register<OrderGoods>(R.layout.item_manual_edit_list) { injector, data, _ ->
                    injector.text(R.id.item_manual_name, data.name)
                    // The price is shown through formatDecimal and the quantity with an "x"
                    // prefix, so "3" displays as "x3".
                    injector.text(R.id.item_manual_price, formatDecimal(data.price))
                    injector.text(R.id.item_manual_num, "x" + data.quantity)
                    injector.with<ImageView>(R.id.item_manual_img) { img ->
                        Glide.with(img).load(data.thumbnail).into(img)
                    }
                    // Opens a numeric-input dialog prefilled with the current quantity; on
                    // confirm, cartModify gets the line id, its unchanged price and the typed
                    // text.
                    injector.clicked(R.id.item_manual_edit) {
                        val input = EditText(this@ManualEditActivity).apply {
                            inputType = InputType.TYPE_CLASS_NUMBER
                            setText(data.quantity)
                        }
                        AlertDialog.Builder(this@ManualEditActivity)
                            .setTitle(data.name)
                            .setView(input)
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定") { _, _ ->
                                cartModify(data.id.orEmpty(), data.price.orEmpty(), input.text.toString())
                            }
                            .show()
                    }
                    // A long press asks for confirmation inside cartDelete; returning true
                    // consumes the event.
                    injector.longClicked {
                        cartDelete(data.id.orEmpty())
                        true
                    }
                }
                .attachTo(this)
        }

        tvRight?.clicks()?.throttleFirst(1000L, TimeUnit.MILLISECONDS)?.subscribe(ManualEditOpenRepairConsumer<Unit>(tvRight, this), { })
    }

    override fun initListener() {
        // Cash is the default plugin until a payment method is picked.
        mPayPlugin = "cashPayPlugin"
        //收货人id
        mReceiverId = IntendExtend.getExtra(intent, "receiverId")
        //会员卡id
        mCardId = IntendExtend.getExtra(intent, "cardId")
        mMemberId = IntendExtend.getExtra(intent, "memberId")

        mReceiveName = IntendExtend.getExtra(intent, "consignee")
        mReceivePhone = IntendExtend.getExtra(intent, "phone")
        mReceiveAdress = IntendExtend.getExtra(intent, "address")

        isRobMode = get("canRob", false)

        mBinding.run {
            manualName.text = "$mReceiveName  $mReceivePhone"
            manualAdress.text = mReceiveAdress

            // The member-detail entry needs both a card and a stored permissions string containing
            // "lookMemberDetail".
            manualMember.isVisible = mCardId.isNotEmpty()
                    && get("permissions", "").contains("lookMemberDetail")
            manualTicketsLl.isVisible = mCardId.isNotEmpty()

            // Every click stream here keeps only the first click per throttle window; the empty
            // error handlers mean a failing stream ends quietly instead of raising an unhandled Rx
            // error.
            manualCall.clicks()?.throttleFirst(1000L, TimeUnit.MILLISECONDS)?.subscribe({
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mReceivePhone")))
            }, { })
            // A long press on the address copies it as plain text, at most once every 3 seconds.
            manualAdress.longClicks()?.throttleFirst(3000L, TimeUnit.MILLISECONDS)?.subscribe({
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("address", mReceiveAdress))
            }, { })
            manualAdressCopy.clicks()?.throttleFirst(1000L, TimeUnit.MILLISECONDS)?.subscribe({
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("address", mReceiveAdress))
            }, { })
            manualMember.clicks()?.throttleFirst(1000L, TimeUnit.MILLISECONDS)?.subscribe({
                startActivity(
                    Intent(this@ManualEditActivity, MemberDetailActivity::class.java)
                        .putExtra("cardId", mCardId)
                        .putExtra("memberId", mMemberId)
                )
            }, { })
            manualTicketsLl.clicks()?.throttleFirst(1000L, TimeUnit.MILLISECONDS)?.subscribe({
                startActivity(
                    Intent(this@ManualEditActivity, MemberTicketActivity::class.java)
                        .putExtra("cardId", mCardId)
                        .putExtra("memberId", mMemberId)
                )
            }, { })
            // These radio taps only flip a flag and re-request totals; updatemoney skips the
            // request while the cart is empty.
            manualRb1.clicks()?.throttleFirst(1000L, TimeUnit.MILLISECONDS)?.subscribe({
                exchangeEnable = true
                updatemoney()
            }, { })
            manualRb2.clicks()?.throttleFirst(1000L, TimeUnit.MILLISECONDS)?.subscribe({
                exchangeEnable = false
                updatemoney()
            }, { })
            balanceRb1.clicks()?.throttleFirst(1000L, TimeUnit.MILLISECONDS)?.subscribe({
                useBalance = true
                updatemoney()
            }, { })
            balanceRb2.clicks()?.throttleFirst(1000L, TimeUnit.MILLISECONDS)?.subscribe({
                useBalance = false
                updatemoney()
            }, { })
            // Index 0 maps to "paid" and index 1 to "unpaid"; either choice clears the method, and
            // the method row is shown only for "paid".
            manualStatus.clicks()?.throttleFirst(1000L, TimeUnit.MILLISECONDS)?.subscribe({
                showActionDialog(arrayOf("已付款", "未付款")) { index, hint ->
                    mPayStatus = if (index == 0) "paid" else "unpaid"
                    manualStatus.rightString = hint
                    mPayMethod = ""
                    manualPay.rightString = ""
                    manualPay.isVisible = index == 0
                }
            }, { })
            manualPay.clicks()?.throttleFirst(1000L, TimeUnit.MILLISECONDS)?.subscribe({
                // The first tap fetches payments and the mPayEvent observer opens the dialog;
                // later taps reuse the cached list.
                if (mPayList.isEmpty()) getViewModel().getPayment()
                else showActionDialog()
            }, { })
            manualWhere.clicks()?.throttleFirst(1000L, TimeUnit.MILLISECONDS)?.subscribe({
                startActivity(
                    Intent(this@ManualEditActivity, OrderShipWhereActivity::class.java)
                        .putExtra("shopId", mShopId)
                )
            }, { })
            manualWho.clicks()?.throttleFirst(1000L, TimeUnit.MILLISECONDS)?.subscribe({
                startActivity(
                    Intent(this@ManualEditActivity, OrderShipWhoActivity::class.java)
                        .putExtra("shopId", mShopId)
                )
            }, { })
            manualTime.clicks()?.throttleFirst(1000L, TimeUnit.MILLISECONDS)?.subscribe({
                val calendar = Calendar.getInstance()
                DatePickerDialog(
                    this@ManualEditActivity,
                    { _, year, month, day ->
                        mHopeDate = "%d-%02d-%02d".format(year, month + 1, day)
                        manualTime.rightString = mHopeDate
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }, { })
            // Tapping this child view clears the hope date both in the field and on screen.
            manualTime.getView(7).clicks()?.throttleFirst(1000L, TimeUnit.MILLISECONDS)?.subscribe({
                mHopeDate = ""
                manualTime.rightString = ""
            }, { })
            manualAdd.clicks()?.throttleFirst(1000L, TimeUnit.MILLISECONDS)?.subscribe({
                startActivity(
                    Intent(this@ManualEditActivity, GoodsActivity::class.java).putExtra("mode", "single")
                        .putExtra("shopId", mShopId)
                        .putExtra("memberId", mMemberId)
                )
            }, { })
            btSubmit.clicks()?.throttleFirst(1000L, TimeUnit.MILLISECONDS)?.subscribe({
                // With an empty cart the tap is ignored without any message.
                if (mList.isNotEmpty()) submit()
            }, { })
        }

        getViewModel().mPayEvent.observe(lifecycleOwner) {
            // Once the list is filled, further payment events are dropped so entries are never
            // appended twice.
            if (mPayList.isNotEmpty()) return@observe
            mPayList.addItems(it)
            showActionDialog()
        }

        getViewModel().mTotalEvent.observe(lifecycleOwner) {
            // A zero total marks the order as already covered: status "paid", method "eleTicket",
            // cash plugin, and both payment rows hidden.
            if (it == 0.0) {
                mPayPlugin = "cashPayPlugin"
                mPayStatus = "paid"
                mPayMethod = "eleTicket"
                mBinding.manualStatus.isVisible = false
                mBinding.manualPay.isVisible = false
            } else {
                // For a non-zero total the choices are reset and the status row is shown; the
                // method row's visibility is left as it was, so after a zero total it reappears
                // only when "paid" is picked again.
                mPayStatus = ""
                mPayMethod = ""
                mBinding.manualStatus.isVisible = true
                mBinding.manualStatus.rightString = ""
                mBinding.manualPay.rightString = ""
            }
        }

        mGoodsCount.observe(lifecycleOwner) {
            mBinding
                .manualGoodsLl
                .isVisible = it > 0

            mBinding.run {
                // With an empty cart the count and amount texts are left unchanged, while the
                // goods block above is hidden.
                if (mList.isNotEmpty()) {
                    // Non-numeric quantities and prices count as 0; for lines of "2" × "3.5" and
                    // "1" × "10", the count is 3 and the amount is formatDecimal(17.0).
                    manualNum.text = mList.sumOf { item ->
                        (item as OrderGoods).quantity?.toIntOrNull() ?: 0
                    }.toString()
                    manualAmount.text = formatDecimal(mList.sumOf { item ->
                        val goods = item as OrderGoods
                        (goods.quantity?.toIntOrNull() ?: 0) * (goods.price?.toDoubleOrNull() ?: 0.0)
                    })
                }
            }
        }

        getViewModel().mTicketEvent.observe(this) {
            // The ticket count is shown as plain text.
            mBinding.manualTickets.text = "$it"
        }

        // 消息格式："shop,id,名称" 或 "admin,id,姓名"
        LiveEventBus.get("orderShip", String::class.java).observe(this) {
            // Expects at least three comma-separated parts, such as "shop,id,name" or
            // "admin,id,name".
            val data = it.split(",")
            // Picking a shop clears the chosen delivery person; the hint says optional for a
            // different shop and required for the initial shop outside rob mode, and stays
            // unchanged for the initial shop in rob mode.
            if (data[0] == "shop") {
                mShopId = data[1]
                mAdminId = ""
                mAdminName = ""
                mBinding.manualWhere.rightString = data[2]
                mBinding.manualWho.rightString = ""
                if (mShopId != mInitShopId) {
                    mBinding.manualWho.rightHintString = "请选择配送人员（选填）"
                } else if (!isRobMode && mShopId == mInitShopId) {
                    mBinding.manualWho.rightHintString = "请选择配送人员"
                }
            } else if (data[0] == "admin") {
                mAdminId = data[1]
                mAdminName = data[2]
                mBinding.manualWho.rightString = data[2]
            }
        }

        LiveEventBus.get("manualGoods", GoodsData::class.java).observe(this) { data ->
            getViewModel().delay {
                // Goods picked on GoodsActivity are handed on after the view model's delay.
                GoodsAddDialogAction(this, data).invoke()
            }
        }
    }

    fun showActionDialog() {
        // Lists the cached payment names; the picked index maps back to the same position in
        // mPayList.
        val items = mPayList.map { it.name.orEmpty() }.toTypedArray()

        showActionDialog(items) { index, hint ->
            mPayMethod = mPayList[index].id
            mBinding.manualPay.rightString = hint
            // Only the method id "monthly" selects "monthPayPlugin"; any other id selects
            // "cashPayPlugin".
            mPayPlugin = (mPayMethod == "monthly").conditionIf("monthPayPlugin", "cashPayPlugin")
        }
    }

    fun submit() {
        // Shipping is fixed to "warehouse" with zero pledge; a blank memo is sent as "" and any
        // other memo is trimmed.
        val pairs = arrayOf(
            "shippingMethod" to "warehouse",
            "pledge" to "0",
            "pledgeQuantity" to "0",
            "exchangeEnable" to exchangeEnable,
            "useBalance" to useBalance,
            "receiverId" to mReceiverId,
            "memberId" to mMemberId,
            "paymentPluginId" to mPayPlugin,
            "payStatus" to mPayStatus,
            "payMethod" to mPayMethod,
            "shopId" to mShopId,
            "adminId" to mAdminId,
            "hopeDate" to mHopeDate,
            "memo" to mBinding.manualMemo.text.let { if (it.isNullOrEmpty()) "" else it.trim().toString() }
        )

        // On success, ManualMobileActivity and this screen are popped from the activity stack
        // together.
        getViewModel().goodsEdit("http://app.example/weex/member/order/create.jhtml", *pairs)
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                showToast("报单提交成功！")
                ActivityStack.screenManager.popActivities(
                    ManualMobileActivity::class.java,
                    ManualEditActivity::class.java
                )
            })
    }

    /**
     * Adds a product at the given price and quantity for the current member, then refreshes the
     * list and the totals.
     */
    fun cartAdd(productId: String, amount: String, quantity: String) {
        val pairs = arrayOf(
            "id" to productId,
            "price" to amount,
            "quantity" to quantity,
            "memberId" to mMemberId
        )

        getViewModel().goodsEdit("http://app.example/weex/cart/add.jhtml", *pairs)
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                window.decorView.post {
                    // Posting to the decor view defers the list reload to a later pass of the UI
                    // loop instead of running it inside the success callback.
                    cartList()
                }

                getViewModel().cartCount(mReceiverId, mMemberId, exchangeEnable, useBalance, mBinding)
            })
    }

    fun cartDelete(itemId: String) {
        // The delete request is sent only after the user confirms the dialog.
        showHintDialog("删除商品", "确定要删除该商品吗？") {
            getViewModel().goodsEdit("http://app.example/weex/cart/delete.jhtml", "id" to itemId)
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(), onSuccess = {
                    window.decorView.post {
                        cartList()
                    }

                    getViewModel().cartCount(mReceiverId, mMemberId, exchangeEnable, useBalance, mBinding)
                })
        }
    }

    /**
     * The parameter named amount carries the new quantity, not a price.
     */
    fun cartModify(itemId: String, price: String, amount: String) {
        val pairs = arrayOf(
            "id" to itemId,
            "quantity" to amount,
            "price" to price
        )

        getViewModel().goodsEdit("http://app.example/weex/cart/edit.jhtml", *pairs)
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                window.decorView.post {
                    cartList()
                }

                getViewModel().cartCount(mReceiverId, mMemberId, exchangeEnable, useBalance, mBinding)
            })
    }

    /**
     * Replaces mList with the server's cartItems and treats a missing array as an empty cart;
     * setting mGoodsCount triggers the count and amount observer before the adapter is given the
     * new list.
     */
    fun cartList() {
        getViewModel().cartList().bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                val json = JSONObject(it)

                val cartItems = json.optJSONArray("cartItems") ?: JSONArray()

                mList.clear()
                mList.addItems(JsonUtil.toList(cartItems.toString(), OrderGoods::class.java))
                mGoodsCount.value = mList.size
                mAdapter.setDataList(mList)
            })
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // Loads the receiver's order info for the current exchangeEnable value; each null field
        // becomes an empty string.
        getViewModel().manualInfo(mReceiverId, mMemberId, exchangeEnable)
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = { response ->
                val obj = JSONObject(response)

                mInitShopId = if (obj.isNull("shopId")) "" else obj.optString("shopId", "")
                mShopId = mInitShopId
                mAdminId = if (obj.isNull("adminId")) "" else obj.optString("adminId", "")
                mAdminName = if (obj.isNull("adminName")) "" else obj.optString("adminName", "")
                mEstimateDate = if (obj.isNull("estimateDate")) "" else obj.optString("estimateDate", "")

                mBinding.run {
                    // The card memo row is only ever shown here, never hidden again, so it appears
                    // only when the memo is non-empty.
                    manualCmemo.text = (if (obj.isNull("cardMemo")) "" else obj.optString("cardMemo", "")).also {
                        if (it.isNotEmpty()) {
                            manualCmemoLl.isVisible = true
                        }
                    }
                    manualWhere.rightString = if (obj.isNull("shopName")) "" else obj.optString("shopName", "")
                    // In rob mode the server-assigned admin is dropped, so submit sends an empty
                    // adminId until one is picked.
                    if (isRobMode) {
                        mAdminId = ""
                        mAdminName = ""
                        manualWho.rightHintString = "请选择配送人员（选填）"
                    } else {
                        // The cart and its totals are loaded only after this info arrives, so
                        // mShopId is already set when goods are added.
                        manualWho.rightString = mAdminName
                    }
                }

                cartList()
                getViewModel().cartCount(mReceiverId, mMemberId, exchangeEnable, useBalance, mBinding)

                (obj.optJSONObject("receiver") ?: JSONObject()).apply {
                    // A missing receiver object becomes an empty one, leaving these fields empty;
                    // the name line shown earlier keeps the phone from the intent.
                    mReceivePhone = if (isNull("phone")) "" else optString("phone", "")
                    mReceiveLat = if (isNull("lat")) "" else optString("lat", "")
                    mReceiveLng = if (isNull("lng")) "" else optString("lng", "")
                }

                var count = if (obj.isNull("todayOffCount")) "" else obj.optString("todayOffCount", "")
                if (count.isEmpty()) {
                    // A null or empty todayOffCount becomes "0" and non-numeric text counts as 0;
                    // a positive count such as "2" shows the hint dialog.
                    count = "0"
                }
                if (count.toIntOrNull() ?: 0 > 0)
                    showOneHintDialog(hint = getString(R.string.hint_manual))
            })
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Re-requests the totals on any radio change, but only while the cart has lines.
        if (mList.isNotEmpty())
            getViewModel().cartCount(mReceiverId, mMemberId, exchangeEnable, useBalance, mBinding)
    }

    /**
     * Shared by the exchange and balance radios after they update their flags.
     */
    fun updatemoney() {
        if (mList.isNotEmpty())
            getViewModel().cartCount(mReceiverId, mMemberId, exchangeEnable, useBalance, mBinding)
    }
}
