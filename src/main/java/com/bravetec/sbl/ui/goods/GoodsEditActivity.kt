/*
 * Shows one product's details, loaded by item id from the launching intent, and lets a user whose
 * saved "permissions" string contains "editGoods" edit and save or delete it. initData reads that
 * permission, sets the title and delete button, builds the tag grid, then calls getData to fill
 * the form from the productInfo JSON. The chosen category, type and brand are kept in mKindId,
 * mType and mBrandId, and tag choices in each GoodsTagData.isChecked; dialogs and tag clicks
 * change them and the save handler reads them. Category and brand lists are fetched only on the
 * first tap that needs them. A successful save or delete posts a message on the "productList"
 * LiveEventBus channel and closes the screen.
 */
package com.bravetec.sbl.ui.goods

import com.zenmevel.common.extend.IntendExtend
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.model.HttpMethod
import com.ixretor.extend.jackson.JsonUtil
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityGoodsEditBinding
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.GoodsTagData
import com.bravetec.sbl.viewmodel.GoodsViewModel
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.extend.getDrawableEx
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common.other.NameLengthFilter
import com.zenmevel.common.view.AutoResizeTextView
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.glideExt.loadImage
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * 商品编辑
 */
class GoodsEditActivity : BaseActivity(
    R.layout.activity_goods_edit
) {

    /**
     * Lazy so the binding is made from rootView on first use, after the base class has inflated
     * activity_goods_edit.
     */
    private val mBinding by lazy { ActivityGoodsEditBinding.bind(rootView) }

    /**
     * Cache for the category dialog; filled once by getKindList and not reloaded while it is
     * non-empty.
     */
    private val mKindList = arrayListOf<CommonData>()
    /**
     * Cache for the brand dialog; filled once by getBrandList, same rule as mKindList.
     */
    private val mBrandList = arrayListOf<CommonData>()
    /**
     * Every tag from productTag; the checked ones become the comma-separated "tagIds" sent on
     * save.
     */
    private val mTagList = arrayListOf<GoodsTagData>()

    /**
     * Selected category id; an empty string means none, and it is sent to productSub as it stands.
     */
    private var mKindId = ""
    /**
     * Product type code: "product", "water", "dummy" or "gift", or empty when the server gave
     * none.
     */
    private var mType = ""
    /**
     * Selected brand id; empty means no brand, and the arrow icon next to the brand field shows
     * which state is active.
     */
    private var mBrandId = ""

    /**
     * Read once in initData, but the click handlers below read the preference again on each tap
     * instead of using this field.
     */
    private var permissions: String = ""

    override fun getViewModel(): GoodsViewModel =
        ViewModelProvider(this).get(GoodsViewModel::class.java)

    override fun initData() {
        // Edit rights are only a substring test on this stored string, so a missing key gives ""
        // and a read-only screen.
        permissions = PreferencesHelper.get(this, "permissions", "")

        // Only editors get the "删除" right-hand title button, which initLayout wires to deletion.
        if (permissions.contains("editGoods")) {
            initTitle("商品编辑", "删除")
        } else {
            initTitle("商品详情")
        }
        // The tag adapter is attached here, before getData can reach setDataList on it.
        initLayout()
        getData()
    }

    private fun initLayout() {

        mBinding.goodsTag.run {

            // The tag list does not take nested-scroll events, so it moves with the surrounding
            // screen rather than on its own.
            isNestedScrollingEnabled = false

            // Row direction with wrapping lets tags run on to new lines instead of scrolling
            // sideways.
            layoutManager = FlexboxLayoutManager(iContext, FlexDirection.ROW, FlexWrap.WRAP)
                .apply {
                    justifyContent = JustifyContent.FLEX_START
                    alignItems = AlignItems.FLEX_START
                }

            // The decoration's drawable sets the gap between tags in both directions.
            addItemDecoration(
                FlexboxItemDecoration(iContext)
                    .apply {
                        setDrawable(
                            this@GoodsEditActivity.getDrawableEx(
                                R.drawable.rect_tag_flex_space
                            )
                        )
                    }
            )
            adapter = SlimAdapter.creator().register<GoodsTagData>(R.layout.item_goods_tag_flex) { jector, bean, _ ->
                jector.with<AutoResizeTextView>(R.id.item_goods_tag) {
                    // Lower bound for the auto-resizing, so long tag names shrink down to 8 and no
                    // smaller.
                    it.setMinTextSize(8f)
                    it.text = bean.name
                    // Checked tags get the filled background and accent text; unchecked ones get
                    // the stroked background and gray text.
                    it.setBackgroundResource(
                        bean.isChecked.conditionIf(
                            R.mipmap.icon_goods03, R.drawable.rec_bg_trans_stroke_light_r5
                        )
                    )
                    it.setTextColor(
                        this@GoodsEditActivity.getColorEx(
                            bean.isChecked.conditionIf(
                                R.color.colorAccent, R.color.gray
                            )
                        )
                    )
                }
                jector.clicked {
                    // Read-only users can see tags but tapping does nothing.
                    if (PreferencesHelper.get(this@GoodsEditActivity, "permissions", "").contains("editGoods")) {
                        bean.isChecked = !bean.isChecked
                        // Only the checked flag changes; the whole list is redrawn so the new
                        // background and color show.
                        notifyDataSetChanged()
                    }
                }

            }.attachTo(this)
        }

        // takeIf yields null without edit rights, so the safe-call chain subscribes nothing and
        // the button stays inert.
        tvRight?.takeIf { permissions.contains("editGoods") }?.clicks()
            ?.throttleFirst(1000, TimeUnit.MILLISECONDS)
            ?.subscribe({
                // Deletion runs only after the user confirms in the hint dialog.
                showHintDialog(
                    "删除商品",
                    "确定要删除商品吗？",
                    sure = "删除"
                ) {
                    // The same "itemId" extra that getData loads is the one deleted.
                    getViewModel().productDel(IntendExtend.getExtra(intent, "itemId"))
                        .bindLifeCycle(lifecycleOwner)
                        .subscribeBySuccess(
                            getViewModel(),
                            onSuccess = {
                                showToast("商品删除成功！")

                                LiveEventBus.get<Any>("productList")
                                    .post("delete,${intent.getIntExtra("index", -1)}")

                                finishView()
                            }
                        )
                }
            }) { it.printStackTrace() }
    }

    override fun initListener() {
        mBinding.run {

            // The three price fields accept decimal input, with NameLengthFilter(8) added on top.
            goodsMarket.filters = arrayOf(DecimalNumberFilter(),  NameLengthFilter(8))
            goodsPrice.filters = arrayOf(DecimalNumberFilter(),  NameLengthFilter(8))
            goodsCost.filters = arrayOf(DecimalNumberFilter(),  NameLengthFilter(8))


            // Without edit rights every editable field is disabled and the save button is removed,
            // so nothing can be submitted.
            if (PreferencesHelper.get(this@GoodsEditActivity, "permissions", "").contains("editGoods").not()) {
                //对所有按钮或者text限制点击，或者设置为非点击
                goodsMarket.isEnabled = false
                goodsPrice.isEnabled = false
                goodsCost.isEnabled = false
                goodsStock.isEnabled = false
                goodsMonth.isEnabled = false
                goodsSpec.isEnabled = false
                goodsColor.isEnabled = false
                btSave.visibility = View.GONE
            }

            goodsFenLl.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    if (PreferencesHelper.get(this@GoodsEditActivity, "permissions", "").contains("editGoods") ) {
                        // First tap loads the categories and opens the dialog in the callback;
                        // later taps reuse mKindList.
                        if (mKindList.isEmpty()) getKindList { showKindDialog() }
                        else showKindDialog()
                    }

                }) { it.printStackTrace() }

            goodsShangLl.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    if (PreferencesHelper.get(this@GoodsEditActivity, "permissions", "").contains("editGoods")) {
                        // Display names by dialog index; index 0 to 3 map to "product", "water",
                        // "dummy", "gift" below, and the preselect maps back, e.g. mType "water"
                        // gives 1, "同城特供".
                        val types = listOf("普通商品", "同城特供", "虚拟商品", "赠品")
                        showListDialog(
                            "请选择类型",
                            when (mType) {
                                "product" -> 0
                                "gift" -> 3
                                "dummy" -> 2
                                "water" -> 1
                                else -> -1
                            },
                            types
                        ) { index, hint ->
                            when (index) {
                                0 -> mType = "product"
                                1 -> mType = "water"
                                2 -> mType = "dummy"
                                3 -> mType = "gift"
                            }
                            goodsShang.text = hint
                        }
                    }

                }) { it.printStackTrace() }

            goodsPinLl.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    if (PreferencesHelper.get(this@GoodsEditActivity, "permissions", "").contains("editGoods")) {
                        // Same lazy load as the category tap, using mBrandList.
                        if (mBrandList.isEmpty()) getBrandList { showBrandDialog() }
                        else showBrandDialog()
                    }

                }) { it.printStackTrace() }

            // The arrow doubles as a clear button once a brand is chosen; with no brand set the
            // tap does nothing.
            goodsPinArrow.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    if (PreferencesHelper.get(this@GoodsEditActivity, "permissions", "").contains("editGoods")) {
                        if (mBrandId.isNotEmpty()) {
                            mBrandId = ""
                            goodsPin.text = ""
                            // Returns the icon to the 13dp plain arrow, undoing the 15dp close
                            // icon set by showBrandDialog or getData.
                            goodsPinArrow.run {
                                layoutParams.width = DensityUtil.dp2px(13f)
                                layoutParams.height = DensityUtil.dp2px(13f)
                                setImageResource(R.mipmap.icon_arrow)
                            }
                        }
                    }

                }) { it.printStackTrace() }

            btSave.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({

                    // Checks run in order, price then stock, and focus moves to the first empty
                    // required field.
                    if (goodsPrice.text.isEmpty()) {
                        goodsPrice.requestFocus()
                        return@subscribe showToast("请输入销售价格")
                    }
                    if (goodsStock.text.isEmpty()) {
                        goodsStock.requestFocus()
                        return@subscribe showToast("请输入库存数")
                    }
                    // A price that parses to zero or less, or does not parse at all, is rejected;
                    // "0.00" gives 0.0 and is stopped here.
                    if (goodsPrice.text.toString().toDoubleOrNull() ?: 0.0 <= 0.0) {
                        return@subscribe showToast("销售价不能低于0")
                    }

                // Market price, cost and monthly sales may be sent as empty strings; only price
                // and stock are required above.
                getViewModel().productSub(
                    "id" to IntendExtend.getExtra(intent, "itemId"),
                    "price" to goodsPrice.text.toString().orEmpty(),
                    "marketPrice" to goodsMarket.text.toString().orEmpty(),
                    "cost" to goodsCost.text.toString().orEmpty(),
                    "stock" to goodsStock.text.toString().orEmpty(),
                    "monthSale" to goodsMonth.text.toString().orEmpty(),
                    "spec1" to goodsSpec.text.let { if (it.isNullOrEmpty()) "" else it.trim().toString() },
                    "spec2" to goodsColor.text.let { if (it.isNullOrEmpty()) "" else it.trim().toString() },
                    "productCategoryId" to mKindId,
                    "type" to mType,
                    "barrelId" to mBrandId,
                    "tagIds" to mTagList
                        .filter { it.isChecked }
                        .joinToString(",") { it.id },

                    ).bindLifeCycle(lifecycleOwner)
                    .subscribeBySuccess(
                        getViewModel(),
                        onSuccess = {
                            showToast("信息保存成功！")

                            LiveEventBus.get<Any>("productList")
                                .post("refresh")

                            finishView()
                        }
                    )
            }) { it.printStackTrace() }
        }
    }

    /**
     * indexOfFirst gives -1 when mKindId is empty or not in the list, the same value the type
     * dialog uses for no match.
     */
    private fun showKindDialog() {
        val select = mKindList.indexOfFirst { it.id == mKindId }
        showListDialog(
            "请选择分类",
            select,
            mKindList.map { it.name ?: "" }
        ) { index, hint ->
            mKindId = mKindList[index].id
            mBinding.goodsFen.text = hint
        }
    }

    private fun showBrandDialog() {
        val select = mBrandList.indexOfFirst { it.id == mBrandId }
        showListDialog(
            "请选择品牌",
            select,
            mBrandList.map { it.name ?: "" }
        ) { index, hint ->
            mBrandId = mBrandList[index].id
            mBinding.goodsPin.text = hint
            // With a brand set the arrow becomes a 15dp close icon, which the goodsPinArrow
            // handler treats as "clear brand".
            mBinding.goodsPinArrow.run {
                layoutParams.width = DensityUtil.dp2px(15f)
                layoutParams.height = DensityUtil.dp2px(15f)
                setImageResource(R.mipmap.icon_arrow_close)
            }
        }
    }

    //获取分类列表
    private fun getKindList(onFinish: () -> Unit) {
        getViewModel().productCat()
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(
                getViewModel(),
                {
                    // addItems runs without clearing, which is why callers only load when
                    // mKindList is empty.
                    mKindList.addItems(it)
                    // The callback runs only inside this handler, so the dialog opens only after
                    // the list has arrived.
                    onFinish()
                }
            )
    }

    //获取品牌列表
    private fun getBrandList(onFinish: () -> Unit) {
        // Brands come from requestCommon with a fixed GET address instead of a dedicated
        // view-model method.
        getViewModel().requestCommon(
            true,
            requestUrl = "http://api.example/weex/member/barrel/aList.jhtml",
            requestMethod = HttpMethod.GET,
            onSuccess = {
                mBrandList.addItems(it)
                onFinish()
            }
        )
    }

    //获取商品标签
    private fun productTag(onNext:() -> Unit) {
        getViewModel().productTag()
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(
                getViewModel(),
                {
                    // Cleared first so calling productTag again does not repeat tags, and it also
                    // drops earlier checked flags.
                    mTagList.clear()
                    mTagList.addItems(it)
                    // onNext runs after mTagList is refreshed, so the caller can mark checked tags
                    // on the new items.
                    onNext()
                }
            )
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // The index and isLoading parameters are not used; the product is always fetched by the
        // intent's "itemId".
        getViewModel().productInfo(IntendExtend.getExtra(intent, "itemId"))
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
                getViewModel(),
                onSuccess = {
                    JSONObject(it).run {
                        mBinding.run {
                            // isNull is tested first because org.json's optString turns a JSON
                            // null into the text "null".
                            goodsName.text = if (isNull("name")) "" else optString("name", "")
                            goodsUnit.text = if (isNull("unit")) "" else optString("unit", "")

                            // Stock is shown only when it parses as an integer above zero; "0" or
                            // "12.5" leave the field empty.
                            optString("stock").takeIf { s -> s.toIntOrNull() ?: 0 > 0 }
                                ?.let { stock -> goodsStock.setText(stock) }
                            optString("monthSale").takeIf { s -> s.toIntOrNull() ?: 0 > 0 }
                                ?.let { month -> goodsMonth.setText(month) }

                            // mType is set from the server so a save without touching the type
                            // dialog sends the existing type back.
                            mType = if (isNull("type")) "" else optString("type", "")
                            goodsShang.text = when (mType) {
                                "product" -> "普通商品"
                                "water" -> "同城特供"
                                "dummy" -> "虚拟商品"
                                "gift" -> "赠品"
                                else -> ""
                            }

                            val category = optJSONObject("productCategory")
                            // Missing category object, or a null id or name, leaves mKindId empty
                            // and the label blank.
                            mKindId = if (category == null || category.isNull("id")) "" else category.optString("id", "")
                            goodsFen.text = if (category == null || category.isNull("name")) "" else category.optString("name", "")

                            val brand = optJSONObject("barrel")
                            val brandId = if (brand == null || brand.isNull("id")) "" else brand.optString("id", "")
                            // Only a non-empty brand id sets mBrandId and the close icon;
                            // otherwise the plain arrow from the layout stays.
                            if (brandId.isNotEmpty()) {
                                mBrandId = brandId
                                goodsPin.text = if (brand == null || brand.isNull("name")) "" else brand.optString("name", "")
                                goodsPinArrow.run {
                                    layoutParams.width = DensityUtil.dp2px(15f)
                                    layoutParams.height = DensityUtil.dp2px(15f)
                                    setImageResource(R.mipmap.icon_arrow_close)
                                }
                            }

                            // Only the first entry of "products" supplies image, specs, prices and
                            // tags; when the array is empty, none of these fields or the tag grid
                            // are filled.
                            val products = optJSONArray("products") ?: JSONArray()
                            if (products.length() > 0) {
                                val data = products.optJSONObject(0) ?: JSONObject()
                                val tags = data.optJSONArray("tags") ?: JSONArray()

                                goodsLogo.loadImage(if (data.isNull("thumbnail")) "" else data.optString("thumbnail", ""))
                                goodsSpec.setText(if (data.isNull("spec1")) "" else data.optString("spec1", ""))
                                goodsColor.setText(if (data.isNull("spec2")) "" else data.optString("spec2", ""))
                                // Price is formatted for display, while the report price is shown
                                // read-only in a plain text view.
                                goodsPrice.setText((if (data.isNull("price")) "" else data.optString("price", "")).formatDecimal())
                                goodsReport.text = (if (data.isNull("phPrice")) "" else data.optString("phPrice", "")).formatDecimal()
                                // Market price and cost are filled only when they parse to a
                                // number above zero, e.g. "0" or "" leave the field empty.
                                data.optString("marketPrice")
                                    .takeIf { m -> m.toDoubleOrNull() ?: 0.0 > 0 }
                                    ?.formatDecimal()
                                    ?.let { goodsMarket.setText(it) }
                                data.optString("cost")
                                    .takeIf { d -> d.toDoubleOrNull() ?: 0.0 > 0 }
                                    ?.formatDecimal()
                                    ?.let { goodsCost.setText(it) }

                                // Tag states are applied after all tags load: each product tag is
                                // matched to mTagList by id, and ids not in the list are skipped.
                                productTag {
                                    JsonUtil.toList<GoodsTagData>(tags.toString(), GoodsTagData::class.java)
                                        .forEach { data1 ->
                                            mTagList
                                                .find { tag -> tag.id == data1.id }
                                                ?.isChecked = true
                                        }

                                    (mBinding.goodsTag.adapter as SlimAdapter).setDataList(mTagList)
                                }
                            }
                        }
                    }
                }
            )
    }

}
