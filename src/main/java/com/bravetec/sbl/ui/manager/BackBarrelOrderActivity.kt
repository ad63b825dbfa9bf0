/*
 * Runs the screen for returning empty barrels and refunding their deposit. It seeds the barrel and
 * member from intent extras. The user can swap the brand through a list dialog limited to brands
 * with a positive `mortgage` count. The outlet, handler and address are picked in other screens,
 * which report back through the `orderShip` and `setaddress` LiveEventBus events. The refund is
 * the quantity times `barrelPledge`, computed with BigDecimal both live in `manualPrice` and again
 * on save. After validation, `backBucket` posts the form and broadcasts `refresh` on
 * `barrleorder`.
 */
package com.bravetec.sbl.ui.manager

import com.zenmevel.common.extend.IntendExtend
import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityBackBarrelorderBinding
import com.bravetec.sbl.model.BucketData
import com.bravetec.sbl.ui.member.MemberAdressActivity
import com.bravetec.sbl.ui.order.OrderShipWhereActivity
import com.bravetec.sbl.ui.order.OrderShipWhoActivity
import com.bravetec.sbl.viewmodel.MasterViewModel
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class BackBarrelOrderActivity : BaseActivity(R.layout.activity_back_barrelorder) {

    private val mBinding: ActivityBackBarrelorderBinding by lazy {
        ActivityBackBarrelorderBinding.bind(rootView)
    }

    /**
     * Per-barrel deposit and the maximum returnable count. Both are seeded from extras and
     * replaced whenever a brand is picked in `showBackDialog`.
     */
    var barrelPledge = 0.00
    var mortgage = 0

    var barrelId = ""
    private var barrelname = ""
    var cardId = ""
    var memberId = ""
    private var membername = ""
    var membephone = ""

    private var address = ""
    /**
     * `receiverId`, `mReceiveLat` and `mReceiveLng` are filled only by the `setaddress` event.
     */
    var receiverId = ""
    var mReceiveLat = ""

    var mReceiveLng = ""
    /**
     * `mShopId` and `mAdminId` come from the `orderShip` event. `mShopId` is also handed to
     * `OrderShipWhoActivity`, so it is empty until an outlet is chosen.
     */
    var mShopId = ""
    var mAdminId = ""
    private var mAdminName = ""

    /**
     * These three are set in the save handler just before `backBucket`, which reads them as form
     * values.
     */
    var quantity = ""
    var pledge = ""
    var remark = ""
    override fun getViewModel() = ViewModelProvider(this)[MasterViewModel::class.java]

    override fun initData() {
        initTitle("退桶")

        initLayout()
    }

    @SuppressLint("SetTextI18n", "CheckResult", "UseCompatLoadingForDrawables")
    private fun initLayout() {
        barrelId = IntendExtend.getExtra(intent, "barrelId")
        barrelname = IntendExtend.getExtra(intent, "barrelname")
        // A missing or non-numeric extra falls back to 0, so the limit and price start at zero.
        barrelPledge = IntendExtend.getExtra(intent, "barrelPledge").toDoubleOrNull() ?: 0.0
        mortgage = IntendExtend.getExtra(intent, "mortgage").toIntOrNull() ?: 0
        cardId = IntendExtend.getExtra(intent, "cardId")
        memberId = IntendExtend.getExtra(intent, "memberId")
        membername = IntendExtend.getExtra(intent, "membername")
        membephone = IntendExtend.getExtra(intent, "membephone")

        mBinding.run {

            manualBarrel.setRightString(barrelname)
            memberName.setRightString("$membername\t${membephone}")
            manualNum.hint = "最大退桶数量不超过$mortgage"

            manualNum.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {

                }

                @SuppressLint("SetTextI18n")
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Recomputes the refund on every keystroke. For example, typing "3" with
                    // `barrelPledge` 25.5 gives 3 × 25.5 = "76.5". Text that does not parse as an
                    // Int counts as 0.
                    if (!s.isNullOrEmpty()) {
                        val mNum = s.toString().toIntOrNull() ?: 0
                        manualPrice.run {
                            setText(BigDecimal.valueOf(mNum.toLong()).multiply(BigDecimal.valueOf(barrelPledge)).toPlainString())
                            // Keeps the cursor at the end of the price field after its text is
                            // replaced.
                            setSelection(text.length)
                        }
                    } else {
                        // An emptied quantity blanks the price instead of showing zero.
                        manualPrice.setText("")
                    }
                }

            })

        }
    }

    override fun initListener() {
        mBinding.run {
            // Each button uses `throttleFirst` over 1000 ms, so repeat taps within a second are
            // dropped.
            manualBarrel.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                // The barrel list is fetched only on the first tap. Later taps reuse the cached
                // mList.
                if (mList.isEmpty()) {
                    getBrandList()
                } else {
                    showBackDialog()
                }
            }, { it.printStackTrace() })

            // 网点 and 退桶人 come back on "orderShip", the member's address on "setaddress" (observed below)
            manualWhere.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                startActivity(Intent(this@BackBarrelOrderActivity, OrderShipWhereActivity::class.java))
            }, { it.printStackTrace() })

            // Opens the address picker with `type` 1 and the member's identifiers. The chosen
            // address comes back as a `setaddress` event.
            memberAddress.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                startActivity(
                    Intent(this@BackBarrelOrderActivity, MemberAdressActivity::class.java).putExtra("type", 1)
                        .putExtra("cardId", cardId).putExtra("memberId", memberId).putExtra("memberPhone", membephone)
                )
            }, { it.printStackTrace() })

            manualWho.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                startActivity(Intent(this@BackBarrelOrderActivity, OrderShipWhoActivity::class.java).putExtra("shopId", mShopId))
            }, { it.printStackTrace() })

            btSave.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({

                // Checks run in a fixed order. The first failure shows its toast and ends the
                // handler without posting anything.
                if (manualWhere.getRightString().isEmpty()) {
                    showToast("请选择网点！")
                    return@subscribe
                }
                if (manualWho.getRightString().isEmpty()) {
                    showToast("请选择退桶人！")
                    return@subscribe
                }
                val barrelName = manualBarrel.getRightString()
                if (barrelName.isEmpty()) {
                    showToast("请选择品牌！")
                    return@subscribe
                }
                if (memberName.getRightString().isEmpty()) {
                    showToast("请输入会员！")
                    return@subscribe
                }
                if (memberAddress.getRightString().isEmpty()) {
                    showToast("请输入地址！")
                    return@subscribe
                }
                if (manualNum.text.isNullOrEmpty()) {
                    showToast("请输入退桶数量！")
                    return@subscribe
                }
                quantity = manualNum.text.toString()
                // The limit is the current `mortgage`. With `mortgage` 5, typing 6 is rejected.
                if (quantity.toDouble() > mortgage) {
                    showToast("最大退桶数量不超过$mortgage")
                    return@subscribe
                }

                // The refund is recomputed from the typed text rather than read from
                // `manualPrice`. For example, quantity "2" with `barrelPledge` 30.0 gives "60.0".
                pledge = BigDecimal(quantity.trim()).multiply(BigDecimal.valueOf(barrelPledge)).toPlainString()
                remark = manualRemark.text.toString().trim()

                backBucket()
            }, { it.printStackTrace() })
        }

        LiveEventBus
            .get("orderShip", String::class.java)
            .observe(this) {
                // The payload is comma-separated as kind, id, name. `shop` sets the outlet and
                // clears any handler picked earlier, so a handler must be chosen again for the new
                // outlet. `admin` sets only the handler. Any other kind is ignored.
                val mShip = it.split(",")
                if (mShip[0] == "shop") {
                    mShopId = mShip[1]
                    mAdminId = ""
                    mAdminName = ""
                    mBinding.manualWhere.setRightString(mShip[2])
                    mBinding.manualWho.setRightString("")
                } else if (mShip[0] == "admin") {
                    mAdminId = mShip[1]
                    mAdminName = mShip[2]
                    mBinding.manualWho.setRightString(mShip[2])
                }
            }

        LiveEventBus
            .get("setaddress", String::class.java)
            .observe(this) {
                // The payload fields arrive in the order receiver id, address text, latitude,
                // longitude.
                val strArr = it.split(",")
                receiverId = strArr[0]
                address = strArr[1]
                mReceiveLat = strArr[2]
                mReceiveLng = strArr[3]

                mBinding.memberAddress.setRightString(address)
            }
    }

    /**
     * Loads the brands for `cardId`, replaces `mList` and opens the dialog. The failure callback
     * does nothing, so `mList` stays empty and the next tap on the brand field fetches again.
     */
    fun getBrandList() {
        viewModel.barrelList(cardId,
            {
                mList.clear()
                mList.addItems(it.data)
                showBackDialog()
            },
            {

            }
        )
    }

    @SuppressLint("SetTextI18n")
    fun showBackDialog() {
        // A brand is eligible when its `mortgage` parses to more than 0. Null or non-numeric
        // values count as 0.
        val barrelList =
            mList.any { (it as BucketData).mortgage?.toIntOrNull() ?: 0 > 0 }

        if (!barrelList) {
            showToast("暂无可退空桶")
            return
        }

        // The dialog shows this filtered list, so the chosen index is looked up in
        // `mNewBarrelList`, not in `mList`.
        val mNewBarrelList =
            mList.filter { (it as BucketData).mortgage?.toIntOrNull() ?: 0 > 0 }

        val mBarrelPlist = mNewBarrelList.map { (it as BucketData).name }
        showListDialog(
            title = "请选择品牌",
            items = mBarrelPlist,
            listener = { index, hintName ->
                mPosition = index
                mBinding.manualBarrel.setRightString(hintName)
                val model = mNewBarrelList[mPosition] as BucketData
                barrelId = model.barrelId
                barrelPledge = model.barrelPledge?.toDoubleOrNull() ?: 0.0
                mortgage = model.mortgage?.toIntOrNull() ?: 0
                mBinding.manualNum.run {
                    // Changing brand resets the quantity field. Clearing the field also fires
                    // `onTextChanged` with empty text, and the price is cleared explicitly too.
                    hint = "最大退桶数量不超过$mortgage"
                    setText("")
                }
                mBinding.manualPrice.setText("")
            }
        )
    }

    /**
     * Posts the return as key/value pairs using the values prepared by the save handler. On
     * success it shows a toast, closes the screen and posts `refresh` on `barrleorder` so that
     * observers of that event can reload.
     */
    fun backBucket() {
        viewModel.postbarrelorder(
            "http://api.example/weex/member/barrel_refund/save.jhtml",
            "memberId" to memberId,
            "receiverId" to receiverId,
            "barrelId" to barrelId,
            "shopId" to mShopId,
            "adminId" to mAdminId,
            "quantity" to quantity,
            "pledge" to pledge,
            "memo" to remark
        ).bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(viewModel, onSuccess = {
                showToast("退桶成功！")
                finishView()
                LiveEventBus
                    .get<Any>("barrleorder")
                    .post("refresh")
            })
    }
}
