/*
 * Drives a shop form used to add, edit or apply to open a shop, chosen by the "status" extra.
 * initData reads the extras and, for an edit with a shop id, loads the saved shop through getData;
 * initListener then wires the region picker, the map search, the submit button and the map-result
 * observer. The location state (mLat, mLng, mAreaId, mAreaCode) is written by the region dialog,
 * the map result and the loaded shop, and is read by the submit request. A successful submit posts
 * on a LiveEventBus channel chosen by the status and closes the screen.
 */
package com.bravetec.sbl.ui.mine

import com.zenmevel.common.extend.IntendExtend
import android.content.Intent
import android.text.InputFilter
import androidx.lifecycle.ViewModelProvider
import com.amap.api.services.core.PoiItemV2
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityShopModifyBinding
import com.bravetec.sbl.model.RegionBean
import com.bravetec.sbl.other.showAreaDialog
import com.bravetec.sbl.ui.member.MemberAdressAddActivity
import com.bravetec.sbl.viewmodel.ShopViewModel
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.RegexUtil
import com.zenmevel.common.other.NameLengthFilter
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class ShopModifyActivity : BaseActivity(R.layout.activity_shop_modify) {

    /**
     * Bound to rootView on first access.
     */
    private val mBinding: ActivityShopModifyBinding by lazy {
        ActivityShopModifyBinding.bind(rootView)
    }

    /**
     * Region tree for the area dialog; it is fetched on the first area click and reused on later
     * clicks.
     */
    private val mAreaList = ArrayList<RegionBean>()

    private lateinit var mStatus: String
    private var mShopId = ""
    /**
     * Only the loaded shop sets this; choosing an area through the dialog or the map clears it to
     * "".
     */
    private var mAreaId = ""
    /**
     * Set from the adcode of the dialog or map choice; getData never sets it.
     */
    private var mAreaCode = ""

    /**
     * 0.0 stands for no coordinates; the region dialog resets both values to it.
     */
    private var mLat = 0.toDouble()
    private var mLng = 0.toDouble()

    override fun getViewModel(): ShopViewModel {
        return ViewModelProvider(this).get(ShopViewModel::class.java)
    }

    override fun initData() {
        // mStatus is lateinit and is read below (initData runs before initListener).
        mShopId = IntendExtend.getExtra(intent, "shopId")
        mStatus = IntendExtend.getExtra(intent, "status")
        initTitle(IntendExtend.getExtra(intent, "title"))
        // Any other status keeps the layout's button text and loads nothing, and "edit" with an
        // empty shopId shows an empty form.
        when(mStatus) {
            "add" -> mBinding.shopSave.text = "确认添加"
            "edit" -> if (mShopId.isNotEmpty()) getData()
            "open" -> mBinding.shopSave.text = "确认添加"
        }
    }

    override fun initListener() {
        // Caps the contact-name field with NameLengthFilter(20).
        mBinding.shopName.filters = arrayOf<InputFilter>(NameLengthFilter(20))

        // 所在地区
        mBinding.shopArea.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
            // throttleFirst drops repeat clicks within one second; when the cache is empty, the
            // dialog opens only after getAreaList delivers the regions.
            if (mAreaList.isNotEmpty()) showBottomArea()
            else getViewModel().getAreaList {
                mAreaList.addItems(it)
                showBottomArea()
            }
        }, { it.printStackTrace() })

        // 地图搜索
        mBinding.shopAreaMap.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
            // The picked place comes back through the "adressAdd" event observed below, not
            // through an activity result.
            startActivity(Intent(this, MemberAdressAddActivity::class.java))
        }, { it.printStackTrace() })

        // 提交
        mBinding.shopSave.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
            // Only the first failing check fires, so with an empty title and a bad phone only the
            // title toast shows; the phone format is checked after all emptiness checks.
            when {
                mBinding.shopTitle.text.isNullOrEmpty() || mBinding.shopTitle.text.toString().trim().isEmpty() -> {
                    showToast("请输入店铺名称")
                    mBinding.shopTitle.requestFocus()
                }
                mBinding.shopName.text.isNullOrEmpty() || mBinding.shopName.text.toString().trim().isEmpty() -> {
                    showToast("请输入联系姓名")
                    mBinding.shopName.requestFocus()
                }
                mBinding.shopPhone.text.toString().orEmpty().isEmpty() -> {
                    showToast("请输入联系电话")
                    mBinding.shopPhone.requestFocus()
                }
                // No focus request here, as the area is filled only by the pickers.
                mBinding.shopArea.text.toString().orEmpty().isEmpty() -> showToast("请选择所在地区")
                mBinding.shopDetail.text.isNullOrEmpty() || mBinding.shopDetail.text.toString().trim().isEmpty() -> {
                    showToast("请输入详细地址")
                    mBinding.shopDetail.requestFocus()
                }
                // A phone passes if either isTel or isVirtual accepts it.
                !RegexUtil.isTel(mBinding.shopPhone.text.toString().trim()) &&
                        !RegexUtil.isVirtual(mBinding.shopPhone.text.toString().trim()) -> {
                    showToast("请输入正确的联系电话")
                    mBinding.shopPhone.requestFocus()
                }
                else -> {
                    // Sends a multipart submit with an empty id when adding, categoryId fixed at
                    // 1, and lat/lng of 0.0 when the area came from the dialog.
                    getViewModel().request(
                            requestUrl = "http://backend.example/weex/member/shop/submit.jhtml",
                            isMultipart = true,
                            params = *arrayOf("id" to mShopId, "name" to mBinding.shopTitle.text.toString().trim(), "categoryId" to 1,
                                    "linkman" to mBinding.shopName.text.toString().trim(), "telephone" to mBinding.shopPhone.text.toString().trim(),
                                    "areaId" to mAreaId, "areaCode" to mAreaCode, "address" to if (mBinding.shopDetail.text.isNullOrEmpty()) "" else mBinding.shopDetail.text.toString().trim(),
                                    "lat" to mLat, "lng" to mLng,"printerS" to mBinding.shopCount.text.toString().orEmpty(),
                                    "sleepInterval" to mBinding.shopSpace.text.toString().orEmpty()),
                                onSuccess = {
                                    when(mStatus) {
                                        "add" -> showToast("添加店铺成功！")
                                        "edit" -> showToast("店铺修改成功！")
                                        "open" -> showToast("店铺信息提交成功，请等待管理员审核！")
                                    }
                                    if (mStatus == "open") {
                                        // Only "open" parses the reply as JSON and posts its id
                                        // (or "") on "shopOpen"; other statuses post "refresh" on
                                        // "shopList".
                                        val jo = JSONObject(it)
                                        val id = if (jo.isNull("id")) "" else jo.optString("id", "")
                                        LiveEventBus.get<Any>("shopOpen").post(id)
                                    } else LiveEventBus.get<Any>("shopList").post("refresh")
                                    finishView()
                                })
                }
            }
        }, { it.printStackTrace() })

        // 返回地址数据
        LiveEventBus.get("adressAdd", PoiItemV2::class.java).observe(this, {
            // A map pick sets the coordinates and adcode together and clears mAreaId, so the next
            // submit identifies the area only by areaCode.
            mLat = it.latLonPoint.latitude
            mLng = it.latLonPoint.longitude
            mAreaId = ""
            mAreaCode = it.adCode
            mBinding.run {
                shopArea.text = it.provinceName + " " + it.cityName + " " + it.adName
                // Snippet and title are joined with no separator.
                shopDetail.setText(it.snippet + it.title)
                // Puts the cursor after the filled address.
                shopDetail.setSelection(shopDetail.text.length)
            }
        })
    }

    /**
     * A dialog pick keeps only the adcode and names, and it clears the coordinates and the detail
     * address because a map-picked address would no longer match.
     */
    private fun showBottomArea() {
        showAreaDialog("请选择地区", mAreaList) { pname, cname, aname, _, _, adcode ->
            mLat = 0.0
            mLng = 0.0
            mAreaId = ""
            mAreaCode = adcode
            mBinding.run {
                shopArea.text = "$pname $cname $aname"
                shopDetail.setText("")
            }
        }
    }

    /**
     * index and isLoading are unused; fills the form from the saved shop.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().request(
                requestMethod = HttpMethod.GET,
                requestUrl = "http://backend.example/weex/member/shop/view.jhtml",
                params = *arrayOf("shopId" to mShopId),
                onSuccess = {
                    mBinding.run {
                        val jo = JSONObject(it)
                        // A JSON null becomes "", and a missing or non-numeric lat or lng becomes
                        // 0.0.
                        mAreaId = if (jo.isNull("areaId")) "" else jo.optString("areaId", "")
                        mLat = (if (jo.isNull("lat")) "" else jo.optString("lat", "")).toDoubleOrNull()
                                ?: 0.0
                        mLng = (if (jo.isNull("lng")) "" else jo.optString("lng", "")).toDoubleOrNull()
                                ?: 0.0
                        shopTitle.setText(if (jo.isNull("name")) "" else jo.optString("name", ""))
                        shopName.setText(if (jo.isNull("linkman")) "" else jo.optString("linkman", ""))
                        shopPhone.setText(if (jo.isNull("telephone")) "" else jo.optString("telephone", ""))
                        // Shows areaName but leaves mAreaCode empty, so an unchanged edit submits
                        // the stored areaId with an empty areaCode.
                        shopArea.text = if (jo.isNull("areaName")) "" else jo.optString("areaName", "")
                        shopDetail.setText(if (jo.isNull("address")) "" else jo.optString("address", ""))

                        // The "s" value fills shopCount, which is sent back as "printerS".
                        shopCount.setText(if (jo.isNull("s")) "" else jo.optString("s", ""))
                        shopSpace.setText(if (jo.isNull("sleepInterval")) "" else jo.optString("sleepInterval", ""))
                    }
                })
    }

}
