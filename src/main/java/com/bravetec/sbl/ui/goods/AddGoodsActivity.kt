/*
 * Shows and saves the editing form for one goods item: it loads the item named by the "itemId"
 * extra, fills in its type, category, brand and tags, and posts the whole form to the save
 * endpoint. Categories and brands are fetched only the first time a picker is opened and then kept
 * in memory. Spec rows are AddGoodsData objects in mList, shown by mAdapter; rows are added or
 * removed on that list and then redrawn. VIP and tiered prices arrive as LiveEventBus events and
 * are written into the row at `position`, so a row must be tapped before its event arrives.
 */
package com.bravetec.sbl.ui.goods

import com.zenmevel.common.extend.IntendExtend
import android.util.Log
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityGoodsAddBinding
import com.bravetec.sbl.model.AddGoodsData
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.GoodsTagData
import com.bravetec.sbl.viewmodel.GoodsViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.getDrawableEx
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.view.FullyLinearLayoutManager
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

class AddGoodsActivity : BaseActivity(R.layout.activity_goods_add) {

    /**
     * Binds lazily on first access, so it must not be read before rootView has been inflated.
     */
    val mBinding by lazy { ActivityGoodsAddBinding.bind(rootView) }
    /**
     * Index in mList of the spec row that the next "setVip" or "setTieredPrice" event writes into;
     * it is set by tapping llvip or lldw in a row.
     */
    var position: Int = 0

    /**
     * Filled once by getKindList and reused by later category dialogs.
     */
    val mKindList = ArrayList<CommonData>()
    /**
     * An empty string means no category is chosen; this value is sent as "productCategoryId" on
     * save.
     */
    private var mKindId = ""
    val mBrandList = ArrayList<CommonData>()

    /**
     * Replaced on each productTag load; each entry's isChecked drives how its chip is drawn.
     */
    val mTagList = ArrayList<GoodsTagData>()

    var mType = ""
    /**
     * An empty string means no brand; goodsPinArrow either opens the brand picker or clears the
     * brand, depending on this value.
     */
    var mBrandId = ""

    override fun getViewModel(): GoodsViewModel = ViewModelProvider(this)[GoodsViewModel::class.java]

    /**
     * Sent on save as "distributionId" and "freightId"; the code here leaves both empty.
     */
    private var distributionId = ""
    private var freightId = ""


    /**
     * Checked with a substring test, so any stored value containing "editGoods" grants edit mode.
     */
    private var permissions = ""


    /**
     * The order matters: both lists must have their adapters attached before getData, because its
     * callback casts goodsTag.adapter to SlimAdapter.
     */
    override fun initData() {
        permissions = PreferencesHelper.get(this, "permissions", "")
        if (permissions.contains("editGoods"))
            initTitle("商品编辑", "删除")
        else
            initTitle("商品详情")


        initLayout()
        initGoodsLayout()
        getData()
    }


    /**
     * 自定义标签
     */
    private fun initLayout() {
        // Tag chips flow left to right and wrap onto new lines, spaced by the flex divider
        // drawable.
        mBinding.goodsTag.run {
            isNestedScrollingEnabled = false
            val layoutManager = FlexboxLayoutManager(iContext, FlexDirection.ROW, FlexWrap.WRAP)
            layoutManager.justifyContent = JustifyContent.FLEX_START
            layoutManager.alignItems = AlignItems.FLEX_START
            setLayoutManager(layoutManager)
            addItemDecoration(FlexboxItemDecoration(iContext).apply {
                setDrawable(this@AddGoodsActivity.getDrawableEx(R.drawable.rect_tag_flex_space))
            })
            adapter = SlimAdapter.creator().register<GoodsTagData>(R.layout.item_goods_tag_flex) { jector, bean, _ ->
                jector.with<TextView>(R.id.item_goods_tag) { tvTag ->
                    tvTag.text = bean.name
                    // Only a checked tag shows as selected.
                    tvTag.isSelected = bean.isChecked
                }
                // 点击切换标签选中状态
                jector.clicked {
                    // Each click flips the tag between checked and unchecked.
                    bean.isChecked = !bean.isChecked
                    notifyDataSetChanged()
                }
            }.attachTo(this)

            tvRight?.takeIf { permissions.contains("editGoods") }?.let { view ->
                view.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                        .subscribe({ }, { })
            }
        }

    }


    /**
     * 商品规格列表
     */
    private fun initGoodsLayout() {
        // Spec rows are drawn in a fully expanded list, with nested scrolling turned off so the
        // outer page does the scrolling.
        mBinding.spacelist.run {
            isNestedScrollingEnabled = false
            layoutManager = FullyLinearLayoutManager(iContext)
            addItemDecoration(SpaceTBDecoration(hasHeader = false))
            mAdapter = SlimAdapter.creator()
                    .register<AddGoodsData>(R.layout.addgoods_item) { jector, bean, index ->

                        jector.text(R.id.tvtitle, "商品规格${index + 1}")
                        // Each field view gets a binder built around this row's bean, so the
                        // values it binds belong to the same object that is serialized on save.
                        jector.with(R.id.goods_market, MarketPriceBinder(bean))
                        jector.with(R.id.goods_price, PriceBinder(bean))
                        jector.with(R.id.goods_cost, CostBinder(bean))
                        jector.with(R.id.goods_sn, SnBinder(bean))
                        jector.with(R.id.goods_stock, StockBinder(bean))
                        jector.with(R.id.goods_month, MonthSaleBinder(bean))
                        jector.with(R.id.goods_spec, Spec1Binder(bean))
                        // For example, tapping llvip on the third row sets position to 2, so the
                        // next "setVip" event fills mList[2].
                        jector.clicked(R.id.llvip) { position = index }
                        jector.clicked(R.id.lldw) { position = index }
                        // The whole list is redrawn because titles and click handlers hold row
                        // indexes. After removing row 1 of 3, the old third row is redrawn as
                        // "商品规格2" with index 1.
                        jector.clicked(R.id.ivdel) {
                            mList.removeAt(index)
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                    .attachTo(this)
            // The adapter is given mList. The add and delete handlers change mList and then call
            // notifyDataSetChanged to show the change.
            mAdapter.setDataList(mList)

        }
    }

    /**
     * Each click stream uses throttleFirst(1000 ms): the first tap goes through and further taps
     * within the next second are dropped.
     */
    override fun initListener() {
        //商品规格
        mBinding.addspace.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Adds an empty spec row to the end of the list.
                    mList.add(AddGoodsData())
                    mAdapter.notifyDataSetChanged()
                }, { })

        //添加分类
        mBinding.goodsFenLl.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The categories are fetched only while the cache is empty. If the fetch
                    // brings back nothing, the next tap fetches again.
                    if (mKindList.isEmpty()) getKindList { showKindDialog() }
                    else showKindDialog()
                }, { })
        //商品上布
        mBinding.goodsShangLl.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({ }, { })
        //添加品牌
        mBinding.goodsPinLl.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    if (mBrandList.isEmpty()) getBrandList { showBrandDialog() }
                    else showBrandDialog()
                }, { })
        //三角形
        mBinding.goodsPinArrow.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    // With no brand chosen the arrow opens the picker; with a brand chosen it
                    // clears both the id and the shown name.
                    if (mBrandId.isEmpty()) {
                        if (mBrandList.isEmpty()) getBrandList { showBrandDialog() }
                        else showBrandDialog()
                    } else {
                        mBrandId = ""
                        mBinding.goodsPin.text = ""
                    }
                }, { })
        //保存
        mBinding.btSave.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({ addcoupon() }, { })


        // The posted list must hold at least five String entries, in VIP level order, and mList
        // must have a row at `position`.
        LiveEventBus.get("setVip", List::class.java).observe(this, Observer {
            Log.e("initListener: ", it.size.toString())
            (mList[position] as AddGoodsData).run {
                vip1Price = it[0] as String
                vip2Price = it[1] as String
                vip3Price = it[2] as String
                vip4Price = it[3] as String
                vip5Price = it[4] as String
            }
        })
        // The pricing type is replaced, but the tier entries are appended to the row's existing
        // tieredPricing list.
        LiveEventBus.get("setTieredPrice", AddGoodsData::class.java).observe(this, Observer {
            (mList[position] as AddGoodsData).run {
                tieredPricingType = it.tieredPricingType
                tieredPricing.addAll(it.tieredPricing)
            }
        })

    }

    /**
     * 商品分类筛选
     */
    fun showKindDialog() {
        // indexOfFirst gives -1 when mKindId is empty or not in the list; that value is passed as
        // the preselected index.
        showListDialog(
                  "请选择分类"
                , mKindList.indexOfFirst { it.id == mKindId }
                , mKindList.map { it.name.orEmpty() }
        ) { index, text ->
            mKindId = mKindList[index].id
            mBinding.goodsFen.text = text
        }
    }

    /**
     * 商品品牌筛选
     */
    fun showBrandDialog() {
        // Works the same way as showKindDialog, but for brands, and it also switches the arrow
        // into its clear state.
        showListDialog(
                  "请选择品牌"
                , mBrandList.indexOfFirst { it.id == mBrandId }
                , mBrandList.map { it.name.orEmpty() }
        ) { index, text ->
            mBrandId = mBrandList[index].id
            mBinding.goodsPin.text = text
            // The arrow is resized to 15 dp and given the close icon, to show that the next tap
            // clears the brand.
            mBinding.goodsPinArrow.layoutParams.apply {
                width = DensityUtil.dp2px(15f)
                height = DensityUtil.dp2px(15f)
            }
            mBinding.goodsPinArrow.setImageResource(R.mipmap.icon_arrow_close)
        }
    }

    /**
     * 商品分类
     */
    fun getKindList(onFinish: () -> Unit) {
        // The fetch is bound to this screen's lifecycle. On success the result is appended to
        // mKindList and then onFinish runs, which opens the dialog.
        getViewModel().productCat().bindLifeCycle(lifecycleOwner)
                .subscribeByFinally(getViewModel(), {
                    mKindList.addItems(it)
                    onFinish.invoke()
                })
    }

    /**
     * 商品品牌
     */
    fun getBrandList(onFinish: () -> Unit) {
        // Loads the brand list with a GET request; the callback appends it to mBrandList and then
        // runs onFinish.
        getViewModel().requestCommon(
                true
                , false
                , "http://shop.example/weex/member/barrel/aList.jhtml"
                , HttpMethod.GET
                , emptyArray()
                , { list: ArrayList<CommonData> ->
            mBrandList.addItems(list)
            onFinish.invoke()
        }
        )

    }

    /**
     * Clears mTagList before adding the results, so a later load replaces the tags instead of
     * stacking them.
     */
    private fun productTag(onNext: () -> Unit) {
        getViewModel().productTag().bindLifeCycle(lifecycleOwner)
                .subscribeByFinally(getViewModel(), {
                    mTagList.clear()
                    mTagList.addItems(it)
                    onNext.invoke()
                })
    }

    /**
     * Fetches the item's detail JSON and copies each field into the form. Missing or JSON-null
     * fields become empty strings.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().productInfo(IntendExtend.getExtra(intent, "itemId"))
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(getViewModel(), onSuccess = {
                    JSONObject(it).run {
                        with(mBinding) {
                            val stock = if (isNull("stock")) "" else optString("stock", "")
                            if (stock.isNotEmpty()) stock.toIntOrNull()
                            val monthSale = if (isNull("monthSale")) "" else optString("monthSale", "")
                            if (monthSale.isNotEmpty()) monthSale.toIntOrNull()

                            //商品类型
                            mType = if (isNull("type")) "" else optString("type", "")
                            // Turns the type code into its display label; an unknown or empty code
                            // shows nothing.
                            goodsShang.text = when (mType) {
                                "product" -> "普通商品"
                                "water" -> "同城特供"
                                "gift" -> "赠品"
                                "dummy" -> "虚拟商品"
                                else -> ""

                            }

                            //商品分类
                            val cat = optJSONObject("productCategory")
                            // A missing productCategory object or a null id both leave mKindId
                            // empty.
                            mKindId = if (cat == null || cat.isNull("id"))
                                ""
                            else cat.optString("id", "")
                            mBinding.goodsFen.text = if (cat == null || cat.isNull("name"))
                                ""
                            else cat.optString("name", "")


                            // The brand is applied only when barrel has a non-empty id; otherwise
                            // any earlier brand state stays unchanged.
                            val bar = optJSONObject("barrel")
                            val barId = if (bar == null || bar.isNull("id"))
                                ""
                            else bar.optString("id", "")
                            if (barId.isNotEmpty()) {
                                mBrandId = barId
                                mBinding.goodsPin.text = if (bar == null || bar.isNull("name"))
                                    ""
                                else bar.optString("name", "")
                                mBinding.goodsPinArrow.layoutParams.apply {
                                    width = DensityUtil.dp2px(15f)
                                    height = DensityUtil.dp2px(15f)
                                }
                                mBinding.goodsPinArrow.setImageResource(R.mipmap.icon_arrow_close)
                            }

                            //商品规格
                            val objArr = optJSONArray("products") ?: JSONArray()
                            // Only the first product's "tags" array is used to mark tags as
                            // selected.
                            if (objArr.length() > 0) {
                                val objProduct = objArr.optJSONObject(0) ?: JSONObject()
                                val tagArr = objProduct.optJSONArray("tags") ?: JSONArray()
                                // 标记已选标签并刷新标签列表
                                productTag {
                                    // Tags are matched by string: a JSON id of "12" matches a tag
                                    // whose id is 12. Matching tags are only ever set to checked
                                    // here, never unchecked.
                                    mTagList.forEach { tag ->
                                        for (tagIndex in 0 until tagArr.length()) {
                                            if (tagArr.optJSONObject(tagIndex)?.optString("id") == tag.id.toString()) {
                                                tag.isChecked = true
                                            }
                                        }
                                    }
                                    (mBinding.goodsTag.adapter as SlimAdapter).setDataList(mTagList)
                                }
                            }


                        }
                    }
                })
    }

    /**
     * 添加商品
     */
    private fun addcoupon() {

        // The spec rows are sent as one Gson JSON string under "products", and the text fields are
        // sent as their current text.
        getViewModel().request(
                false
                , false
                , false
                , false
                , "http://shop.example/weex/member/product/save.jhtml"
                , true
                , null
                , null
                , params = arrayOf(
                "name" to mBinding.goodsName.text.toString().orEmpty()
                , "isNoMarketable" to false
                , "isBarrel" to false
                , "type" to mType
                , "productCategoryId" to mKindId
                , "barrelId" to mBrandId
                , "unit" to mBinding.goodsUnit.text.toString().orEmpty()
                , "subTitle" to mBinding.goodsSubtitle.text.toString().orEmpty()
                , "labal" to mBinding.goodsLabal.text.toString().orEmpty()
                , "distributionId" to distributionId
                , "freightId" to freightId
                , "priority" to mBinding.goodsPaixu.text.toString().orEmpty()
                , "minLimit" to mBinding.goodsQiding.text.toString().orEmpty()
                , "maxLimit" to mBinding.goodsXiangou.text.toString().orEmpty()
                , "tagIds" to ""
                , "products" to Gson().toJson(mList)

        )
        ) {
            // Runs after a successful save.
            showToast("商品添加成功！")
//            判断状态 从列表跳转到新增商品时 操作完成后刷新列表 LiveEventBus
            if (IntendExtend.getExtra(intent, "status") == "list") {
                LiveEventBus.get<Any>("activityList").post("refresh")
            }
            // Closes the screen after the toast is shown and any refresh event has been posted.
            finishView()
        }
    }

}
