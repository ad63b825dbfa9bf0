/*
 * Builds and submits a make-up order for one receiver and member, editing the member's server-side
 * cart, payment, station, courier, dates and barrel return counts on one screen. The receiver and
 * card ids are lateinit fields assigned from intent extras in initListener, and initData reads
 * them, so initListener has to have run first. Every cart change goes through goodsEdit and then
 * cartList, which reloads mList, updates mGoodsCount and rebuilds the barrel rows by matching each
 * item's barrelId against mBrandList. Pressing submit runs checkTicket, then checkBarrel, then
 * submit, and the two checks may each ask for confirmation first.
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
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixretor.extend.jackson.JsonUtil
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityManualRepairBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.ui.member.MemberDetailActivity
import com.bravetec.sbl.ui.member.MemberTicketActivity
import com.bravetec.sbl.ui.goods.GoodsActivity
import com.bravetec.sbl.ui.order.OrderShipWhereActivity
import com.bravetec.sbl.ui.order.OrderShipWhoActivity
import com.bravetec.sbl.model.GoodsData
import com.bravetec.sbl.model.ManualBarrel
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.other.showManualDialog
import com.bravetec.sbl.viewmodel.ManualViewModel
import com.zenmevel.common.decoration.DividerLRDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.ActivityStack
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.view.FullyLinearLayoutManager
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.longClick
import com.zenmevel.common_ui.utils.oneClick
import com.zenmevel.common_ui.utils.setCompoundDrawable
import com.zenmevel.common_ui.utils.showActionDialog
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale

/**
 * 类描述：补单编辑页
 */
class ManualRepairActivity :
    BaseActivity(R.layout.activity_manual_repair),
    RadioGroup.OnCheckedChangeListener {

    /**
     * Bound lazily to rootView, so the first access has to come after BaseActivity has inflated
     * the layout.
     */
    val mBinding: ActivityManualRepairBinding by lazy { ActivityManualRepairBinding.bind(rootView) }
    /**
     * Assigned in initLayout, which has to run before any cartList result arrives, because that
     * result calls setDataList on this adapter.
     */
    lateinit var mBarrelAdapter: SlimAdapter

    /**
     * Sent as paymentPluginId. It starts as cashPayPlugin, becomes monthPayPlugin only when the
     * "monthly" payment is picked, and goes back to cash whenever the total drops to zero.
     */
    private lateinit var mPayPlugin: String
    /**
     * True only while manual_rb1 is checked. It is passed to manualInfo and cartCountFill and sent
     * with the order.
     */
    var exchangeEnable = false
    /**
     * Read from the intent in initListener. Accessing these before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mReceiverId: String
    lateinit var mMemberId: String
    lateinit var mCardId: String

    /**
     * An empty list means payment methods have not been fetched yet. It is filled at most once,
     * from mPayEvent.
     */
    val mPayList = arrayListOf<CommonData>()
    /**
     * mBrandList holds every brand from the barrel endpoint. mBrandCheckList holds the rows shown
     * in barrelList and serialized as barrelBody on submit.
     */
    val mBrandList = arrayListOf<ManualBarrel>()
    val mBrandCheckList = arrayListOf<ManualBarrel>()

    /**
     * Every cart reload sets this to the item count, and its observer then recomputes the visible
     * totals.
     */
    private val mGoodsCount = MutableLiveData(0)

    /**
     * Sent as payStatus. Nothing in this class reassigns it.
     */
    private var mPayStatus = "paid"    //是否付款(收款)paid
    var mPayMethod = ""                //付款方式
    var mShopId = ""                   //指定仓库
    var mAdminId = ""                  //指定配送员
    private var mAdminName = ""
    private var mReceiveName = ""
    var mReceivePhone = ""
    var mReceiveAdress = ""
    var mReceiveLat = ""
    var mReceiveLng = ""
    /**
     * Both dates stay empty until the date pickers set them in yyyy-MM-dd form.
     */
    var mCreateDate = ""               //下单时间
    var mDeliveryDate = ""             //送货时间

    /**
     * ViewModelProvider returns the same cached instance for this activity on every call, so all
     * the getViewModel() calls share one state.
     */
    override fun getViewModel(): ManualViewModel {
        return ViewModelProvider(this)[ManualViewModel::class.java]
    }

    override fun initData() {
        initTitle("补单编辑")

        initLayout()

        getData()

        // The cart is loaded only after the brand list arrives, so cartList can match barrelIds
        // against a filled mBrandList.
        getBrandList { cartList() }

        // The ticket count comes back through mTicketEvent. Members without a card skip the
        // request.
        if (mCardId.isNotEmpty()) getViewModel().ticketCount(mCardId)
    }

    private fun initLayout() {
        mBinding.manualList.run {
            // Nested scrolling is off and FullyLinearLayoutManager is used so the list measures
            // all its rows inside the page's scrolling layout.
            isNestedScrollingEnabled = false
            layoutManager = FullyLinearLayoutManager(iContext)
            mAdapter = SlimAdapter.creator()
                .register<OrderGoods>(R.layout.item_manual_edit_list) { jector, bean, _ ->
                    jector.run {
                        text(R.id.item_manual_name, bean.name)
                        text(R.id.item_manual_price, bean.price.formatDecimal())
                        // Quantity is kept as a string, and the totals observer parses it.
                        text(R.id.item_manual_num, "x${bean.quantity}")

                        with<android.widget.ImageView>(R.id.item_manual_img) {
                            it.setImageURI(Uri.parse(bean.thumbnail.orEmpty()))
                        }

                        // The dialog opens with the current quantity filled in. OK sends the typed
                        // quantity with the unchanged price to cartModify, which reloads the cart
                        // when the server accepts it.
                        clicked(R.id.item_manual_edit) {
                            //修改商品数量
                            val input = EditText(this@ManualRepairActivity)
                            input.setText(bean.quantity)
                            AlertDialog.Builder(this@ManualRepairActivity)
                                .setView(input)
                                .setPositiveButton(android.R.string.ok) { _, _ ->
                                    cartModify(bean.id, bean.price.orEmpty(), input.text.toString())
                                }
                                .setNegativeButton(android.R.string.cancel, null)
                                .show()
                        }

                        // A long press goes through cartDelete, which asks for confirmation before
                        // deleting. Returning true consumes the event.
                        longClicked {
                            cartDelete(bean.id)
                            true
                        }
                    }
                }
                .attachTo(this)
        }

        mBinding.barrelList.run {
            isNestedScrollingEnabled = false
            layoutManager = FullyLinearLayoutManager(iContext)
            addItemDecoration(DividerLRDecoration(0f, 0f, hasFooter = false))
            mBarrelAdapter = SlimAdapter.creator()
                .register<ManualBarrel>(R.layout.item_manual_barrel) { jector, bean, p ->
                    val (_, name, bid) = bean

                    jector.run {
                        text(R.id.item_manual_name, name)

                        text(R.id.item_patch_send, bean.quantity)

                        // Rows built in cartList pass true for show, so they hide the delete
                        // button and use layout1. Rows added from the brand dialog keep the show
                        // value of the brand list entry they were copied from.
                        visibility(R.id.item_manual_del, if (bean.show) View.GONE else View.VISIBLE)
                        visibility(R.id.item_patch_layout1, if (bean.show) View.VISIBLE else View.GONE)
                        visibility(R.id.item_patch_layout2, if (!bean.show) View.VISIBLE else View.GONE)

                        with<EditText>(R.id.item_manual_count) {
                            // Each field starts from the bean value it edits (quantity here, the
                            // third component, returnQuantity, below). Edits are
                            // written straight back into the bean that is serialized on submit.
                            (it.getTag(R.id.item_manual_count) as? TextWatcher)?.let(it::removeTextChangedListener)
                            it.setText(bean.quantity)
                            it.setTag(R.id.item_manual_count, it.doAfterTextChanged { text -> bean.quantity = text?.toString().orEmpty() })
                        }
                        with<EditText>(R.id.item_patch_back) {
                            (it.getTag(R.id.item_patch_back) as? TextWatcher)?.let(it::removeTextChangedListener)
                            it.setText(bid)
                            it.setTag(R.id.item_patch_back, it.doAfterTextChanged { text -> bean.returnQuantity = text?.toString().orEmpty() })
                        }

                        clicked(R.id.item_manual_del) {
                            // Removes the row at its adapter position and then rebinds the whole
                            // list.
                            mBrandCheckList.removeAt(p)
                            mBarrelAdapter.setDataList(mBrandCheckList)
                        }
                    }
                }
                .attachTo(this)
        }
    }

    override fun initListener() {
        // Resets the payment plugin to cash each time the listeners are set up, before any payment
        // choice is made.
        mPayPlugin = "cashPayPlugin"
        mReceiverId = IntendExtend.getExtra(intent, "receiverId")
        mCardId = IntendExtend.getExtra(intent, "cardId")
        mMemberId = IntendExtend.getExtra(intent, "memberId")

        mReceiveName = IntendExtend.getExtra(intent, "consignee")
        mReceivePhone = IntendExtend.getExtra(intent, "phone")
        mReceiveAdress = IntendExtend.getExtra(intent, "address")

        mBinding.run {
            manualRb1.setCompoundDrawable(R.drawable.manual_ticket_selector, leftSize = 16f)
            manualRb2.setCompoundDrawable(R.drawable.manual_ticket_selector, leftSize = 16f)

            manualName.text = "$mReceiveName  $mReceivePhone"
            manualAdress.text = mReceiveAdress

            // The member-detail row shows only when a card id exists and the stored permissions
            // string contains "lookMemberDetail". An empty or missing preference hides it.
            manualMember.visibility =
                if (mCardId.isNotEmpty() && "lookMemberDetail" in (PreferencesHelper.get(
                        this@ManualRepairActivity,
                        "permissions",
                        ""
                    ) as String)
                ) {
                    View.VISIBLE
                } else View.GONE
            // The ticket row shows only for members with a card.
            manualTicketsLl.visibility = if (mCardId.isNotEmpty()) View.VISIBLE else View.GONE

            mBinding.manualCall.oneClick {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mReceivePhone")))
            }

            // Needs a 3000 ms long press. The lat and lng are empty until getData fills them from
            // the receiver object, and the encoded address goes in as the query.
            mBinding.manualAdress.longClick(3000) {
                //导航到收货地址
                val mapIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("geo:$mReceiveLat,$mReceiveLng?q=${Uri.encode(mReceiveAdress)}")
                )
                // Checking resolveActivity first avoids ActivityNotFoundException when no app
                // handles geo URIs.
                if (mapIntent.resolveActivity(packageManager) != null) startActivity(mapIntent)
            }

            mBinding.manualAdressCopy.oneClick {
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("address", mReceiveAdress))
                showToast("复制成功！")
            }

            mBinding.manualMember.oneClick {
                startActivity(
                    Intent(iContext, MemberDetailActivity::class.java)
                        .putExtra("cardId", mCardId).putExtra("memberId", mMemberId)
                )
            }

            mBinding.manualTicketsLl.oneClick {
                startActivity(
                    Intent(iContext, MemberTicketActivity::class.java)
                        .putExtra("cardId", mCardId)
                        .putExtra("memberId", mMemberId)
                        .putExtra("title", "我的水票")
                )
            }

            mBinding.manualGroup.setOnCheckedChangeListener(this@ManualRepairActivity)

            manualPay.oneClick {
                // The first tap only requests the payment methods. mPayEvent then fills mPayList
                // and opens the dialog, and later taps reuse the cached list.
                if (mPayList.isEmpty()) getViewModel().getPayment() else showActionDialog()
            }

            // One row opens the station picker, the other the courier picker of the shop in
            // mShopId. The choice comes back through the "orderShip" event.
            mBinding.manualWhere.oneClick {
                // Passes the current shop, courier and dates, so the picker can start from what is
                // already chosen.
                startActivity(
                    Intent(iContext, OrderShipWhereActivity::class.java)
                        .putExtra("id", mReceiverId)
                        .putExtra("memberId", mMemberId)
                        .putExtra("shopId", mShopId)
                        .putExtra("adminId", mAdminId)
                        .putExtra("shopName", manualWhere.getRightString())
                        .putExtra("adminName", mAdminName)
                        .putExtra("createDate", mCreateDate)
                        .putExtra("deliveryDate", mDeliveryDate)
                )
            }

            mBinding.manualWho.oneClick {
                startActivity(
                    Intent(iContext, OrderShipWhoActivity::class.java)
                        .putExtra("id", mReceiverId)
                        .putExtra("memberId", mMemberId)
                        .putExtra("shopId", mShopId)
                        .putExtra("adminId", mAdminId)
                        .putExtra("shopName", manualWhere.getRightString())
                        .putExtra("adminName", mAdminName)
                        .putExtra("createDate", mCreateDate)
                        .putExtra("deliveryDate", mDeliveryDate)
                )
            }

            // DatePickerDialog months start at 0, hence month + 1. For example, picking the 5th
            // day of month index 2 gives "-03-05" at the end of the string.
            mBinding.manualCreate.oneClick {
                val calendar = Calendar.getInstance()
                DatePickerDialog(
                    this@ManualRepairActivity,
                    { _, year, month, day ->
                        mCreateDate = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, day)
                        manualCreate.setRightString(mCreateDate)
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }

            mBinding.manualDeliver.oneClick {
                val calendar = Calendar.getInstance()
                DatePickerDialog(
                    this@ManualRepairActivity,
                    { _, year, month, day ->
                        mDeliveryDate = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, day)
                        manualDeliver.setRightString(mDeliveryDate)
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }

            mBinding.manualAdd.oneClick {
                startActivity(
                    Intent(iContext, GoodsActivity::class.java).putExtra("mode", "single")
                        .putExtra("receiverId", mReceiverId)
                        .putExtra("memberId", mMemberId)
                )
            }

            mBinding.manualBarrel.oneClick {
                showBrandDialog()
            }

            // The order is ticket confirmation, then barrel confirmation, then the request. A
            // confirmed dialog continues after a 200 ms delay.
            mBinding.btSubmit.oneClick {
                checkTicket {
                    checkBarrel {
                        submit()
                    }
                }
            }
        }

        getViewModel().run {
            mPayEvent.observe(lifecycleOwner) {
                // Stops a repeated payment event from adding the methods twice or reopening the
                // dialog.
                if (mPayList.isNotEmpty()) return@observe
                mPayList.addItems(it)
                showActionDialog()
            }
            mTotalEvent.observe(lifecycleOwner) {
                // A total of exactly 0.0 means the order is covered by tickets, so the method is
                // forced to eleTicket and the payment row is hidden. Any other total clears the
                // earlier choice, and the user must pick again.
                if (it == 0.0) {
                    mPayPlugin = "cashPayPlugin"
                    mPayMethod = "eleTicket"
                    mBinding.manualPay.visibility = View.GONE
                } else {
                    mPayMethod = ""
                    mBinding.manualPay.visibility = View.VISIBLE
                    mBinding.manualPay.setRightString("")
                }
            }
        }

        // Recomputes the totals from mList. For example, items (quantity "2", price "3.5") and
        // ("1", "10") give num 3 and amount 17.0. Text that does not parse counts as 0.
        mGoodsCount.observe(lifecycleOwner) {
            mBinding.manualGoodsLl.visibility = if (it > 0) View.VISIBLE else View.GONE

            if (mList.isNotEmpty()) {
                var num = 0
                for (bean in mList) {
                    bean as OrderGoods
                    num += bean.quantity?.toIntOrNull() ?: 0
                }
                mBinding.manualNum.text = num.toString()

                var amount = 0.0
                for (bean in mList) {
                    bean as OrderGoods
                    val quantity = (bean.quantity?.toIntOrNull() ?: 0) * (bean.price?.toDoubleOrNull()
                        ?: 0.0)
                    amount += quantity
                }
                mBinding.manualAmount.text = amount.formatDecimal()
            }
        }

        getViewModel().mTicketEvent.observe(this) {
            mBinding.manualTickets.text = it.toString()
        }

        // The payload is read as "kind,id,name". Picking a shop clears the courier, because
        // couriers are chosen per shop in mShopId. An "admin" payload sets only the courier, and
        // other kinds are ignored.
        LiveEventBus.get("orderShip", String::class.java).observe(this) {
            val list = it.split(",")
            if (list[0] == "shop") {
                mShopId = list[1]
                mAdminId = ""
                mAdminName = ""
                mBinding.manualWhere.setRightString(list[2])
                mBinding.manualWho.setRightString("")
            } else if (list[0] == "admin") {
                mAdminId = list[1]
                mAdminName = list[2]
                mBinding.manualWho.setRightString(list[2])
            }
        }

        // Carries the product chosen for the cart. After the view model's delay, a dialog asks for
        // price and quantity and passes them to cartAdd.
        LiveEventBus.get("manualGoods", GoodsData::class.java).observe(this) { data ->
            getViewModel().delay {
                showManualDialog(data.name, data.price) { pri, num -> cartAdd(data.productId, pri, num) }
            }
        }
    }

    private fun showActionDialog() {
        // The "signature" method is left out, so the index i from the dialog refers to this
        // filtered list and not to mPayList.
        val array = mPayList.filter { it.id != "signature" }
        showActionDialog(array.map { it.name.orEmpty() }.toTypedArray()) { i, hint ->
            mPayMethod = array[i].id
            mBinding.manualPay.setRightString(hint)

            mPayPlugin = when (mPayMethod) {
                "monthly" -> "monthPayPlugin"
                else -> "cashPayPlugin"
            }
        }
    }

    private fun checkTicket(onNext: () -> Unit) {
        // Dummy goods with subType "water" add tickets to the customer, so they need an explicit
        // confirmation before going on.
        if (mList.any { (it as OrderGoods).type == "dummy" && it.subType == "water" }) {
            showHintDialog(
                hint = "是否确认给客户添加水票？"
            ) {
                getViewModel().delay(200L, onNext)
            }
        } else onNext()
    }

    fun checkBarrel(onNext: () -> Unit) {
        // This also applies when no barrel rows exist at all, since none() is true on an empty
        // list. Any row with a positive parsed return count skips the prompt.
        if (mBrandCheckList.none { (it.returnQuantity?.toIntOrNull() ?: 0) > 0 }) {
            showHintDialog(
                hint = "您还没有添加回桶信息，是否确认提交订单？"
            ) {
                getViewModel().delay(200L, onNext)
            }
        } else onNext()
    }

    fun submit() {
        // Blank or unparsable return counts are written as "0" before serializing. For example, ""
        // and "abc" both become "0", and "00" also becomes "0".
        mBrandCheckList.onEach {
            if ((it.returnQuantity?.toIntOrNull() ?: 0) == 0)
                it.returnQuantity = "0"
        }

        // barrelBody is mBrandCheckList serialized by Gson into a JSON array. The memo is trimmed,
        // and empty text is sent as "".
        getViewModel().goodsEdit(
            "http://api.example/weex/member/order/create.jhtml",
            "shippingMethod" to "warehouse",
            "pledge" to "0",                                  //押金
            "pledgeQuantity" to "0",
            "exchangeEnable" to exchangeEnable,
            "receiverId" to mReceiverId,
            "memberId" to mMemberId,
            "paymentPluginId" to mPayPlugin,
            "payStatus" to mPayStatus,
            "payMethod" to mPayMethod,
            "shopId" to mShopId,
            "adminId" to mAdminId,
            "createDate" to mCreateDate,
            "deliveryDate" to mDeliveryDate,
            "barrelBody" to Gson().toJson(mBrandCheckList),
            "memo" to mBinding.manualMemo.text.let { if (it.isNullOrEmpty()) "" else it.trim().toString() },
        ).bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                showToast("提交成功！")

                ActivityStack.screenManager.popActivities(
                    ManualMobileActivity::class.java,
                    ManualRepairActivity::class.java
                )
            })
    }

    /**
     * Adds the product at the entered price and quantity. On success the cart reload is posted to
     * the decor view, and cartCountFill refreshes the figures bound in mBinding.
     */
    private fun cartAdd(productId: String, amount: String, quantity: String) {
        getViewModel().goodsEdit(
            "http://api.example/weex/cart/add.jhtml",
            "id" to productId,
            "price" to amount,
            "quantity" to quantity,
            "memberId" to mMemberId
        ).bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                window.decorView.post { cartList() }

                getViewModel().cartCountFill(mReceiverId, mMemberId, exchangeEnable, mBinding)
            })
    }

    /**
     * Deletes only after the user confirms, then reloads the cart and refreshes the figures in the
     * same way as cartAdd.
     */
    fun cartDelete(itemId: String) {
        showHintDialog(
            "删除商品",
            "确定要删除该商品吗？"
        ) {
            getViewModel().goodsEdit(
                "http://api.example/weex/cart/delete.jhtml",
                "id" to itemId
            ).bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(), onSuccess = {
                    window.decorView.post { cartList() }

                    getViewModel().cartCountFill(mReceiverId, mMemberId, exchangeEnable, mBinding)
                })
        }
    }

    /**
     * Sends the new quantity together with the existing price, then reloads the cart and refreshes
     * the figures.
     */
    fun cartModify(itemId: String, price: String, amount: String) {
        getViewModel().goodsEdit(
            "http://api.example/weex/cart/edit.jhtml",
            "id" to itemId,
            "quantity" to amount,
            "price" to price
        ).bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                window.decorView.post { cartList() }

                getViewModel().cartCountFill(mReceiverId, mMemberId, exchangeEnable, mBinding)
            })
    }

    /**
     * A response without "cartItems" is treated as an empty cart. The barrel rows are rebuilt from
     * scratch here, so rows added from the brand dialog and edited counts are replaced on every
     * reload.
     */
    fun cartList() {
        getViewModel().cartList()
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                val array = JSONObject(it).optJSONArray("cartItems") ?: JSONArray()

                mList.clear()

                mList.addItems(
                    JsonUtil.toList(array.toString(), OrderGoods::class.java)
                )
                mGoodsCount.value = mList.size

                mBrandCheckList.clear()

                mList.forEach { goods ->
                    goods as OrderGoods
                    // Each cart item whose barrelId equals a brand id adds one row, with the cart
                    // quantity as both the send and return counts. Two items with the same barrel
                    // give two rows.
                    val barrelId = goods.barrelId
                    val quantity = goods.quantity

                    mBrandList.forEach { brand ->
                        if (brand.id == barrelId) {
                            mBrandCheckList.add(
                                ManualBarrel(
                                    brand.id,
                                    brand.name,
                                    quantity,
                                    quantity,
                                    true
                                )
                            )
                        }
                    }
                }

                mAdapter.setDataList(mList)
                mBarrelAdapter.setDataList(mBrandCheckList)
            })
    }

    /**
     * Offers only the brands that are not already a row. The chosen brand is copied, so editing
     * the row never changes the mBrandList entry.
     */
    fun showBrandDialog() {
        val list = mBrandList.filter {
            !mBrandCheckList.any { check ->
                it.id == check.id
            }
        }

        showListDialog("请选择品牌", items = list.map { it.name }) { index, _ ->
            mBrandCheckList.add(list[index].copy())
            mBarrelAdapter.setDataList(mBrandCheckList)
        }
    }

    //取品牌列表
    private fun getBrandList(onFinish: () -> Unit) {
        // Fetches the brands with GET and maps each entry to a ManualBarrel with only an id and a
        // name, where a null name becomes empty. onFinish runs only on success.
        getViewModel().requestCommon(
            true,
            requestUrl = "http://api.example/weex/member/barrel/aList.jhtml",
            requestMethod = HttpMethod.GET,
            onSuccess = { list: ArrayList<CommonData> ->
                mBrandList.clear()
                list.forEach {
                    mBrandList.add(
                        ManualBarrel(it.id, it.name.orEmpty())
                    )
                }

                onFinish()
            }
        )
    }

    /**
     * Loads the receiver's order defaults. The isNull checks are needed because org.json's
     * optString returns the text "null" for JSON null values.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().manualInfo(mReceiverId, mMemberId, exchangeEnable)
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                val obj = JSONObject(it)

                mShopId = if (obj.isNull("shopId")) "" else obj.optString("shopId", "")
                mAdminId = if (obj.isNull("adminId")) "" else obj.optString("adminId", "")
                mAdminName = if (obj.isNull("adminName")) "" else obj.optString("adminName", "")

                val cmemo = if (obj.isNull("cardMemo")) "" else obj.optString("cardMemo", "")
                if (cmemo.isNotEmpty()) mBinding.manualCmemoLl.visibility = View.VISIBLE
                mBinding.manualCmemo.text = cmemo
                mBinding.manualWhere.setRightString(
                    if (obj.isNull("shopName")) "" else obj.optString("shopName", "")
                )

                getViewModel().updatePriceFill(mBinding, obj)

                cartList()

                val receiver = obj.optJSONObject("receiver") ?: JSONObject()
                mReceivePhone = if (receiver.isNull("phone")) "" else receiver.optString("phone", "")
                mReceiveLat = if (receiver.isNull("lat")) "" else receiver.optString("lat", "")
                mReceiveLng = if (receiver.isNull("lng")) "" else receiver.optString("lng", "")
            })
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // manual_rb1 turns exchange on, and any other checked id turns it off.
        exchangeEnable = checkedId == R.id.manual_rb1

        // The server-side figures are refreshed only when the cart has items.
        if (mList.isNotEmpty())
            getViewModel().cartCountFill(mReceiverId, mMemberId, exchangeEnable, mBinding)
    }
}
