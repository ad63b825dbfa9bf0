/*
 * Edits a member's saved delivery address: it loads the stored record by address id and member id,
 * fills the form, lets the user change region, map location, floor and fee, then validates and
 * posts the record to an update endpoint and closes. The private fields (coordinates, area id and
 * code, floor level) are the shared state: the load callback, the region dialog and the map-result
 * event write them, and submitInfo reads them. The stored "gpsFlag" preference decides whether the
 * street field is shown and how address, township and detail are split on load and save. Map picks
 * come back through the "adressAdd" event bus channel.
 */
package com.bravetec.sbl.ui.member

import com.zenmevel.common.extend.startActivity
import com.zenmevel.common.extend.IntendExtend
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.amap.api.services.core.PoiItemV2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMemberAdressEditBinding
import com.bravetec.sbl.model.RegionBean
import com.bravetec.sbl.other.showAreaDialog
import com.bravetec.sbl.viewmodel.AddressViewModel
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.RegexUtil
import com.zenmevel.common.other.DecimalNumberFilter
import com.zenmevel.common.other.NameLengthFilter
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.oneClick
import com.zenmevel.common_ui.utils.setCompoundDrawable
import com.zenmevel.common_ui.utils.subscribeBySuccess
import org.json.JSONObject

/**
 * 配送地址编辑
 */
class SelectMemberAdressEditActivity : BaseActivity(
    R.layout.activity_member_adress_edit
) {

    /**
     * Bound lazily from rootView, so the first access must come after the base class has inflated
     * the layout.
     */
    private val mBinding by lazy { ActivityMemberAdressEditBinding.bind(rootView) }

    /**
     * Handed to showAreaDialog each time the region picker opens.
     */
    private val mAreaList = ArrayList<RegionBean>()
    /**
     * -1 means no floor chosen yet and is rejected by submitInfo, 0 means the elevator option, and
     * 1 to 20 are floor numbers.
     */
    private var mLevel = -1

    /**
     * Set from the loaded record or a map pick, and reset to 0.0 when a region is chosen by hand.
     */
    private var mLat = 0.0
    private var mLng = 0.0
    /**
     * Cleared whenever the region or map location changes, so only an unchanged loaded record
     * sends its original area id; mAreaCode then carries the new adCode.
     */
    private var mAreaId = ""
    private var mAreaCode = ""
    private var mMemberId = ""
    private var mAdressId = ""
    /**
     * Raw fee string from the server; it is copied into the fee field only when it parses to a
     * positive number.
     */
    private var levelFreight = ""
    /**
     * Mirrors the "gpsFlag" preference; when true the street field is shown and the address is
     * split into street plus house number.
     */
    private var istownship=false

    override fun getViewModel(): AddressViewModel =
        ViewModelProvider(this).get(AddressViewModel::class.java)

    override fun initData() {
        initTitle("收货地址")
        // Both extras are sent to addressDetail and again on save; an empty member id makes the
        // fee row visible.
        mMemberId=IntendExtend.getExtra(intent, "memberId")
        mAdressId=IntendExtend.getExtra(intent, "addressId")

        getData()
    }

    override fun initListener() {
        // The cast assumes the preference was stored as a Boolean.
        istownship = PreferencesHelper.get(this, "gpsFlag", false) as Boolean
        mBinding.lljd.visibility = if (istownship) View.VISIBLE else View.GONE

        mBinding.adressName.filters = arrayOf(NameLengthFilter(20))
        mBinding.adressFee.filters = arrayOf(
            DecimalNumberFilter(),
            NameLengthFilter(8)
        )
        mBinding.adressDefault.setCompoundDrawable(
            0, R.drawable.address_default_selector, rightSize = 15f
        )

        // Hidden, so saving normally goes through btSave.
        mBinding.btManual.run {
            visibility= View.GONE
        }

        mBinding.adressArea.oneClick {
            showBottomArea()
        }

        // The chosen place comes back through the "adressAdd" event handled by setData, not
        // through an activity result.
        mBinding.adressAreaMap.oneClick {
            mBinding.adressName.requestFocus()
            startActivity<MemberAdressAddActivity>()
        }

        mBinding.adressFloorLl.oneClick {
            val list = ArrayList<DoubleAdapter.DoubleString>()
            // The list's first entry is the elevator option with value "0", followed by floors 1
            // to 20 whose value is the number string.
            val arr = "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20".split(",")
            list.add(
                DoubleAdapter.DoubleString(
                    model = DoubleAdapter.DoubleModel(
                        left = "有电梯",
                        right = "0"
                    )
                )
            )
            arr.forEach {
                list.add(
                    DoubleAdapter.DoubleString(
                        alpha = it,
                        model = DoubleAdapter.DoubleModel(
                            left = "$it 层",
                            right = it
                        )
                    )
                )
            }

            showSingleDialogString(list, "请选择用户楼层") {
                // Non-numeric values become 0, which is shown as the elevator option; for example
                // "5" gives mLevel 5 and the text "5层".
                mLevel = it.toIntOrNull() ?: 0
                mBinding.adressFloor.text = "${if (mLevel == 0) "有电梯" else "${mLevel}层"}"
                // The fee row is only offered when no member id was passed.
                mBinding.adressFeeLl.visibility = if (mMemberId.isEmpty()) View.VISIBLE else View.GONE
            }

        }

        mBinding.btManual.oneClick {
            submitInfo(true)
        }

        mBinding.btSave.oneClick {
            submitInfo(false)
        }

        // Observed with lifecycleOwner, so delivery follows this screen's lifecycle.
        LiveEventBus.get("adressAdd", PoiItemV2::class.java).observe(lifecycleOwner) {
            setData(it)
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().addressDetail(
            "id" to mAdressId,
            "memberId" to mMemberId
        ).bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                JSONObject(it).apply {
                    // A missing or null id is treated as a deleted address: a toast is shown and
                    // the screen is closed.
                    val id = if (isNull("id")) "" else optString("id", "")
                    if (id.isEmpty()) {
                        showToast("地址已被删除！无法修改")
                        finishView()
                    }
                    mAreaId = if (isNull("areaId")) "" else optString("areaId", "")
                    mAreaCode = if (isNull("areaCode")) "" else optString("areaCode", "")

                    // optDouble yields NaN for a missing key, and that value is sent on save
                    // unless a new region or map pick replaces it.
                    mLat = optDouble("lat")
                    mLng = optDouble("lng")
                    mLng = optDouble("lng")

                    mAreaId = if (isNull("areaId")) "" else optString("areaId", "")

                    // optInt yields 0 for a missing key, which displays as the elevator option.
                    mLevel = optInt("level")
                    levelFreight = optString("levelFreight")

                    mBinding.adressName.setText(if (isNull("consignee")) "" else optString("consignee", ""))
                    mBinding.adressPhone.setText(if (isNull("phone")) "" else optString("phone", ""))
                    mBinding.adressArea.setText(if (isNull("areaName")) "" else optString("areaName", ""))

                    // With gpsFlag set, the street field gets township, or the whole address when
                    // township is empty, and the house-number field gets detail; without it, the
                    // house-number field gets address.
                    val township = if (isNull("township")) "" else optString("township", "")
                    if (istownship){
                        if (township.isEmpty()){
                            mBinding.adressDetail.setText(if (isNull("address")) "" else optString("address", ""))
                        }else{
                            mBinding.adressDetail.setText(if (isNull("township")) "" else optString("township", ""))
                        }
                        mBinding.adressHnumber.setText(if (isNull("detail")) "" else optString("detail", ""))
                    }else{
                        mBinding.adressHnumber.setText(if (isNull("address")) "" else optString("address", ""))
                    }

                    mBinding.adressFloor.text = "${
                        if (mLevel == 0) "有电梯" else "${mLevel}层"
                    }"

                    mBinding.adressFeeLl.visibility = if (mMemberId.isEmpty()) View.VISIBLE else View.GONE
                    // For example, "12.5" gives 12.5 and is shown, while "0", "" or "abc" give 0.0
                    // and leave the field empty.
                    val fee = if (levelFreight.isNotEmpty()) levelFreight.toDoubleOrNull()
                        ?: 0.0 else 0.0
                    if (fee > 0.toDouble()) mBinding.adressFee.setText(levelFreight)

                    // optBoolean yields false when "default" is absent.
                    mBinding.adressDefault.isChecked =  optBoolean("default")
                }
            })

    }

    /**
     * The checks run in order and the first failure focuses its field, shows a toast and returns.
     * The phone must pass isTel or isVirtual, the street is required only when istownship is set,
     * and the floor must be 0 or more. isManual is not read inside this method.
     */
    private fun submitInfo(isManual: Boolean) {
        if (mBinding.adressName.text.isBlank()) {
            mBinding.adressName.requestFocus()
            showToast("请输入用户姓名")
            return
        }

        if (mBinding.adressPhone.text.isEmpty()) {
            mBinding.adressPhone.requestFocus()
            showToast("请输入联系电话")
            return
        }

        if (!RegexUtil.isTel(mBinding.adressPhone.text) && !RegexUtil.isVirtual(mBinding.adressPhone.text)){
            mBinding.adressPhone.requestFocus()
            showToast("请输入正确的联系方式")
            return
        }

        if (mBinding.adressArea.text.isBlank()) {
            mBinding.adressArea.requestFocus()
            showToast("请选择省市区")
            return
        }
        if (mBinding.adressDetail.text.isBlank() && istownship) {
            mBinding.adressDetail.requestFocus()
            showToast("请输入街道")
            return
        }

        if (mBinding.adressHnumber.text.isBlank()) {
            mBinding.adressHnumber.requestFocus()
            showToast("请输入详细地址")
            return
        }

        if (mLevel<0) {
            showToast("请选择用户楼层")
            return
        }

        // The address, township and detail values are the reverse of the split getData applies on
        // load. With istownship set, the street and house number are trimmed and joined with no
        // separator, so "Main Rd" and "No.5" give "Main RdNo.5".
        getViewModel().adressAdd(
            "http://shop.example/weex/member/receiver/update.jhtml",
            "id" to mAdressId,
            "memberId" to mMemberId,
            "areaId" to mAreaId,
            "areaCode" to mAreaCode,
            "lat" to mLat,
            "lng" to mLng,
            "consignee" to mBinding.adressName.text.let { if (it.isNullOrEmpty()) "" else it.trim().toString() },
            "phone" to mBinding.adressPhone.text.toString().orEmpty(),
            "address" to istownship.conditionIf(
                mBinding.adressDetail.text.let { if (it.isNullOrEmpty()) "" else it.trim().toString() }
                    .plus(mBinding.adressHnumber.text.let { if (it.isNullOrEmpty()) "" else it.trim().toString() }),
                mBinding.adressHnumber.text.let { if (it.isNullOrEmpty()) "" else it.trim().toString() }
            ),
            "township" to istownship.conditionIf(
                mBinding.adressDetail.text.let { if (it.isNullOrEmpty()) "" else it.trim().toString() }, ""
            ),
            "detail" to istownship.conditionIf(
                mBinding.adressHnumber.text.let { if (it.isNullOrEmpty()) "" else it.trim().toString() }, ""
            ),
            "level" to mLevel,
            "levelFreight" to mBinding.adressFee.text.toString().orEmpty().orEmpty("0"),
            "isDefault" to mBinding.adressDefault.isChecked
        ).bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                showToast("地址保存成功！")

                finishView()
            })
    }

    /**
     * Choosing a region by hand drops the old coordinates and area id and empties the street
     * field, so a previous map location is not sent with the new region.
     */
    private fun showBottomArea() {
        showAreaDialog("请选择地区", mAreaList) { provinceName, cityName, districtName, _, _, adCode ->
            mBinding.run {
                mLat = 0.0
                mLng = 0.0
                mAreaId = ""
                mAreaCode = adCode
                adressArea.text = "$provinceName $cityName $districtName"
                adressDetail.setText("")
            }
        }
    }

    /**
     * A null item is ignored. With istownship set, the snippet goes to the street field and the
     * title to the house-number field; otherwise both are joined into the house-number field.
     */
    private fun setData(data: PoiItemV2?) {
        data?.also {
            mLat = it.latLonPoint.latitude
            mLng = it.latLonPoint.longitude
            mAreaId = ""
            mAreaCode = it.adCode
            if (istownship){
                mBinding.adressDetail.setText(it.snippet)
                mBinding.adressHnumber.setText(it.title)
            }else{
                mBinding.adressHnumber.setText(it.snippet+it.title)
            }

            // The area label is rebuilt from the item's province, city and adName.
            mBinding.adressArea.text = "${it.provinceName} ${it.cityName} ${it.adName}"
        }
    }

}
