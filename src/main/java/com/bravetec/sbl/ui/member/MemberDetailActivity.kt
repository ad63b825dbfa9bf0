/*
 * Shows one member card's details and lets staff edit each field through separate editor screens.
 * initListener reads the card id, member id and phone from the intent, wires each row to open its
 * editor, and subscribes to the "orderShip" and "promoterChange" bus events. getData fetches the
 * card, keeps raw codes in fields and puts readable labels in the views. memberInfo sends an edit
 * through memberModify; only on success does it update the fields and views picked by its numeric
 * type code, then posts a "memberList" refresh. mCardId must be assigned in initListener before
 * getData or any click reads it.
 */
package com.bravetec.sbl.ui.member

import com.zenmevel.common.extend.IntendExtend
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMemberDetailBinding
import com.bravetec.sbl.viewmodel.MemberViewModel
import com.bravetec.sbl.ui.order.OrderShipWhereActivity
import com.bravetec.sbl.ui.order.OrderShipWhoActivity
import com.zenmevel.common.extend.FormatExtend
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.glideExt.loadCircleImage
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.oneClick
import com.zenmevel.common_ui.utils.setColor
import com.zenmevel.common_ui.utils.showOneHintDialog
import com.zenmevel.common_ui.utils.startIncreaseAnimator
import com.zenmevel.common_ui.utils.subscribeBySuccess
import org.json.JSONObject
import java.util.Locale

//会员详情
class MemberDetailActivity : BaseActivity(R.layout.activity_member_detail) {

    /**
     * Assigned in initListener from the "cardId" extra and sent as "id" by every editor launch, by
     * memberInfo callers and by getData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCardId: String //会员卡主键id
    lateinit var mMemberId: String
    lateinit var mMemberPhone: String
    /**
     * Bound lazily on first access, so rootView must already be inflated when initListener or
     * getData first touches a view.
     */
    private val mBinding by lazy { ActivityMemberDetailBinding.bind(rootView) }
    /**
     * Kept in step with the name views by getData and by memberInfo code "1", and passed to the
     * name editor as its current value.
     */
    var mMemberName = "" //会员姓名
    /**
     * Holds the raw code, not the label: getData shows "company" as 企业用户 and anything else,
     * including "", as 个人用户.
     */
    private var mMemberType = "" //用户类型 个人、企业
    /**
     * Raw code where "team" is shown as 推广员 and every other value as 会员.
     */
    private var mMemberKind = "" //会员标识 会员、推广员
    /**
     * A LiveData rather than a plain String because the observer in initListener hides or shows
     * the limit and arrears rows whenever it changes.
     */
    private val mMemberPay = MutableLiveData("") //会员结算 记账、现金
    /**
     * Raw maxLimit text, stored even when it is not a positive number, and handed to the limit
     * editor as "index".
     */
    var mMemberLimit = "" //会员限额
    /**
     * Holds the shipping id, not the name; code "7" sets it and code "9" clears it.
     */
    var mMemberWhere = "" //配送方式
    /**
     * Holds the courier's admin id; it is cleared whenever the shipping method changes (codes "7"
     * and "9").
     */
    private var mMemberWho = "" //配送专员

    /**
     * Filled in initListener from the "permissions" preference, with "" when the key is absent.
     */
    var permissions = ""

    /**
     * ViewModelProvider returns the instance already stored for this activity, so repeated calls
     * here share one MemberViewModel.
     */
    override fun getViewModel(): MemberViewModel {
        return ViewModelProvider(this).get(MemberViewModel::class.java)
    }

    /**
     * Hides the toolbar, then loads the card, so mCardId has to be set before this runs.
     */
    override fun initData() {
        setToolbarVisibility(false)

        getData()
    }

    override fun initListener() {
        // The three intent extras below must be read before any click handler or getData uses
        // them.
        permissions = PreferencesHelper.get(this, "permissions", "")
        mCardId = IntendExtend.getExtra(intent, "cardId")
        mMemberId = IntendExtend.getExtra(intent, "memberId")
        mMemberPhone = IntendExtend.getExtra(intent, "memberPhone")
        // Each row opens its editor with the card id and the current value as "index"; the
        // editor's result is expected to come back through memberInfo.
        mBinding.run {
            //余额
            memberMoneyLl.oneClick {
                // Balance, points and arrears pass the text currently shown, which
                // startIncreaseAnimator may still be moving toward its target.
                startUI(MemberMoneyActivity::class.java) {
                    putExtra("id", mCardId)
                    putExtra("phone", mMemberPhone)
                    putExtra("index", memberMoney.text.toString())
                }
            }
            //积分
            memberCoinLl.oneClick {
                startUI(MemberCoinActivity::class.java) {
                    putExtra("id", mCardId)
                    putExtra("phone", mMemberPhone)
                    putExtra("index", memberCoin.text.toString())
                }
            }
            //赊欠
            memberArrearLl.oneClick {
                startUI(MemberArrearActivity::class.java) {
                    putExtra("id", mCardId)
                    putExtra("phone", mMemberPhone)
                    putExtra("index", memberArrear.text.toString())
                }
            }

            //姓名
            memberName1.oneClick {
                startUI(MemberNameActivity::class.java) {
                    putExtra("id", mCardId)
                    putExtra("name", mMemberName)
                }
            }
            //类型
            memberType.oneClick {
                startUI(MemberTypeActivity::class.java) {
                    putExtra("id", mCardId)
                    putExtra("type", mMemberType)
                }
            }
            //VIP等级
            memberVip.oneClick {
                startUI(MemberVipActivity::class.java) {
                    putExtra("id", mCardId)
                    // Sends the displayed, upper-cased VIP text, not a raw code.
                    putExtra("index", mBinding.memberVip.rightString)
                }
            }
            //会员标识
            memberKind.oneClick {
                startUI(MemberKindActivity::class.java) {
                    putExtra("id", mCardId)
                    putExtra("index", mMemberKind)
                }
            }
            //支付方式
            memberPay.oneClick {
                startUI(MemberPayActivity::class.java) {
                    putExtra("id", mCardId)
                    // Sends the raw payment code such as "monthly", not the 记账/现金 label.
                    putExtra("index", mMemberPay.value)
                }
            }
            //用户赊欠额度
            memberLimit.oneClick {
                startUI(MemberLimitActivity::class.java) {
                    putExtra("id", mCardId)
                    putExtra("index", mMemberLimit)
                }
            }
            //限购商品
            memberLimitGoods.oneClick {
                startUI(MemberGoodsActivity::class.java) {
                    putExtra("id", mCardId)
                }
            }
            //起送价格
            memberMin.oneClick {
                startUI(MemberMinActivity::class.java) {
                    putExtra("id", mCardId)
                    // Sends the displayed text, which is "不限" when no positive minimum is set.
                    putExtra("index", mBinding.memberMin.rightString)
                }
            }
            //所属推广员
            memberUp.oneClick {
                startUI(MemberPromoterActivity::class.java) {
                    putExtra("id", mCardId)
                    putExtra("uid", mMemberId)
                    putExtra("index", mBinding.memberUp.rightString)
                }
            }
            //备注信息
            memberMemoLl.oneClick {
                startUI(MemberMemoActivity::class.java) {
                    putExtra("id", mCardId)
                    // The card name comes from the header text, which getData and code "1" keep
                    // equal to mMemberName.
                    putExtra("cardName", memberName.text.toString())
                    putExtra("index", memberMemo.text.toString())
                }
            }
            //清空
            memberClear.oneClick {
                startUI(MemberClearActivity::class.java) {
                    putExtra("id", mCardId)
                }
            }
            //配送方式
            memberWhere.oneClick {
                startUI(OrderShipWhereActivity::class.java) {
                    putExtra("id", mCardId)
                    putExtra("index", mMemberWhere)
                }
            }
            //配送专员
            memberWho.oneClick {
                startUI(OrderShipWhoActivity::class.java) {
                    putExtra("id", mCardId)
                    putExtra("index", mMemberWho)
                }
            }
            //更多设置
            memberMore.oneClick {
                startUI(MemberMoreActivity::class.java) {
                    putExtra("id", mCardId)
                    putExtra("memberId", mMemberId)
                }
            }

            // Runs on every new value, including the first "" set by getData: the limit and
            // arrears rows are visible only for "monthly", so a cash member never sees them.
            mMemberPay.observe(lifecycleOwner) {
                memberLimit.isVisible = when (it) {
                    "monthly" -> true

                    else -> false
                }
                memberArrearLl.isVisible = when (it) {
                    "monthly" -> true

                    else -> false
                }
            }
        }

        // Payload is "kind,id,name" with at least three parts: "shop,3,Express" becomes
        // memberInfo("7", "3,Express", id, shippingId "3"), "admin" becomes code "8" with adminId,
        // and any other kind is ignored.
        LiveEventBus
            .get("orderShip", String::class.java)
            .observe(this) {
                val list = it.split(",")
                if (list[0] == "shop") {
                    memberInfo(
                        "7",
                        "${list[1]},${list[2]}",
                        "id" to mCardId,
                        "shippingId" to list[1]
                    )
                } else if (list[0] == "admin") {
                    memberInfo(
                        "8",
                        "${list[1]},${list[2]}",
                        "id" to mCardId,
                        "adminId" to list[1]
                    )
                }
            }

        // Payload is "id,name" with at least two parts: "5,Li" sends promoterId "5" and, once it
        // succeeds, shows "Li" through code "14".
        LiveEventBus
            .get("promoterChange", String::class.java)
            .observe(this) {
                val list = it.split(",")
                memberInfo(
                    "14",
                    "${list[0]},${list[1]}",
                    "id" to mCardId,
                    "promoterId" to list[0]
                )
            }
    }

    //会员信息修改
    fun memberInfo(type: String, result: String, vararg params: Pair<String, Any?>) {
        // Nothing local changes until the request succeeds, so a failed edit leaves the fields and
        // views as they were.
        getViewModel().memberModify(*params).bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                showToast("会员信息修改成功！")

                mBinding.run {
                    when (type) {
                        "1" -> {
                            mMemberName = result
                            memberName.text = result
                            memberName1.rightString = result
                        }

                        "2" -> {
                            // For example "company,企业用户" stores "company" and shows 企业用户.
                            val list = result.split(",")
                            mMemberType = list[0]
                            memberType.rightString = list[1]
                        }

                        "3" -> {
                            memberVip.rightString = result
                        }

                        "4" -> {
                            val list = result.split(",")
                            mMemberKind = list[0]
                            memberKind.rightString = list[1]
                        }

                        "5" -> {
                            val list = result.split(",")
                            // Setting the LiveData fires the observer in initListener, so
                            // switching to "monthly" shows the limit and arrears rows at once.
                            mMemberPay.value = list[0]
                            memberPay.rightString = list[1]
                        }

                        "6" -> {
                            memberMemo.text = result
                        }

                        "7" -> {
                            // A new shipping method resets the courier: the id is cleared and its
                            // row shows "无".
                            val list = result.split(",")
                            mMemberWhere = list[0]
                            mMemberWho = ""
                            memberWhere.rightString = list[1]
                            memberWho.rightString = "无"
                        }

                        "8" -> {
                            val list = result.split(",")
                            mMemberWho = list[0]
                            memberWho.rightString = list[1]

                            // Changing the courier also tells the transfer list to reload, besides
                            // the member-list refresh posted below.
                            LiveEventBus.get<Any>("transferList")
                                .post("refresh")
                        }

                        "9" -> {
                            // Clears both ids and shows the same result text in both rows.
                            mMemberWhere = ""
                            mMemberWho = ""
                            memberWhere.rightString = result
                            memberWho.rightString = result
                        }

                        "10" -> {
                            mMemberLimit = result
                            // "1500" shows as the formatted amount followed by 元; "0", "-1" or
                            // non-numeric text shows 不限额, while mMemberLimit still keeps the raw
                            // text.
                            if ((result.toDoubleOrNull() ?: 0.0) > 0) {
                                memberLimit.rightString =
                                    "${FormatExtend.formatDecimalWhenHave(result)} 元"
                            } else {
                                memberLimit.rightString = "不限额"
                            }
                        }

                        "11" -> {
                            if ((result.toDoubleOrNull() ?: 0.0) > 0) {
                                // Unlike getData, a positive value is shown exactly as received,
                                // without formatDecimalWhenHave.
                                memberMin.rightString = result
                            } else {
                                memberMin.rightString = "不限"
                            }
                        }

                        "12" -> {
                            // Animates to the new balance; text that does not parse animates to 0.
                            memberMoney.startIncreaseAnimator(result.toFloatOrNull() ?: 0f)
                        }

                        "13" -> {
                            // Points parse as an integer, so "12.5" fails to parse and animates to
                            // 0.
                            memberCoin.startIncreaseAnimator(result.toIntOrNull() ?: 0)
                        }

                        "14" -> {
                            val list = result.split(",")
                            // Only the promoter's name is shown; the id in list[0] is not stored
                            // in this activity.
                            mBinding.memberUp.rightString = list[1]
                        }
                    }

                    // Posted after every successful edit, even for a type code with no branch
                    // above.
                    LiveEventBus.get<Any>("memberList")
                        .post("refresh")
                }
            })
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // A missing "card" object falls back to an empty JSONObject, so every field below takes
        // its empty or "无" default instead of throwing.
        getViewModel().memberDetail(mCardId).bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                val json = JSONObject(it).optJSONObject("card") ?: JSONObject()

                mMemberType = if (json.isNull("cardType")) "" else json.optString("cardType", "")
                mMemberKind = if (json.isNull("type")) "" else json.optString("type", "")
                mMemberPay.value =
                    if (json.isNull("paymentMethod")) "" else json.optString("paymentMethod", "")
                mMemberWhere =
                    if (json.isNull("shippingId")) "" else json.optString("shippingId", "")

                mBinding.run {
                    mMemberName = if (json.isNull("name")) "" else json.optString("name", "")
                    memberName.text = mMemberName
                    memberName1.rightString = mMemberName

                    // Falls back to the default user image for the logo.
                    memberLogo.loadCircleImage(
                        json.optString("logo"),
                        R.mipmap.default_user
                    )
                    memberPhone.text =
                        if (json.isNull("mobile")) "" else json.optString("mobile", "")
                    memberNum.setColor(
                        "NO.${if (json.isNull("code")) "" else json.optString("code", "")}",
                        "NO.",
                        "#FFA200"
                    )
                    // A missing, null or non-numeric balance animates to 0; arrears below are
                    // handled the same way, and points are parsed as an integer.
                    memberMoney.startIncreaseAnimator(
                        (if (json.isNull("balance")
                        ) ""
                        else json.optString("balance", "")).toFloatOrNull() ?: 0f
                    )
                    memberCoin.startIncreaseAnimator(
                        (if (json.isNull("point")
                        ) ""
                        else json.optString("point", "")).toIntOrNull() ?: 0
                    )
                    memberArrear.startIncreaseAnimator(
                        (if (json.isNull("arrears")
                        ) ""
                        else json.optString("arrears", "")).toFloatOrNull() ?: 0f
                    )

                    memberType.rightString = if (mMemberType == "company") "企业用户" else "个人用户"
                    // Locale.ROOT keeps the upper-casing the same whatever the device language is.
                    memberVip.rightString =
                        (if (json.isNull("vip")) "" else json.optString("vip", ""))
                            .uppercase(Locale.ROOT)
                    memberKind.rightString = if (mMemberKind == "team") "推广员" else "会员"
                    // Any value other than "monthly", including "", shows 现金.
                    memberPay.rightString = if (mMemberPay.value == "monthly") "记账" else "现金"

                    mMemberLimit = if (json.isNull("maxLimit")) "" else json.optString("maxLimit", "")
                    // For example "2000" shows the formatted amount followed by 元, while "", "0"
                    // or text that is not a number shows 不限额.
                    if ((mMemberLimit.toDoubleOrNull() ?: 0.0) > 0) {
                        memberLimit.rightString =
                            "${FormatExtend.formatDecimalWhenHave(mMemberLimit.toDoubleOrNull() ?: 0.0)} 元"
                    } else {
                        memberLimit.rightString = "不限额"
                    }

                    val min = if (json.isNull("minLimit")) "" else json.optString("minLimit", "")
                    // The minimum order price is parsed as a decimal, so "12.5" and "30" both show
                    // as prices, while a missing or non-positive value shows "不限".
                    if ((min.toDoubleOrNull() ?: 0.0) > 0) {
                        memberMin.rightString =
                            FormatExtend.formatDecimalWhenHave(min.toDoubleOrNull() ?: 0.0)
                    } else {
                        memberMin.rightString = "不限"
                    }
                    // A null or empty promoter both show "无".
                    memberUp.rightString =
                        if (json.isNull("promoter") || json.optString("promoter").isEmpty()) {
                            "无"
                        } else {
                            json.optString("promoter", "无")
                        }

                    memberMemo.text =
                        if (json.isNull("memo")) "" else json.optString("memo", "")
                    memberWhere.rightString =
                        if (json.isNull("shippingName") || json.optString("shippingName").isEmpty()) {
                            "无"
                        } else {
                            json.optString("shippingName", "无")
                        }
                    // A missing "admin" object yields an empty courier id and "无", the same state
                    // that codes "7" and "9" leave.
                    val admin = json.optJSONObject("admin") ?: JSONObject()
                    mMemberWho =
                        if (admin.isNull("id")) "" else admin.optString("id", "")
                    memberWho.rightString = if (admin.isNull("name") || admin.optString("name")
                            .isEmpty()
                    ) {
                        "无"
                    } else {
                        admin.optString("name", "无")
                    }
                }
            }, onFailed = { code, msg ->
                showOneHintDialog(
                    hint = "${msg}，无权查看",
                    isForced = true,
                    onResult = { finish() }
                )
            })
    }

}
