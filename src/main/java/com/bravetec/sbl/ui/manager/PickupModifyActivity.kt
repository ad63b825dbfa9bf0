/*
 * Lets the user add a pickup site or edit an existing one, choosing the mode from the "mode"
 * intent extra. In edit mode, getData fills the form and the id fields from a server response. The
 * area and category pickers fetch their lists on first use and keep them in memory. A tap on save
 * checks the fields, sends them to the view model, and posts the returned PickData on "pickList"
 * before closing. Area and location can come from a region dialog or from a map-pick screen that
 * replies through the "adressAdd" event.
 */
package com.bravetec.sbl.ui.manager

import com.zenmevel.common.extend.IntendExtend
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.amap.api.services.core.PoiItemV2
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixretor.extend.jackson.JsonUtil
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityPickupModifyBinding
import com.bravetec.sbl.model.PickCategory
import com.bravetec.sbl.model.PickData
import com.bravetec.sbl.model.RegionBean
import com.bravetec.sbl.other.showAreaDialog
import com.bravetec.sbl.ui.member.MemberAdressAddActivity
import com.bravetec.sbl.viewmodel.ShopViewModel
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.other.NameLengthFilter
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.showListDialog
import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class PickupModifyActivity : BaseActivity(R.layout.activity_pickup_modify) {

    private val mBinding by lazy { ActivityPickupModifyBinding.bind(rootView) }

    /**
     * Category cache that getCategories fills. It is cleared when a "pickCategory" event arrives,
     * so the next tap on the category row loads the list again.
     */
    private val mCategoryList = ArrayList<PickCategory>()

    override fun getViewModel() =
        ViewModelProvider(this).get(ShopViewModel::class.java)

    /**
     * Holds "add" or "edit". It decides the save button text, which save request runs, the success
     * toast, and the extend tag on the posted PickData. Any other value makes save do nothing.
     */
    lateinit var mMode: String
    /**
     * Coordinates sent on save. They stay 0.0 unless a map pick or an edit load sets them, and a
     * region-dialog pick resets them to 0.0.
     */
    var mLat = 0.0
    var mLng = 0.0

    val mAreaList = ArrayList<RegionBean>()
    var mShopId = ""
    /**
     * Save needs at least one of mAreaId or mAreaCode. An edit load sets only mAreaId, while map
     * and dialog picks clear mAreaId and set mAreaCode.
     */
    var mAreaId = ""
    var mAreaCode = ""
    var mCategoryId = ""

    override fun initData() {
        initTitle(IntendExtend.getExtra(intent, "title"))
        mShopId = IntendExtend.getExtra(intent, "shopId")
        // The lateinit mMode is read just below, so it is assigned first.
        mMode = IntendExtend.getExtra(intent, "mode")

        // In edit mode with an empty shopId, nothing loads and the form starts blank.
        when (mMode) {
            "add" -> {
                mBinding.shopSave.text = "确认添加"
            }
            "edit" -> {
                if (mShopId.isNotEmpty()) {
                    getData()
                }
            }
        }
    }

    override fun initListener() {
        mBinding.run {


            shopName.filters = arrayOf(NameLengthFilter(20))

            // throttleFirst drops any further taps within 1000 ms of an accepted one. The region
            // list is fetched once, then reused. If the fetch returns nothing, the list stays
            // empty and the next tap fetches again.
            shopArea.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
                if (mAreaList.isNotEmpty()) {
                    showBottomArea()
                } else {
                    getViewModel().getAreaList {
                        mAreaList.addItems(it)
                        showBottomArea()
                    }
                }
            }, {
                it.printStackTrace()
            })

            shopAreaMap.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe({
                startActivity(Intent(this@PickupModifyActivity, MemberAdressAddActivity::class.java))
            }, {
                it.printStackTrace()
            })

            shopCategoryLl.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(
                    ShopCategoryClickConsumer(),
                    ShopCategoryErrorConsumer()
                )

            shopSave.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(
                ShopSaveClickConsumer(),
                 ShopSaveErrorConsumer()
            )

            // Reply from the map-pick screen. mAreaId is cleared so that the adCode from the map
            // becomes the only area key sent on save.
            LiveEventBus.get("adressAdd", PoiItemV2::class.java).observe(lifecycleOwner) {
                mLat = it.latLonPoint.latitude
                mLng = it.latLonPoint.longitude
                mAreaId = ""
                mAreaCode = it.adCode
                shopArea.setText("${it.provinceName} ${it.cityName} ${it.adName}")
                shopDetail.setText("${it.snippet}${it.title}")
                // Moves the cursor to the end of the filled-in address.
                shopDetail.setSelection(shopDetail.text.length)
            }

            LiveEventBus.get("pickCategory", String::class.java)
                .observe(this@PickupModifyActivity) {
                    mCategoryList.clear()
                }
        }
    }

    private inner class ShopCategoryClickConsumer(): Consumer<Unit> {
        override fun accept(unit: Unit) {
            getCategories(ShowCategoryDialogAction())
        }
    }
    private inner class ShopCategoryErrorConsumer(): Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    private inner class ShowCategoryDialogAction(): () -> Unit {
        override fun invoke() {
            showCategoryDialog()
        }
    }
    /**
     * Fields are checked in form order, and the first empty one shows a toast and stops the save.
     * Only after all checks pass is the parameter map built.
     */
    private inner class ShopSaveClickConsumer(): Consumer<Unit> {
        override fun accept(unit: Unit) {
            mBinding.run {
                val title = shopTitle.text
                if (title.isEmpty()) {
                    showToast("请填写站点名称！")
                    return
                }

                val linkman = shopName.text
                if (linkman.isEmpty()) {
                    showToast("请填写站点负责人！")
                    return
                }

                val telephone = shopPhone.text
                if (telephone.isEmpty()) {
                    showToast("请填写站点电话！")
                    return
                }

                // Either key is enough, for example areaId "" with areaCode "110105" passes.
                if (mAreaId.isEmpty() && mAreaCode.isEmpty()) {
                    showToast("请选择站点地址！")
                    return
                }

                val detail = shopDetail.text
                if (detail.isEmpty()) {
                    showToast("请补充站点地址！")
                    return
                }

                if (mCategoryId.isEmpty()) {
                    showToast("请选择分类！")
                    return
                }

                val params = HashMap<String, Any?>()
                params["shopId"] = mShopId
                params["name"] = title.toString()
                params["linkman"] = linkman.toString()
                params["telephone"] = telephone.toString()
                params["areaId"] = mAreaId
                params["areaCode"] = mAreaCode
                params["shopCategoryId"] = mCategoryId
                params["address"] = detail.toString()
                params["lat"] = mLat
                params["lng"] = mLng

                when(mMode) {
                    "add" -> getViewModel().pickDataAdd(params, PickDataSaveAction())
                    "edit" -> getViewModel().pickDataEdit(params, PickDataSaveAction())
                }
            }
        }
    }
    private inner class ShopSaveErrorConsumer(): Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Called with the JSON returned by a successful save. If the JSON does not map to PickData,
     * nothing is posted, but the screen still closes.
     */
    private inner class PickDataSaveAction(): (String) -> Unit {
        override fun invoke(json: String) {
            when(mMode) {
                "add" -> showToast("添加站点成功！")
                "edit" -> showToast("站点修改成功！")
            }
            val pickData = JsonUtil.jsonToBean(json, PickData::class.java)
            pickData?.let { pickData ->
                when(mMode) {
                    "add" -> pickData.extend = "add"
                    "edit" -> pickData.extend = "update"
                }
                LiveEventBus.get<Any>("pickList").post(pickData)
            }
            finishView()
        }

    }

    fun showCategoryDialog() {
        // The first entry is the "add category" action, so dialog index i refers to
        // mCategoryList[i - 1]. For example, index 2 picks mCategoryList[1].
        var list = arrayListOf("添加分类")
        for (item in mCategoryList) {
            list.add(item.name)
        }

        showListDialog("请选择分类", items = list) { index, hint ->
            if (index == 0) { // 点了“添加分类”
                startActivity(Intent(this, PickupCategoryActivity::class.java))
            } else {
                mCategoryId = mCategoryList[index - 1].id
                mBinding.run {
                    shopCategory.setText(hint)
                }
            }
        }
    }

    /**
     * When the cache is empty, this calls categoryList with a callback that replaces the cache,
     * and passes onNext along to run after it. When the cache is already filled, onNext runs at
     * once.
     */
    fun getCategories(onNext: () -> Unit) {
        if (mCategoryList.isEmpty()) {
            getViewModel().categoryList("dummy",  {
                mCategoryList.clear()
                mCategoryList.addItems(it)
            }, onNext)
        } else {
            onNext()
        }
    }

    /**
     * A region pick carries no coordinates, so lat/lng go back to 0.0 and the detail address is
     * cleared to fit the new region.
     */
    private fun showBottomArea() {
        showAreaDialog(
            "请选择地区",
            mAreaList
        ) { pName, cName, aName, _, _, adCode ->

            mBinding.run {
                mLat = 0.0
                mLng = 0.0
                mAreaId = ""
                mAreaCode = adCode
                shopArea.setText("$pName $cName $aName")
                shopDetail.setText("")
            }

        }
    }

    /**
     * Ignores index and isLoading and loads the current mShopId. A missing or null field becomes
     * "", and a lat/lng that does not parse becomes 0.0. For example, "lat": null turns into "",
     * which parses to null, which gives 0.0. mAreaCode is not set here, so an unchanged area is
     * saved by mAreaId alone.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        // 站点详情
        getViewModel().request(
            requestUrl = "http://shop.example/weex/member/shop/view.jhtml",
            requestMethod = HttpMethod.GET,
            params = arrayOf("shopId" to mShopId)
        ) {
            val obj = JSONObject(it)
            mBinding.run{
                mAreaId = if (obj.isNull("areaId")) "" else obj.optString("areaId", "")
                mCategoryId = if (obj.isNull("shopCategoryId")) "" else obj.optString("shopCategoryId", "")

                // optString also returns a numeric lat as text, so "39.9" and 39.9 both parse the
                // same way.
                mLat = (if (obj.isNull("lat")) "" else obj.optString("lat", "")).toDoubleOrNull() ?: 0.0
                mLng = (if (obj.isNull("lng")) "" else obj.optString("lng", "")).toDoubleOrNull() ?: 0.0

                shopTitle.setText(if (obj.isNull("name")) "" else obj.optString("name", ""))
                shopName.setText(if (obj.isNull("linkman")) "" else obj.optString("linkman", ""))
                shopPhone.setText(if (obj.isNull("telephone")) "" else obj.optString("telephone", ""))
                shopArea.setText(if (obj.isNull("areaName")) "" else obj.optString("areaName", ""))
                shopDetail.setText(if (obj.isNull("address")) "" else obj.optString("address", ""))
                shopCategory.setText(if (obj.isNull("shopCategoryName")) "" else obj.optString("shopCategoryName", ""))
            }
        }
    }
}
