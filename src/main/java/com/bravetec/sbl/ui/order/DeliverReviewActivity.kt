/*
 * Shows one delivery waybill for review and submits it as passed. initData loads the stored
 * permission string and sets up the barrel, photo and ticket lists. getData then fetches the
 * waybill by mShippingSn, fills the labels, the ticket list and the photo grid, and asks the view
 * model for the card's ticket count. Barrel rows live in mList behind mAdapter, while mBarrelList
 * keeps the full barrel set that the picker dialog draws from. Ticket rows live in posttickList,
 * and ticketposition tells the "manualGoods" observer whether a ticket picked in GoodsActivity
 * replaces a row or is appended. Row edits write straight into the CommonData items through text
 * watchers.
 */
package com.bravetec.sbl.ui.order

import com.zenmevel.common.extend.IntendExtend
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixretor.extend.jackson.JsonUtil
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityDeliverReviewBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.GoodsData
import com.bravetec.sbl.model.OrderGoods
import com.bravetec.sbl.other.getPrivacyStatus
import com.bravetec.sbl.ui.goods.GoodsActivity
import com.bravetec.sbl.ui.member.MemberDetailActivity
import com.bravetec.sbl.viewmodel.DeliverViewModel
import com.zenmevel.common.decoration.DividerLRDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.RegexUtil
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common.view.FullyGridLayoutManager
import com.zenmevel.common.view.FullyLinearLayoutManager
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.oneClick
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONArray
import org.json.JSONObject

class DeliverReviewActivity : BaseActivity(R.layout.activity_deliver_review) {

    val mBinding by lazy { ActivityDeliverReviewBinding.bind(rootView) }

    /**
     * Holds every barrel delivered by mBarrelEvent, including items that never become rows;
     * showLoopDialog offers only those not already in mList.
     */
    val mBarrelList = arrayListOf<CommonData>()
    var mPhotoList = arrayListOf<String>()
    /**
     * Handed to the ticket adapter in inittickLayout; every change to it here is followed by a
     * notify call on that adapter.
     */
    val posttickList = arrayListOf<CommonData>()
    private val goodslist = arrayListOf<OrderGoods>()

    var mCardId = ""
    var mMemberId = ""
    var mReceivePhone = ""
    var mReceiveAdress = ""
    private var mOrderMethod = ""
    var mAmountPaid = ""
    var mPaperPaid = ""
    var mLevel = -1
    private var yajin = 0.0
    private var isZhima = false

    private var permissions = ""
    /**
     * -1 means the next picked ticket is appended; any other value is the index of the row it
     * replaces.
     */
    var ticketposition = -1
    /**
     * Assigned from the intent in initListener; getData reads it, so reading it before that
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mShippingSn: String
    var mPayMethod = ""
    var sellerId = ""
    var shopOwnerId = ""

    override fun getViewModel(): DeliverViewModel =
        ViewModelProvider(this).get(DeliverViewModel::class.java)

    override fun initData() {
        initTitle("运单审核")

        // getData checks this string with contains for "memberPhone" and "lookMemberDetail", so it
        // must be loaded before getData runs.
        permissions = PreferencesHelper.get(this, "permissions", "")

        initLayout()
        initPhotoLayout()
        inittickLayout()

        getData()

        // 加载桶列表
        val shipId = IntendExtend.getExtra(intent, "shipId")
        // Without a shipId no barrel list is requested, so mBarrelList stays empty and the
        // add-barrel dialog never opens.
        if (!shipId.isNullOrEmpty()) {
            getViewModel().getBarrelList(shipId)
        }
    }

    private fun initLayout() {
        mBinding.recycleList.apply {
            isNestedScrollingEnabled = false
            layoutManager = FullyLinearLayoutManager(iContext)
            addItemDecoration(DividerLRDecoration(0f, 0f, hasFooter = false))
        }
        // Rows with show true come from the server list: they show item_patch_layout1 and hide the
        // delete button and arrow, so they cannot be removed or swapped; rows added through the
        // dialog show the editable layout instead.
        mAdapter = SlimAdapter.creator().register<CommonData>(R.layout.item_dispatch_list) { injector, item, pos ->
            injector.text(R.id.item_patch_name, item.name)
            injector.text(R.id.item_patch_buy, item.hangQuantity)
            injector.text(R.id.item_patch_send, item.quantity)
            injector.getView<View>(R.id.item_patch_del).visibility = if (item.show) View.GONE else View.VISIBLE
            injector.getView<View>(R.id.item_patch_arrow).visibility = if (item.show) View.GONE else View.VISIBLE
            injector.getView<View>(R.id.item_patch_layout1).visibility = if (item.show) View.VISIBLE else View.GONE
            injector.getView<View>(R.id.item_patch_layout2).visibility = if (item.show) View.GONE else View.VISIBLE
            // The elvis binds before the comparison, so a hangQuantity of "3" shows this section,
            // while null, empty or non-numeric text counts as 0 and hides it.
            injector.getView<View>(R.id.item_patch_layout3).visibility =
                if (item.hangQuantity?.toIntOrNull() ?: 0 > 0) View.VISIBLE else View.GONE

            injector.with<EditText>(R.id.item_patch_back) {
                (it.tag as? TextWatcher)?.let { w -> it.removeTextChangedListener(w) }
                it.setText(item.hangQuantity)
                // doAfterTextChanged returns the watcher it adds, and keeping it in the tag lets
                // the next bind remove it.
                it.tag = it.doAfterTextChanged { text -> item.hangQuantity = text.toString() }
            }
            injector.with<EditText>(R.id.item_patch_num) {
                (it.tag as? TextWatcher)?.let { w -> it.removeTextChangedListener(w) }
                it.setText(item.quantity)
                it.tag = it.doAfterTextChanged { text -> item.quantity = text.toString() }
            }
            injector.clicked(R.id.item_patch_fl) {
                // Tapping a dialog-added row reopens the picker with this position, so the choice
                // replaces the row instead of being appended.
                if (!item.show) showLoopDialog(pos)
            }
            injector.clicked(R.id.item_patch_del) {
                // pos is the position at bind time; the full refresh rebinds every row, so the
                // rows after it get their new positions.
                mList.removeAt(pos)
                mAdapter.notifyDataSetChanged()
            }
        }.attachTo(mBinding.recycleList)
    }

    private fun inittickLayout() {
        mBinding.recycleTicklist.apply {
            isNestedScrollingEnabled = false
            layoutManager = FullyLinearLayoutManager(iContext)
            addItemDecoration(DividerLRDecoration(0f, 0f, hasFooter = false))
        }.adapter = SlimAdapter.creator().register<CommonData>(R.layout.item_dispatchtick_list) { injector, item, pos ->
            injector.text(R.id.item_patch_name, item.name)
            injector.with<EditText>(R.id.item_patch_num) {
                (it.tag as? TextWatcher)?.let { w -> it.removeTextChangedListener(w) }
                it.setText(item.quantity)
                it.tag = it.doAfterTextChanged { text ->
                    item.quantity = text.toString()
                    // The ticket total is recomputed on every keystroke, and text that is not an
                    // integer counts as 0, so quantities "2", "x" and "3" give 5. The first edit
                    // also replaces the server's paperPaid value that getData shows.
                    mBinding.reviewPage.text =
                        posttickList.sumOf { data -> data.quantity.toString().toIntOrNull() ?: 0 }.toString()
                }
            }
            injector.clicked(R.id.item_patch_fl) {
                // 替换当前位置的票券
                ticketposition = pos
                startActivity(
                    Intent(iContext, GoodsActivity::class.java)
                        .putExtra("mode", "ticket").putExtra("cardId", mCardId)
                )
            }
            injector.clicked(R.id.item_patch_del) {
                // The total is recomputed from the remaining rows before the list refreshes, so it
                // never counts the deleted row.
                posttickList.removeAt(pos)
                mBinding.reviewPage.text =
                    posttickList.sumOf { data -> data.quantity.toString().toIntOrNull() ?: 0 }.toString()
                mBinding.recycleTicklist.adapter?.notifyDataSetChanged()
            }
        }.attachTo(mBinding.recycleTicklist)
        (mBinding.recycleTicklist.adapter as SlimAdapter).setDataList(posttickList)
    }

    private fun initPhotoLayout() {
        mBinding.photoList.apply {
            isNestedScrollingEnabled = false
            // Three columns, filled from mPhotoList, which getData clears and refills.
            layoutManager = FullyGridLayoutManager(baseContext, 3)
        }.adapter = SlimAdapter.creator().register<String>(R.layout.item_photo_grid) { injector, item, _ ->
            injector.with<ImageView>(R.id.item_photo_img) {
                Glide.with(iContext).load(item).into(it)
            }
        }.attachTo(mBinding.photoList)
        (mBinding.photoList.adapter as SlimAdapter).setDataList(mPhotoList)
    }

    override fun initListener() {
        mShippingSn = IntendExtend.getExtra(intent, "shippingSn")

        // Besides the decimal filter, the real amount is capped at eight characters, with a
        // decimal point counting as one.
        mBinding.reviewReal.filters =
            arrayOf(DecimalNumberFilter(), InputFilter.LengthFilter(8))
        // 监听添加桶
        mBinding.btAdd.oneClick {
            showLoopDialog()
        }
        // 监听添加票券
        mBinding.btAddtick.oneClick {
            // Resetting to -1 makes the next picked ticket append instead of replacing a row
            // chosen by an earlier tap.
            ticketposition = -1
            startActivity(
                Intent(iContext, GoodsActivity::class.java)
                    .putExtra("mode", "ticket").putExtra("cardId", mCardId)
            )
        }
        // 监听拨打电话
        mBinding.reviewCall.oneClick {
            // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
            // permission.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mReceivePhone")))
        }
        // 监听复制地址
        mBinding.reviewAddrCopy.oneClick {
            (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("address", mBinding.reviewAddr.text))
            Toast.makeText(iContext, "复制成功", Toast.LENGTH_SHORT).show()
        }
        // 监听查看会员
        mBinding.reviewMember.oneClick {
            startActivity(
                Intent(iContext, MemberDetailActivity::class.java)
                    .putExtra("cardId", mCardId)
                    .putExtra("memberId", mMemberId)
            )
        }
        // 桶详情
        mBinding.reviewBarrelLl.oneClick {
            startActivity(
                Intent(iContext, BarrelDetailActivity::class.java)
                    .putExtra("phone", mReceivePhone)
            )
        }
        // 票券详情
        mBinding.reviewPaperLl.oneClick {
            startActivity(
                Intent(iContext, PaperLogActivity::class.java)
                    .putExtra("cardId", mCardId)
            )
        }
        // 楼层数详情
        mBinding.reviewFloorLl.oneClick {

        }
        // 监听立即审核
        mBinding.btReview.oneClick {
            // On success the "deliverList" event is posted with "refresh" so its observers can
            // reload, then this screen closes.
            getViewModel().deliveryReview("sn" to mShippingSn, "status" to "pass").bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(event = getViewModel(), onSuccess = {
                    showToast("操作成功！")
                    LiveEventBus.get<Any>("deliverList").post("refresh")
                    finishView()
                })
        }

        // 监听手动选择商品
        LiveEventBus.get("manualGoods", GoodsData::class.java).observe(this, Observer { goods ->
            if (ticketposition > -1){
                // The replacement starts at quantity "0", so the old row's quantity is dropped
                // from the total.
                posttickList.removeAt(ticketposition)
                posttickList.add(ticketposition,
                    CommonData(name = goods.name,
                        quantity = "0",
                        productId = goods.productId))
            }else{
                // New tickets start at quantity "0", so the total below stays the same until the
                // user types a number.
                posttickList.add(
                    CommonData(
                        name = goods.name,
                        quantity = "0",
                        productId = goods.productId
                    )
                )
            }

            mBinding.reviewPage.text = posttickList.sumOf { it.quantity.toString().toIntOrNull() ?: 0 }.toString()
            mBinding.recycleTicklist.adapter?.notifyDataSetChanged()
        })

        // 监听桶列表
        getViewModel().mBarrelEvent.observe(this, Observer {
            // The full set goes into mBarrelList, but only items with show true become rows. For
            // four items with two marked show, two rows appear and the other two stay available in
            // the picker.
            mBarrelList.clear()
            mBarrelList.addItems(it)
            mList.clear()
            mList.addItems(it.filter { item -> item.show })
            mAdapter.setDataList(mList)
        })

        getViewModel().mTicketEvent.observe(this, Observer {
            // Fed by the ticketCount request that getData makes only when a card id is present.
            mBinding.reviewPaper.text = it.toString()
        })
    }

    // 选择桶对话框
    fun showLoopDialog(position: Int = -1) {
        // 排除已选中的
        val dataList = mBarrelList.filter { data -> !mList.any { (it as CommonData).id == data.id } }
        // When every barrel is already a row, the filtered list is empty and no dialog opens.
        if (dataList.isNotEmpty())
            showListDialog(
                "请选择品牌", items = dataList.map { it.name ?: "" }
            ) { index, _ ->
                if (position == -1) {
                    // apply changes the object that mBarrelList also holds, setting its
                    // hangQuantity to its quantity, or to "0" when quantity is null.
                    mList.add(dataList[index].apply { hangQuantity = quantity ?: "0" })
                    mAdapter.notifyItemInserted(mList.size - 1)
                } else {
                    // The replaced barrel is no longer in mList, so the picker offers it again
                    // next time.
                    mList[position] = dataList[index].apply { hangQuantity = quantity ?: "0" }
                    mAdapter.notifyItemChanged(position)
                }
            }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // Each string field is checked with isNull first because org.json's optString gives the
        // text "null" for a JSON null, so missing or null fields become empty strings. The
        // receiver's phone is masked unless the user holds the memberPhone permission or the
        // privacy status is "off". The member button appears only with lookMemberDetail and both
        // ids non-empty.
        getViewModel().viewBarrel(mShippingSn).bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(event = getViewModel(), onSuccess = {
                val data = JSONObject(it)
                mCardId = if (data.isNull("cardId")) "" else data.optString("cardId", "")
                mMemberId = if (data.isNull("memberId")) "" else data.optString("memberId", "")
                mOrderMethod = if (data.isNull("orderMethod")) "" else data.optString("orderMethod", "")
                mAmountPaid = if (data.isNull("amountPaid")) "" else data.optString("amountPaid", "")
                mPaperPaid = if (data.isNull("paperPaid")) "" else data.optString("paperPaid", "")
                yajin = data.optDouble("pledgePayable", 0.0)
                sellerId = if (data.isNull("sellerId")) "" else data.optString("sellerId", "")
                shopOwnerId = if (data.isNull("shopOwnerId")) "" else data.optString("shopOwnerId", "")
                isZhima = data.optBoolean("isZhima")
                mBinding.zmtype.visibility = if (isZhima){
                    View.VISIBLE
                }else {
                    View.GONE
                }
                mBinding.llbarrelmoney.visibility = if (yajin != 0.0){
                    // optDouble falls back to 0.0 when pledgePayable is missing, which hides the
                    // deposit row.
                    View.VISIBLE
                }else {
                    View.GONE
                }
                mBinding.barrelmoney.text = yajin.toString()

                // 收货人
                val receiver = data.optJSONObject("receiver") ?: JSONObject()
                mReceivePhone = if (receiver.isNull("phone")) "" else receiver.optString("phone", "")
                mReceiveAdress = (if (receiver.isNull("areaName")) "" else receiver.optString("areaName", "")) +
                        if (receiver.isNull("address")) "" else receiver.optString("address", "")
                mBinding.reviewName.text = (if (receiver.isNull("consignee")) "" else receiver.optString("consignee", "")) +
                        "  " +
                        (if (!permissions.contains("memberPhone") && getPrivacyStatus() != "off")
                            RegexUtil.phoneReplaceWithStar(mReceivePhone) else mReceivePhone)
                mBinding.reviewAddr.text = mReceiveAdress
                mBinding.reviewMember.visibility =
                    if (permissions.contains("lookMemberDetail") && mCardId.isNotEmpty() && mMemberId.isNotEmpty()) View.VISIBLE else View.GONE

                mBinding.reviewBefore.text = (if (data.isNull("arrears")) "" else data.optString("arrears", "")).formatDecimal()
                mBinding.reviewBarrel.text = if (data.isNull("borrow")) "0" else {
                    // A missing, null or empty borrow field is shown as "0".
                    if (data.optString("borrow").isNotEmpty()) data.optString("borrow", "0") else "0"
                }
                // 订单备注
                val orderMemo = if (data.isNull("orderMemo")) "" else data.optString("orderMemo", "")
                if (orderMemo.isNotEmpty()) mBinding.reviewMaiLl.visibility = View.VISIBLE
                mBinding.reviewMai.text = orderMemo
                // 卡备注
                val cardMemo = if (data.isNull("cardMemo")) "" else data.optString("cardMemo", "")
                if (cardMemo.isNotEmpty()) mBinding.reviewCmemoLl.visibility = View.VISIBLE
                mBinding.reviewCmemo.text = cardMemo
                // 加载票券
                posttickList.addItems(JsonUtil.toList((data.optJSONArray("shippingPaperTicketModels")
                    ?: JSONArray()).toString(), CommonData::class.java))
                mBinding.reviewPage.text = posttickList.sumOf { it.quantity.toString().toIntOrNull() ?: 0 }.toString()
                mBinding.recycleTicklist.adapter?.notifyDataSetChanged()
                // 订单编号
                mBinding.reviewNum.text = if (data.isNull("orderSn")) "" else data.optString("orderSn", "")

                // 订单来源
                mBinding.reviewType.text = when (mOrderMethod) {
                    "online" -> {
                        // Online and Alipay orders paid through ticketPayPlugin are labelled as
                        // cash on delivery instead of by their channel.
                        if ((if (data.isNull("paymentPluginId")) "" else data.optString("paymentPluginId", "")) != "ticketPayPlugin")
                            "线上订单" else "货到付款"
                    }
                    "ali" -> {
                        if ((if (data.isNull("paymentPluginId")) "" else data.optString("paymentPluginId", "")) != "ticketPayPlugin")
                            "支付宝" else "货到付款"
                    }
                    "history" -> "人工补单"
                    "eleme" -> "饿了么"
                    "taobao" -> "淘宝"
                    "jd" -> "京东"
                    "pinduoduo" -> "拼多多"
                    "elemengc" -> "饿了么"
                    "meituan" -> "美团"
                    "douyin" -> "抖音"
                    "nongfu" -> "农夫APP"
                    "offline" -> "人工报单"
                    else -> "其他"
                }
                mPayMethod = if (data.isNull("payMethod")) "" else data.optString("payMethod", "")
                val payMethodName2 = if (data.isNull("payMethodName")) "" else data.optString("payMethodName", "")

                mBinding.reviewPayLl.visibility = if (payMethodName2 == "")
                    View.GONE else View.VISIBLE
                mBinding.reviewPay.text = payMethodName2
                // 金额显示
                if (sellerId == shopOwnerId) {
                    // When seller and shop owner match, the paid amount is shown under a label
                    // chosen by pay method; otherwise the settlement price is shown.
                    mBinding.reviewHint.text = when (mPayMethod) {
                        "signature" -> "签单金额"
                        "monthly" -> "记账金额"
                        else -> "实收金额"
                    }
                    mBinding.reviewAmount.text = mAmountPaid.formatDecimal()
                } else {
                    mBinding.reviewHint.text = "结算金额"
                    val settlementPrice = if (data.isNull("settlementPrice")) "" else data.optString("settlementPrice", "")
                    // The settlement row is hidden unless the price parses above zero, so "", "0"
                    // or non-numeric text hides it.
                    mBinding.reviewAmountLl.visibility = if ((settlementPrice.toDoubleOrNull()
                            ?: 0.0) > 0.0
                    ) View.VISIBLE else View.GONE
                    mBinding.reviewAmount.text = settlementPrice.formatDecimal()
                }
                // 派单备注
                val dispatchRemark =
                    (if (data.isNull("memo")) "" else data.optString("memo", "")).trimEnd('\n')
                if (dispatchRemark.isNotEmpty()) {
                    // The memo is trimmed of trailing newlines, so a memo made only of newlines
                    // counts as empty. This row, like the order and card memo rows, is only ever
                    // made visible here and otherwise keeps the layout's visibility.
                    mBinding.reviewPaiLl.visibility = View.VISIBLE
                }
                mBinding.reviewPai.text = dispatchRemark
                // 楼层
                mLevel = receiver.optInt("level")
                mBinding.reviewFloor.text = when (mLevel) {
                    // optInt returns 0 when level is missing, so a missing floor also shows the
                    // elevator label, and 5 shows "5层".
                    0 -> "有电梯"
                    else -> "${mLevel}层"
                }

                // 隐藏票数
                mBinding.reviewPageLl.visibility = View.GONE

                // 设置结算方式
                mBinding.llTicklist.visibility = if (mPayMethod == "exchange") View.VISIBLE else View.GONE
                mBinding.reviewRealLl.visibility = if (mPayMethod == "exchange" || mPayMethod == "cash"||
                    mPayMethod == "weixin" || mPayMethod == "ali"
                ) View.VISIBLE else View.GONE
                // 票数
                mBinding.reviewPage.text = mPaperPaid
                mBinding.reviewReal.setText(mAmountPaid.formatDecimal())


                // 签名
                val sign = if (data.isNull("signature")) "" else data.optString("signature", "")
                if (sign.isNotEmpty()) {
                    // The signature row appears only when a signature value is present, and Glide
                    // loads that value as the image source.
                    mBinding.reviewSignLl.visibility = View.VISIBLE
                    Glide.with(iContext).load(sign).into(mBinding.reviewSign)
                }
                // 图片
                val imgJson = data.optJSONArray("shippingPhotos") ?: JSONArray()
                mPhotoList.clear()
                mPhotoList.addItems(JsonUtil.toList(imgJson.toString(), String::class.java))
                if (mPhotoList.isNotEmpty()) {
                    // The grid appears only when there are photos; clearing mPhotoList first keeps
                    // a reload from duplicating them.
                    mBinding.photoListLl.visibility = View.VISIBLE
                    (mBinding.photoList.adapter as SlimAdapter).notifyDataSetChanged()
                }

                // 加载票数
                if (mCardId.isNotEmpty()) getViewModel().ticketCount(mCardId)
            }
        )
    }

}
