/*
 * Edits or creates a member's delivery address. The form is filled from intent extras (member id,
 * phone and an AddressData bean), from a region picker dialog, and from PoiItemV2 objects posted
 * on the "adressAdd" event bus key. Each of these writes the shared coordinate, area and floor
 * fields along with the views. submitInfo checks the form in a fixed order, then sends one request
 * through AddressViewModel.adressAdd to an add or update endpoint. On success it may open
 * ManualEditActivity, posts refresh events and closes. The "gpsFlag" preference decides whether
 * street and house number are separate inputs.
 */
package com.bravetec.sbl.ui.member

import com.zenmevel.common.extend.IntendExtend
import android.annotation.SuppressLint
import android.text.InputFilter
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.amap.api.services.core.PoiItemV2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMemberAdressEditBinding
import com.bravetec.sbl.model.AddressData
import com.bravetec.sbl.model.RegionBean
import com.bravetec.sbl.other.DispatcherUtil
import com.bravetec.sbl.other.FormatTools
import com.bravetec.sbl.other.showAreaDialog
import com.bravetec.sbl.ui.manual.ManualEditActivity
import com.bravetec.sbl.viewmodel.AddressViewModel
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.extend.startActivity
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

class MemberAdressEditActivity : BaseActivity(R.layout.activity_member_adress_edit) {

    private val mBinding by lazy { ActivityMemberAdressEditBinding.bind(rootView) }

    /**
     * Passed as the list to showAreaDialog; nothing in this class adds entries.
     */
    val mAreaList = arrayListOf<RegionBean>()
    /**
     * Floor chosen in the floor dialog: -1 means none yet and blocks submitInfo, 0 is the elevator
     * entry, and 1 to 10 are floor numbers.
     */
    var mLevel: Int = -1

    /**
     * Coordinates are 0.0 until a POI or a loaded address supplies them. Picking a region by hand
     * resets them to 0.0.
     */
    private var mLat: Double = 0.0
    private var mLng: Double = 0.0
    /**
     * Set only from a loaded AddressData. Every other source clears it.
     */
    private var mAreaId: String = ""
    private var mAreaCode: String = ""
    private var mMemberId = ""
    /**
     * Filled only by setAddressData. Together with mMemberId it decides whether submitInfo takes
     * the new-member branch.
     */
    private var mAdressId = ""

    /**
     * True when the "gpsFlag" preference is set. In that case the street (adressDetail) and house
     * number (adressHnumber) are kept apart.
     */
    var istownship: Boolean = false

    override fun getViewModel(): AddressViewModel =
        ViewModelProvider(this).get(AddressViewModel::class.java)

    override fun initData() {
        initTitle("收货地址")
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        // Must be read before setAddressData runs below, because that method splits the address
        // into fields according to this flag.
        istownship = PreferencesHelper.get(this, "gpsFlag", false)
        mBinding.lljd.isVisible = istownship
        mBinding.adressName.filters = arrayOf(NameLengthFilter(20))
        mBinding.adressFee.filters =
            arrayOf<InputFilter>(DecimalNumberFilter(), NameLengthFilter(8))
        mBinding.adressDefault.setCompoundDrawable(
            topDrawable = R.drawable.address_default_selector,
            topSize = 15F
        )

        mMemberId = IntendExtend.getExtra(intent, "memberId")
        val memberPhone = IntendExtend.getExtra(intent, "memberPhone")
        if (!memberPhone.isNullOrEmpty()) {
            mBinding.adressPhone.setText(memberPhone)
        }
        val mAdressData = intent.getParcelableExtra<AddressData>("bean")
        setAddressData(mAdressData)

        // mAdressId has just been set by setAddressData, so this title is used only when there is
        // neither a member id nor a loaded address.
        if (mMemberId.isEmpty() && mAdressId.isEmpty()) getTvTitle()?.text = "添加会员"

        mBinding.adressArea.oneClick {
            FormatTools.getInstance().hideKeyboard(mBinding.adressDetail)
            showBottomArea()
        }

        mBinding.adressAreaMap.oneClick { DispatcherUtil.startAdressQueryActivity(this) }

        mBinding.adressDetail.oneClick { DispatcherUtil.startAdressQueryActivity(this) }
        mBinding.adressFloorLl.oneClick {
            FormatTools.getInstance().hideKeyboard(mBinding.adressDetail)
            var builderSingle = AlertDialog.Builder(this)
            var data = arrayOf("有电梯", "1层", "2层", "3层", "4层", "5层", "6层", "7层", "8层", "9层", "10层")
            // Passing -1 leaves no row checked. Otherwise the stored level is also the dialog
            // index, since row i maps to level i.
            var k = mLevel
            builderSingle.setSingleChoiceItems(data, k) { dialog, i ->
                if (i == 0) {
                    mBinding.adressFloor.text = "有电梯"
                    mLevel = 0
                } else {
                    mBinding.adressFloor.text = "${i}层"
                    mLevel = i
                }
                dialog.dismiss()
            }
            builderSingle.show()
        }
        // Shown only when the permissions string contains "manualHome" and the "type" extra is 0.
        // An intent without that extra also counts as 0.
        mBinding.btManual.isVisible = (PreferencesHelper.get(this, "permissions", "") as String).contains("manualHome") && intent.getIntExtra("type",0)==0
        mBinding.btManual.oneClick {
            submitInfo(true)
        }

        mBinding.btSave.oneClick {
            submitInfo(false)
        }

        // Each posted POI overwrites the coordinates, area code and address fields through
        // setData.
        LiveEventBus.get("adressAdd", PoiItemV2::class.java).observe(lifecycleOwner) {
            setData(it)
        }
    }

    /**
     * When isManual is true, a successful save also opens ManualEditActivity with the returned
     * receiver's fields.
     */
    fun submitInfo(isManual: Boolean) {
        Log.e("submitInfo: ", isManual.toString())
        // Checks run in order and only the first failure is reported. Passing every check sends
        // exactly one request.
        when {
            mBinding.adressName.text!!.isBlank() -> {
                mBinding.adressName.requestFocus()
                showToast("请输入用户姓名")
            }
            mBinding.adressPhone.text.isEmpty() -> {
                mBinding.adressPhone.requestFocus()
                showToast("请输入联系电话")
            }
            // The phone is accepted if either RegexUtil.isTel or RegexUtil.isVirtual matches it.
            !RegexUtil.isTel(mBinding.adressPhone.text) && !RegexUtil.isVirtual(
                mBinding.adressPhone.text
            ) -> {
                mBinding.adressPhone.requestFocus()
                showToast("请输入正确的联系方式")
            }
            mBinding.adressArea.text!!.isBlank() -> {
                mBinding.adressArea.requestFocus()
                showToast("请选择省市区")
            }

            // The street is required only when the separate township field is in use.
            mBinding.adressDetail.text!!.isBlank()  && istownship -> {
                mBinding.adressDetail.requestFocus()
                showToast("请输入街道")
            }
            mBinding.adressHnumber.text!!.isBlank() -> {
                mBinding.adressHnumber.requestFocus()
                showToast("请输入详细地址")
            }
            mLevel < 0 -> showToast("请选择用户楼层")
            // New-member case with no member id and no address id. The request carries no id or
            // memberId, and levelFreight is sent as an empty string.
            mMemberId.isEmpty() && mAdressId.isEmpty() -> {
                getViewModel().adressAdd(
                    "http://api.example/weex/member/receiver/add.jhtml",
                    "areaId" to mAreaId,
                    "areaCode" to mAreaCode,
                    "lat" to mLat,
                    "lng" to mLng,
                    "consignee" to (mBinding.adressName.text?.trim()?.toString() ?: ""),
                    "phone" to mBinding.adressPhone.text.toString().orEmpty(),
                    "address" to istownship.conditionIf(
                        (mBinding.adressDetail.text?.trim()?.toString() ?: "") + (mBinding.adressHnumber.text?.trim()?.toString() ?: ""),
                        mBinding.adressHnumber.text?.trim()?.toString() ?: ""
                    ),
                    "township" to istownship.conditionIf(mBinding.adressDetail.text?.trim()?.toString() ?: "", ""),
                    "detail" to istownship.conditionIf(mBinding.adressHnumber.text?.trim()?.toString() ?: "", ""),
                    "level" to mLevel,
                    "levelFreight" to "",
                    "isDefault" to mBinding.adressDefault.isChecked
                ).bindLifeCycle(lifecycleOwner)
                    .subscribeBySuccess(getViewModel(), onSuccess = {
                        showToast("添加会员成功！")

                        val data = JSONObject(it)

                        val id = data.optString("id")
                        val cardId = data.optString("cardId")
                        val memberId = data.optString("memberId")
                        val consignee = data.optString("consignee")
                        val phone = data.optString("phone")
                        val address = data.optString("address")

                        if (isManual) {
                            // The keys sent to ManualEditActivity are read from the response JSON.
                            // optString yields an empty string for any missing key.
                            startActivity<ManualEditActivity>(
                                "receiverId" to id,
                                "cardId" to cardId,
                                "memberId" to memberId,
                                "consignee" to consignee,
                                "phone" to phone,
                                "address" to address
                            )
                        }
                        LiveEventBus.get<Any>("memberList").post("refresh")
                        finishView()
                    })
            }
            else -> {
                // With a member id the add endpoint is used, otherwise update. Here id and
                // memberId are both sent, and so is the typed fee.
                getViewModel().adressAdd(
                    mMemberId.isNotEmpty().conditionIf(
                        "http://api.example/weex/member/receiver/add.jhtml",
                        "http://api.example/weex/member/receiver/update.jhtml"
                    ),
                    "id" to mAdressId,
                    "memberId" to mMemberId,
                    "areaId" to mAreaId,
                    "areaCode" to mAreaCode,
                    "lat" to mLat,
                    "lng" to mLng,
                    "consignee" to mBinding.adressName.text.toString(),
                    "phone" to mBinding.adressPhone.text.toString().orEmpty(),
                    "address" to istownship.conditionIf(
                        (mBinding.adressDetail.text?.trim()?.toString() ?: "") + (mBinding.adressHnumber.text?.trim()?.toString() ?: ""),
                        mBinding.adressHnumber.text?.trim()?.toString() ?: ""
                    ),
                    "township" to istownship.conditionIf(mBinding.adressDetail.text?.trim()?.toString() ?: "", ""),
                    "detail" to istownship.conditionIf(mBinding.adressHnumber.text?.trim()?.toString() ?: "", ""),
                    "level" to mLevel,
                    "levelFreight" to  mBinding.adressFee.text.toString().orEmpty().orEmpty(""),
                    "isDefault" to mBinding.adressDefault.isChecked
                ).let { flow1 ->
                    flow1.bindLifeCycle(lifecycleOwner)
                        .subscribeBySuccess(getViewModel(), onSuccess = {
                            showToast("地址保存成功！")

                            val data = JSONObject(it)

                            val id = data.optString("id")
                            val cardId = data.optString("cardId")
                            val memberId = data.optString("memberId")
                            val consignee = data.optString("consignee")
                            val phone = data.optString("phone")
                            val address = data.optString("address")
                            val isDefault = data.optBoolean("default")

                            if (isManual) {
                                // Same hand-off as in the new-member branch, built from this
                                // response's fields.
                                startActivity<ManualEditActivity>(
                                    "receiverId" to id,
                                    "cardId" to cardId,
                                    "memberId" to memberId,
                                    "consignee" to consignee,
                                    "phone" to phone,
                                    "address" to address
                                )
                            }

                            if (isDefault) {
                                // The member list is refreshed only when the response reports the
                                // address as default. The address list is refreshed on every save.
                                LiveEventBus.get<Any>("memberList").post("refresh")
                            }
                            LiveEventBus.get<Any>("addressList").post("refresh")
                            finishView()
                        })
                }
            }
        }
    }

    /**
     * A manual region choice keeps only the chosen adcode. Coordinates go back to 0.0 and the area
     * id is cleared.
     */
    fun showBottomArea() {
        showAreaDialog(
            title = "请选择地区",
            list = mAreaList
        ) { pname, cname, aname, _, _, adcode ->
            mLat = 0.0
            mLng = 0.0
            mAreaId = ""
            mAreaCode = adcode
            mBinding.adressArea.setText("$pname $cname $aname")
            // The street text is cleared because it may not belong to the newly chosen region.
            mBinding.adressDetail.setText("")
        }
    }

    /**
     * A null item is ignored.
     */
    private fun setData(item: PoiItemV2?) {
        if (item != null) {
            mLat = item.latLonPoint.latitude
            mLng = item.latLonPoint.longitude
            mAreaId = ""
            mAreaCode = item.adCode
            // With township on, snippet goes to the street field and title to the house number.
            // Otherwise both are joined into the house-number field. For example, snippet "A Rd"
            // and title "No.5" give "A RdNo.5" with no separator.
            if(istownship){
                mBinding.adressDetail.setText(item.snippet)
                mBinding.adressHnumber.setText(item.title)
            }else{
                mBinding.adressHnumber.setText(item.snippet+item.title)
            }

            mBinding.adressArea.setText(item.provinceName + " " + item.cityName + " " + item.adName)
        }
    }

    private fun setAddressData(item: AddressData?) {
        if (item != null) {
            // Unparsable or missing coordinates become 0.0.
            mLat = item.lat?.toDoubleOrNull() ?: 0.0
            mLng = item.lng?.toDoubleOrNull() ?: 0.0
            // A missing or unparsable level becomes 0, so the form shows the elevator entry rather
            // than leaving the floor unchosen.
            mLevel = item.level?.toIntOrNull() ?: 0
            mAreaId = item.areaId
            mAdressId = item.id

            mBinding.adressName.setText(item.consignee)
            mBinding.adressPhone.setText(item.phone)
            mBinding.adressArea.setText(item.areaName)
            if(istownship){
                // An empty township falls back to the full address for the street field.
                if(item.township.isNullOrEmpty()){
                    mBinding.adressDetail.setText(item.address)
                }else{
                    mBinding.adressDetail.setText(item.township)
                }
                mBinding.adressHnumber.setText(item.detail)
            }else{
                mBinding.adressHnumber.setText(item.address)
            }

            mBinding.adressFloor.setText(if (mLevel == 0) "有电梯" else "$mLevel" + "层")

            // The fee row is visible only when no member id was passed.
            mBinding.adressFeeLl.isVisible = mMemberId.isEmpty()
            val levelFreight = item.levelFreight?.toDoubleOrNull() ?: 0.0
            // The fallback of 0.0 always passes this check. So "12.5" shows as 12.5, "5" shows as
            // 5.0, and a missing fee shows as 0.0.
            if (levelFreight >=0) {
                mBinding.adressFee.setText(levelFreight.toString())
            }

            mBinding.adressDefault.isChecked = item.default
        }
    }
}
