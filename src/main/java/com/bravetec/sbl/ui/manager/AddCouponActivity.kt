/*
 * Lets a manager fill in and submit a new coupon. Each dialog, date picker and the product-picker
 * event writes its choice into one of the m* fields and updates the matching label, and the save
 * button reads those fields plus the text inputs. Save checks the fields in a fixed order, stops
 * at the first failure, and only then sends one request. Brand and category lists are fetched on
 * the first click of their picker and reused afterwards. On success the screen closes, and it
 * posts a refresh to "couponList" only if it was opened with status "list".
 */
package com.bravetec.sbl.ui.manager

import com.zenmevel.common.extend.IntendExtend
import android.content.Intent
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityAddCouponBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.GoodsData
import com.bravetec.sbl.ui.goods.GoodsActivity
import com.bravetec.sbl.viewmodel.CouponViewModel
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.isBefore
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.common_ui.utils.showTimeDialog
import com.zenmevel.common_ui.utils.subscribeByFinally
import java.util.concurrent.TimeUnit

class AddCouponActivity : BaseActivity(R.layout.activity_add_coupon) {

    /**
     * Bound on first access, so it can only be used once rootView exists.
     */
    private val mBinding by lazy { ActivityAddCouponBinding.bind(rootView) }

    /**
     * Starts as "fullcut" to match the "满减" label set in initData, so the type check on save
     * passes even if the type dialog is never opened.
     */
    var mTypeId = "fullcut" //请选择优惠类型
    /**
     * Stays empty until a mode is picked, and save refuses an empty value.
     */
    var mStatusId = ""  //请选择投放方式

    /**
     * Checked on save only when the type is "product", but it is always sent, as an empty string
     * if nothing was picked.
     */
    var mGoodsId = "" //请填写活动商品

    var mGoodsppId = "" //品牌ID
    var mGoodsflId = "" //商品分类

    /**
     * Nothing in this class reassigns it, so every submission sends scope "all".
     */
    var mRangeId = "all"  //使用范围

    var mBeginDate = ""  //开始时间
    var mEndDate = ""  //结束时间

    /**
     * Filled on the first category or brand click; an empty list is what triggers the fetch.
     */
    val mKindList = ArrayList<CommonData>()
    val mBrandList = ArrayList<CommonData>()

    override fun getViewModel(): CouponViewModel = ViewModelProvider(this).get(CouponViewModel::class.java)

    override fun initData() {
        initTitle("新增优惠券")

        //设置限制输入的内容
        mBinding.couponCount.filters = arrayOf<InputFilter>(DecimalNumberFilter())
        // Face value and minimum spend both pass through DecimalNumberFilter.
        mBinding.couponTiao.filters = arrayOf<InputFilter>(DecimalNumberFilter())

        mBinding.couponType.text = "满减"
    }

    override fun initListener() {
        //优惠类型
        mBinding.couponTypeLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // indexOfFirst gives -1 when mTypeId matches no entry, so the dialog then opens
                // with nothing preselected.
                showListDialog("请选择类型", getViewModel().mnewTypeList.indexOfFirst { mTypeId == it.id },
                    getViewModel().mnewTypeList.map { it.name }){ pos: Int, value: String ->
                    mTypeId = getViewModel().mnewTypeList[pos].id

                    mBinding.couponType.text = value
                    // Layout is switched by position, not id: index 2 hides the amount rows and
                    // shows the product picker. Save tests mTypeId == "product", so the entry at
                    // index 2 must carry that id.
                    mBinding.couponLl1.visibility = if (pos == 2) View.GONE else View.VISIBLE
                    mBinding.couponLl2.visibility = if (pos == 2) View.GONE else View.VISIBLE
                    mBinding.goodsLl.visibility = if (pos == 2) View.VISIBLE else View.GONE

                    // Index 0 labels the amount field as a face value and index 1 as a discount;
                    // index 2 leaves the label as it was, since that row is hidden.
                    when(pos){
                        0 ->{
                            mBinding.couponCountHint.text = "优惠面额"
                            mBinding.couponCount.setHint("请输入优惠面额")
                        }
                        1 ->{
                            mBinding.couponCountHint.text = "优惠折扣"
                            mBinding.couponCount.setHint("请输入优惠折扣")
                        }
                        else ->{
                        }
                    }
                }
            }, { it.printStackTrace() })

        //投放方式
        mBinding.statusRangeLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                showListDialog("请选择投放方式", getViewModel().mStatusList.indexOfFirst { mStatusId == it.id },
                    getViewModel().mStatusList.map { it.name }){ pos: Int, value: String ->
                    mStatusId = getViewModel().mStatusList[pos].id

                    mBinding.statusRange.text = value
                }
            }, { it.printStackTrace() })

        //品牌选择
        mBinding.goodsPpLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // On the first click the dialog opens only after getBrandList runs its callback;
                // later clicks show the cached list directly.
                if (mBrandList.isEmpty()){
                    getBrandList{ showBrandDialog() }
                }else{
                    showBrandDialog()
                }
            }, { it.printStackTrace() })

        //分类选择
        mBinding.goodsFlLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                if (mKindList.isEmpty()){
                    getKindList{ showKindDialog() }
                }else{
                    showKindDialog()
                }
            }, { it.printStackTrace() })

        //活动商品：商品列表单选，选中的商品由 "manualGoods" 送回（见下）
        mBinding.goodsRangeLl.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // The picked product does not come back as an activity result but through the
                // "manualGoods" event observed below.
                startActivity(Intent(this, GoodsActivity::class.java).putExtra("mode", "single"))
            }, { it.printStackTrace() })

        // Tied to this activity's lifecycle; productId becomes the goodsId sent on save.
        LiveEventBus.get("manualGoods", GoodsData::class.java).observe(this) {
            mGoodsId = it.productId
            mBinding.goodsRange.text = it.name
        }

        //活动开始日期
        mBinding.couponStart.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // The returned string is stored exactly as given, and save later compares it with
                // the end date.
                showTimeDialog(count = 3, title = "开始时间", isCurrentDate = true){ _, _, _, _, _, value ->
                    mBeginDate = value
                    (mBinding.couponStart as TextView).text = value
                }
            }, { it.printStackTrace() })

        //活动结束日期
        mBinding.couponEnd.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                showTimeDialog(count = 3, title = "结束时间", isAfterLimited = true, isCurrentDate = true){ _, _, _, _, _, value ->
                    mEndDate = value
                    (mBinding.couponEnd as TextView).text = value
                }
            }, { it.printStackTrace() })

        //保存
        mBinding.btSave.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // Checks run top to bottom and the first failure wins. For example, with no mode
                // chosen and an empty name, only "请选择投放方式" is shown.
                if (mTypeId.isEmpty()){
                    showToast("请选择优惠类型")
                    return@subscribe
                }

                if (mStatusId.isEmpty()){
                    showToast("请选择投放方式")
                    return@subscribe
                }

                if (mBinding.couponName.text.isEmpty()){
                    showToast("请输入名称")
                    mBinding.couponName.requestFocus()
                    return@subscribe
                }

                if (mBinding.couponTotal.text.isEmpty()){
                    showToast("请输入发行张数")
                    mBinding.couponTotal.requestFocus()
                    return@subscribe
                }

                // Amount and minimum spend are required for every type except "product", where
                // their rows are hidden.
                if (mTypeId != "product" && mBinding.couponCount.text.isEmpty()){
                    showToast("请输入优惠面额")
                    mBinding.couponCount.requestFocus()
                    return@subscribe
                }

                if (mTypeId != "product" && mBinding.couponTiao.text.isEmpty()){
                    showToast("请输入消费金额")
                    mBinding.couponTiao.requestFocus()
                    return@subscribe
                }

                if (mTypeId == "product" && mGoodsId.isEmpty()){
                    showToast("请选择活动商品")
                    return@subscribe
                }

                if (mBeginDate.isEmpty()){
                    showToast("请选择开始时间")
                    return@subscribe
                }

                if (mEndDate.isEmpty()){
                    showToast("请选择结束时间")
                    return@subscribe
                }


                // Text is trimmed first, so a rule made only of spaces counts as empty and is
                // rejected.
                val rule = mBinding.couponRule.text.let { if (it.isNullOrEmpty()) "" else it.trim().toString() }
                if (rule.isEmpty()){
                    showToast("请输入规则介绍")
                    mBinding.couponRule.requestFocus()
                    return@subscribe
                }

                // This runs after both dates are known to be non-empty, so isBefore never gets a
                // blank string.
                if (mEndDate.isBefore(mBeginDate)){
                    showToast("开始日期不能大于结束日期")
                    return@subscribe
                }

                // Optional inputs such as validity days, max per user, brand and category go out
                // as empty strings when left blank; "vip" is always "vip0".
                getViewModel().request(requestUrl = "https://api.shop.example/weex/member/coupon/submit.jhtml", isLoadingBefore = true,
                    params = *arrayOf(
                    "type" to mTypeId,
                    "name" to mBinding.couponName.text.toString().orEmpty(),
                    "scope" to mRangeId,
                    "mode" to mStatusId,
                    "goodsId" to mGoodsId, //商品
                    "vip" to "vip0",
                    "stock" to mBinding.couponTotal.text.toString().orEmpty(),
                    "amount" to mBinding.couponCount.text.toString().orEmpty(),
                    "minimumPrice" to mBinding.couponTiao.text.toString().orEmpty(),
                    "beginDate" to mBeginDate,
                    "endDate" to mEndDate,
                    "vaildDay" to mBinding.couponYxx.text.toString().orEmpty(),
                    "maxgiven" to mBinding.couponGetnum.text.toString().orEmpty(),
                    "barrelId" to mGoodsppId,
                    "productCategoryId" to mGoodsflId,
                    "introduction" to rule)) {
                    showToast("优惠券添加成功！")
                    // The refresh event is posted only when the launching intent has status
                    // "list"; other callers just see the screen close.
                    if (IntendExtend.getExtra(intent, "status") == "list") LiveEventBus.get<Any>("couponList").post("refresh")
                    finishView()
                }
            }, { it.printStackTrace() })
    }

    /**
     * The current category is preselected, or none (-1) if none has been chosen yet.
     */
    fun showKindDialog(){
        showListDialog("请选择分类",
            mKindList.indexOfFirst { mGoodsflId == it.id }
            ,mKindList.map { it.name.orEmpty() }){ pos: Int, value: String ->
            mGoodsflId = mKindList[pos].id
            mBinding.goodsFl.text = value
        }
    }

    /**
     * Same as showKindDialog, but for brands, stored in mGoodsppId.
     */
    fun showBrandDialog(){
        showListDialog("请选择品牌",
            mBrandList.indexOfFirst { mGoodsppId == it.id }
            ,mBrandList.map { it.name.orEmpty() }){ pos: Int, value: String ->
            mGoodsppId = mBrandList[pos].id
            mBinding.goodsPp.text = value
        }
    }

    /**
     * Adds the fetched categories to mKindList and only then calls onFinish, so the dialog never
     * opens with an empty list. The stream is bound to this screen's lifecycle.
     */
    fun getKindList(onFinish: () -> Unit){
        getViewModel().productCat()
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(getViewModel(), {
                mKindList.addItems(it)

                onFinish()
            })
    }

    fun getBrandList(onFinish: () -> Unit){
        // GET request for brands; on success it fills mBrandList and then calls onFinish.
        getViewModel().requestCommon(true, requestUrl = "https://api.shop.example/weex/member/barrel/aList.jhtml", requestMethod = HttpMethod.GET, onSuccess = {
            mBrandList.addItems(it)

            onFinish()
        })
    }

}
