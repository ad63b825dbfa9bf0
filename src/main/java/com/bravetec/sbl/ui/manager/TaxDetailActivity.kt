/*
 * Shows the details of one tax record passed in through the launching intent and lets the user
 * copy them. initData reads the title and the parcelable record and fills the text views, then
 * asks the server for the card owner's name; that reply also overwrites the card and member ids.
 * The right-hand title button copies every non-empty field as one multi-line text, while
 * long-pressing a row copies only that row's value. mCardId and mMemberId are shared by the
 * display code, the network callback and the applicant-row click handler.
 */
package com.bravetec.sbl.ui.manager

import com.zenmevel.common.extend.IntendExtend
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.longClicks
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityTaxDetailBinding
import com.bravetec.sbl.model.TaxData
import com.bravetec.sbl.viewmodel.CommonViewModel
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.copyStringToClip
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.TimeUnit

class TaxDetailActivity :
    BaseActivity(R.layout.activity_tax_detail) {

    /**
     * Bound lazily to the view returned by getRootView on first access, so it must not be touched
     * before that view exists.
     */
    private val mBinding: ActivityTaxDetailBinding by lazy {
        ActivityTaxDetailBinding.bind(getRootView())
    }

    /**
     * Card id of the record. It starts empty, is set from the parcelable, is then replaced by the
     * server reply, and is used to open the member screen when no member id is known.
     */
    var mCardId = ""
    /**
     * Member id. When it is non-empty it takes priority over mCardId in the applicant-row click.
     */
    var mMemberId = ""

    /**
     * ViewModelProvider returns the same CommonViewModel for this activity on every call, so
     * calling this once per request does not create new instances.
     */
    override fun getViewModel(): CommonViewModel =
        ViewModelProvider(this).get(CommonViewModel::class.java)

    /**
     * The title comes from the "title" extra and the record from the "data" extra. A missing
     * record leaves every field blank, but the copy-all button is still subscribed.
     */
    override fun initData() {
        val title = IntendExtend.getExtra(intent, "title")
        initTitle(title, "一键复制")

        val item = intent.getParcelableExtra<TaxData>("data")
        initDisplay(item)
    }

    private fun initDisplay(item: TaxData?) {
        if (item != null) {
            mBinding.apply {
                // The account, bank, address and phone block is shown only for type "special". Its
                // views are still filled for other types, but the copy-all text leaves them out.
                riseLayout.visibility =
                    if (item.type == "special") View.VISIBLE else View.GONE

                taxTime.text = item.createDate.getTimeString()
                // Kotlin's uppercase() uses the root locale, so the identification number looks
                // the same whatever the device language.
                taxCode.text = item.taxId.uppercase()
                taxCompany.text = item.name
                taxAmount.text = item.amount
                taxMemo.text = item.memo

                riseAccount.text = item.account
                riseBank.text = item.bank
                riseAdress.text = item.address
                risePhone.text = item.phone

                // These ids are provisional. getMemberName replaces both when its reply arrives
                // and sets them to empty if the reply lacks them.
                mCardId = item.cardId
                mMemberId = item.memberId
                // The applicant name is not in the record. taxName stays empty until this request
                // answers, so copying before then leaves out the applicant line.
                getMemberName(item.cardId)
            }
        }

        // 右侧按钮：复制全部发票信息
        getTvRight()?.let {
            // throttleFirst lets the first tap through and drops further taps for one second, so a
            // double tap does not copy twice or stack toasts.
            it.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Reads from the views, not from item, so the copied text matches what is
                    // shown, including the server-fetched applicant name and the formatted time.
                    if (item != null) {
                        mBinding.apply {
                            // Lines are added in a fixed order and empty values are skipped, so no
                            // label appears without a value.
                            val list = ArrayList<String>()

                            taxName.text.toString().orEmpty().let {
                                if (!it.isNullOrEmpty())
                                    list.add("申请人：$it")
                            }
                            taxTime.text.toString().orEmpty().let {
                                if (!it.isNullOrEmpty())
                                    list.add("申请时间：$it")
                            }
                            taxCode.text.toString().orEmpty().let {
                                if (!it.isNullOrEmpty())
                                    list.add("纳税人识别号：$it")
                            }
                            taxCompany.text.toString().orEmpty().let {
                                if (!it.isNullOrEmpty())
                                    list.add("公司名称：$it")
                            }

                            // Bank-related lines are added only for "special" records, matching
                            // the visibility of riseLayout.
                            if (item.type == "special") {
                                riseAdress.text.toString().orEmpty().let {
                                    if (!it.isNullOrEmpty())
                                        list.add("公司地址：$it")
                                }
                                risePhone.text.toString().orEmpty().let {
                                    if (!it.isNullOrEmpty())
                                        list.add("公司电话：$it")
                                }
                                riseAccount.text.toString().orEmpty().let {
                                    if (!it.isNullOrEmpty())
                                        list.add("账户：$it")
                                }
                                riseBank.text.toString().orEmpty().let {
                                    if (!it.isNullOrEmpty())
                                        list.add("开户行：$it")
                                }
                            }

                            taxAmount.text.toString().orEmpty().let {
                                if (!it.isNullOrEmpty())
                                    list.add("金额：$it")
                            }
                            taxMemo.text.toString().orEmpty().let {
                                if (!it.isNullOrEmpty())
                                    list.add("备注：$it")
                            }

                            // For example, if only company "A" and amount "10" are filled on a
                            // non-special record, the clipboard gets two lines: the company line,
                            // then the amount line. An all-empty record copies an empty string and
                            // still shows the success toast.
                            list.joinToString(separator = "\n")
                                .let { str ->
                                    copyStringToClip(str)
                                    showToast("发票信息复制成功！")
                                }
                        }
                    }
                }, {
                    // Errors from the click stream are only printed.
                    it.printStackTrace()
                })
        }
    }

    /**
     * Each row handler copies one field on long press, throttled to one copy per three seconds. A
     * row whose text is empty copies nothing and shows no toast.
     */
    override fun initListener() {
        mBinding.apply {
            taxNameLl.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // mMemberId is a non-null String, so this only tests for empty. When no member
                    // id is known, the member screen gets the card id.
                    if (mMemberId.isNullOrEmpty()) {
                        mCardId.let { Member().startIntent(this@TaxDetailActivity, it) }
                    } else {
                        // With a member id, the card slot is passed as null and the member id goes
                        // in as the third argument.
                        mMemberId.let { Member().startIntent(this@TaxDetailActivity, null, it) }
                    }
                }, {
                    it.printStackTrace()
                })

            // A long press on the applicant row copies the name, while the short click above on
            // the same row opens the member screen instead.
            taxNameLl.longClicks()
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe({
                    taxName.text.toString().orEmpty()
                        .let {
                            if (!it.isNullOrEmpty()) {
                                copyStringToClip(it)
                                showToast("申请人复制成功！")
                            }
                        }
                }, {
                    it.printStackTrace()
                })

            // The time, code, company and amount rows follow the same pattern as the applicant
            // row, each with its own toast label.
            taxTimeLl.longClicks()
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe({
                    taxTime.text.toString().orEmpty()
                        .let {
                            if (!it.isNullOrEmpty()) {
                                copyStringToClip(it)
                                showToast("申请时间复制成功！")
                            }
                        }
                }, {
                    it.printStackTrace()
                })

            taxCodeLl.longClicks()
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe({
                    taxCode.text.toString().orEmpty()
                        .let {
                            if (!it.isNullOrEmpty()) {
                                copyStringToClip(it)
                                showToast("纳税人识别号复制成功！")
                            }
                        }
                }, {
                    it.printStackTrace()
                })

            taxCompanyLl.longClicks()
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe({
                    taxCompany.text.toString().orEmpty()
                        .let {
                            if (!it.isNullOrEmpty()) {
                                copyStringToClip(it)
                                showToast("公司名称复制成功！")
                            }
                        }
                }, {
                    it.printStackTrace()
                })

            taxAmountLl.longClicks()
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe({
                    taxAmount.text.toString().orEmpty()
                        .let {
                            if (!it.isNullOrEmpty()) {
                                copyStringToClip(it)
                                showToast("金额复制成功！")
                            }
                        }
                }, {
                    it.printStackTrace()
                })

            // The next four rows copy the bank-related fields, which initDisplay fills for every
            // record type.
            riseAccountLl.longClicks()
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe({
                    riseAccount.text.toString().orEmpty()
                        .let {
                            if (!it.isNullOrEmpty()) {
                                copyStringToClip(it)
                                showToast("账户复制成功！")
                            }
                        }
                }, {
                    it.printStackTrace()
                })

            riseBankLl.longClicks()
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe({
                    riseBank.text.toString().orEmpty()
                        .let {
                            if (!it.isNullOrEmpty()) {
                                copyStringToClip(it)
                                showToast("开户行复制成功！")
                            }
                        }
                }, {
                    it.printStackTrace()
                })

            riseAdressLl.longClicks()
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe({
                    riseAdress.text.toString().orEmpty()
                        .let {
                            if (!it.isNullOrEmpty()) {
                                copyStringToClip(it)
                                showToast("公司地址复制成功！")
                            }
                        }
                }, {
                    it.printStackTrace()
                })

            risePhoneLl.longClicks()
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe({
                    risePhone.text.toString().orEmpty()
                        .let {
                            if (!it.isNullOrEmpty()) {
                                copyStringToClip(it)
                                showToast("公司电话复制成功！")
                            }
                        }
                }, {
                    it.printStackTrace()
                })

            // The memo row follows the same copy pattern and is the last handler set up here.
            taxMemoLl.longClicks()
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .subscribe({
                    taxMemo.text.toString().orEmpty()
                        .let {
                            if (!it.isNullOrEmpty()) {
                                copyStringToClip(it)
                                showToast("备注复制成功！")
                            }
                        }
                }, {
                    it.printStackTrace()
                })

        }
    }

    /**
     * Requests card info for id and, in the callback, rewrites mCardId and mMemberId and fills the
     * applicant name. Until that callback runs, the ids hold the values taken from the record.
     */
    private fun getMemberName(id: String) {
        getViewModel().request(
            requestUrl = "http://app.example/weex/member/card/info.jhtml",
            params = *arrayOf("id" to id)
        ) {
            (JSONObject(it).optJSONObject("card") ?: JSONObject())
                .apply {
                    // A missing "card" object is replaced by an empty one, so every key below
                    // reads as null and both ids and the name become empty. isNull is true for
                    // both missing keys and JSON null, and checking it first stops optString from
                    // returning the text "null". JSONObject(it) throws on text that is not JSON.
                    mCardId = if (isNull("id")) "" else optString("id", "")
                    mMemberId = if (isNull("memberId")) "" else optString("memberId", "")

                    // For example, {"card":{"name":null}} gives an empty applicant name rather
                    // than the word "null".
                    mBinding.taxName.text = if (isNull("name")) "" else optString("name", "")
                }
        }
    }

}
