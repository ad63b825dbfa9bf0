/*
 * Shows the shop-opening screen, which switches its image and texts between a pending-review state
 * and a failed-review state from a shop id and a status. The starting values come from preferences
 * in initData. A "shopOpen" bus event sets the pending state for a given id. Clicks on the image
 * or the right-side view fetch the current status from the server. The response is written to
 * preferences, to the helper setters and to the stored UserLoginData of the logged-in user, and
 * then the screen either opens MainActivity or redraws itself and shows a toast.
 */
package com.bravetec.sbl.ui

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityOpenBinding
import com.bravetec.sbl.other.getDriverEnable
import com.bravetec.sbl.other.getReportEnable
import com.bravetec.sbl.other.setDriverEnable
import com.bravetec.sbl.other.setReportEnable
import com.bravetec.sbl.other.setRoleName
import com.bravetec.sbl.other.setServiceId
import com.bravetec.sbl.other.setServiceStep
import com.bravetec.sbl.other.setUserRole
import com.bravetec.sbl.viewmodel.CommonViewModel
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.objectbox.ObjectBox
import com.zenmevel.objectbox.model.AppLoginData
import com.zenmevel.objectbox.model.AppLoginData_
import com.zenmevel.objectbox.model.UserLoginData
import com.zenmevel.objectbox.model.UserLoginData_
import io.objectbox.kotlin.boxFor
import io.objectbox.kotlin.query
import io.objectbox.query.QueryBuilder
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Description: 店铺开通
 */
class OpenActivity : BaseActivity(R.layout.activity_open) {

    /**
     * Created on first access from rootView, not when the activity is constructed.
     */
    private val mBinding by lazy { ActivityOpenBinding.bind(rootView) }

    /**
     * Both fields are lateinit and initView reads them, so any path that calls initView must
     * assign them first. initData, the bus observer and getShopStatus each do this. A value of "0"
     * means the server gave no shop id.
     */
    private lateinit var mShopId: String
    private lateinit var mShopStatus: String

    override fun getViewModel(): CommonViewModel =
        ViewModelProvider(this)[CommonViewModel::class.java]

    override fun initData() {
        setToolbarVisibility(false)

        // When nothing is stored, both values default to "". That status matches neither branch of
        // initView, so the layout's own image and texts stay as they are.
        mShopId = PreferencesHelper[this, "shopId", ""]
        mShopStatus = PreferencesHelper[this, "shopStatus", ""]

        initView()
    }

    override fun initListener() {
        // throttleFirst lets only the first click in each 1000 ms window start a request and drops
        // the later ones. An error in the stream only prints its stack trace.
        mBinding.openImg.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(
                { getShopStatus() },
                { it.printStackTrace() }
            )

        mBinding.openRight.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(
                { getShopStatus() },
                { it.printStackTrace() }
            )

        // The observer is tied to this activity's lifecycle. The event value is taken as the new
        // shop id, and the status is forced to "waiting" so that initView shows the pending state,
        // unless the id is "0".
        LiveEventBus.get("shopOpen", String::class.java)
            .observe(this) {
                mShopId = it
                mShopStatus = "waiting"
                initView()
            }
    }

    /**
     * 初始化界面数据显示
     */
    private fun initView() {
        // The pending state also needs a real id. For example, "waiting" with id "0" matches
        // neither branch. Any other status, such as "" or "success", also leaves the views
        // unchanged.
        if (mShopStatus == "waiting" && mShopId != "0") {
            with(mBinding) {
                openImg.setImageResource(R.mipmap.icon_open02)
                openTitle.text = "审核中"
                openText.text = "信息正在审核中\n请耐心等待"
            }
        } else if (mShopStatus == "failure") {
            with(mBinding) {
                openImg.setImageResource(R.mipmap.icon_open01)
                openTitle.text = "我要开店"
                openText.text = "信息审核失败，请重新提交申请"
            }
        }
    }

    fun getShopStatus() {
        viewModel.request(
            requestUrl = "http://shop.example/weex/member/cashier/view.jhtml",
            requestMethod = HttpMethod.GET
        ) {
            // The callback's value is parsed as a JSON object, and each field below falls back to
            // a default when it is missing or null.
            val dataObj = JSONObject(it)

            // A missing, null or empty shopId becomes "0". For example, {"shopId":""} gives "0".
            mShopId = if (dataObj.isNull("shopId") || dataObj.optString("shopId")
                    .isEmpty()
            ) "0" else dataObj.optString("shopId", "0")
            mShopStatus =
                if (dataObj.isNull("status")) "" else dataObj.optString("status", "")
            val shopName =
                if (dataObj.isNull("shopName")) "" else dataObj.optString("shopName", "")
            // When "expire" is absent or not numeric, optInt returns the default of 365.
            val expireDay = dataObj.optInt("expire", 365)
            // A null or empty privacyStatus falls back to "on", not to "".
            val privacyStatus =
                if (dataObj.isNull("privacyStatus") || dataObj.optString("privacyStatus")
                        .isEmpty()
                ) "on"
                else dataObj.optString("privacyStatus", "on")
            val incomeStatus =
                if (dataObj.isNull("callOrder")) "" else dataObj.optString("callOrder", "")
            val canRob = dataObj.optBoolean("rob", false)
            // The flag is inverted: a missing "paused" counts as false, so isOpen becomes true.
            val isOpen = !dataObj.optBoolean("paused", false)
            val isReal = dataObj.optBoolean("hasRealName", false)
            val isGPS = dataObj.optBoolean("gpsFlag", false)

            // Each "null" check turns the literal text "null" into "" before it is stored.
            PreferencesHelper.put(
                this, "shopId",
                if (mShopId == "null") "" else mShopId
            )

            PreferencesHelper.put(
                this, "shopName",
                if (shopName == "null") "" else shopName
            )

            PreferencesHelper.put(
                this, "shopStatus",
                if (mShopStatus == "null") "" else mShopStatus
            )

            PreferencesHelper.put(this, "expireDay", expireDay)

            PreferencesHelper.put(
                this, "privacyStatus",
                if (privacyStatus == "null") "" else privacyStatus
            )

            PreferencesHelper.put(
                this, "incomeStatus",
                if (incomeStatus == "null") "" else incomeStatus
            )

            PreferencesHelper.put(this, "canRob", canRob)

            PreferencesHelper.put(this, "isOpen", isOpen)

            PreferencesHelper.put(this, "isReal", isReal)

            PreferencesHelper.put(this, "gpsFlag", isGPS)

            // 报备功能是否开通
            setReportEnable(this, dataObj.optBoolean("phEnable"))

            // 专送功能是否开通
            setDriverEnable(this, dataObj.optBoolean("driverEnable"))

            // A null or empty shippingConfig becomes "{}", so the parse below gives an empty
            // object and orderWarn ends up as "".
            val configJson =
                if (dataObj.isNull("shippingConfig") || dataObj.optString("shippingConfig")
                        .isEmpty()
                ) "{}" else dataObj.optString("shippingConfig", "{}")

            val configJsonObj = JSONObject(configJson)
            val orderWarn = if (configJsonObj.isNull("orderOvertime")) ""
            else configJsonObj.optString("orderOvertime", "")

            PreferencesHelper.put(
                this, "configJson",
                if (configJson == "null") "" else configJson
            )

            PreferencesHelper.put(
                this, "orderWarn",
                if (orderWarn == "null") "" else orderWarn
            )

            // A missing "roles" or "operate" object is replaced with an empty one, so its id, name
            // and step all become "".
            val userRoleData = dataObj.optJSONObject("roles") ?: JSONObject()

            val userRoleId = if (userRoleData.isNull("id")) "" else {
                userRoleData.optString("id", "")
            }
            setUserRole(this, userRoleId)

            val roleName = if (userRoleData.isNull("name")) "" else {
                userRoleData.optString("name", "")
            }
            setRoleName(this, roleName)

            val userStepData = dataObj.optJSONObject("operate") ?: JSONObject()

            val serviceId = if (userStepData.isNull("id")) "" else {
                userStepData.optString("id", "")
            }
            setServiceId(this, serviceId)

            val serviceStep = if (userStepData.isNull("step")) "" else {
                userStepData.optString("step", "")
            }
            setServiceStep(this, serviceStep)

            // Looks up the first AppLoginData whose isLogin is true and takes its uid, or "" if
            // there is none. It then finds the first UserLoginData whose uid matches that value
            // case-sensitively. If no such user row exists, nothing is saved to the box.
            val userBox = ObjectBox.boxStore.boxFor<UserLoginData>()
            userBox.query {
                equal(
                    UserLoginData_.uid,
                    ObjectBox.boxStore.boxFor<AppLoginData>()
                        .query { equal(AppLoginData_.isLogin, true) }
                        .findFirst()?.uid ?: "",
                    QueryBuilder.StringOrder.CASE_SENSITIVE
                )
            }.findFirst()?.let {
                it.shopId = mShopId
                it.shopName = shopName
                it.shopStatus = mShopStatus
                it.privacyStatus = privacyStatus
                // The text is parsed as an integer, and an empty or non-numeric value gives 0. For
                // example, "1" gives 1 and "" gives 0.
                it.callTelStatus = incomeStatus.toIntOrNull() ?: 0
                it.canRob = canRob
                it.isOpen = isOpen
                it.isReal = isReal
                // These read back the flags that setReportEnable and setDriverEnable wrote above,
                // so those calls must come before this block.
                it.reportEnable = getReportEnable(this)
                it.driverEnable = getDriverEnable(this)
                it.expireDay = expireDay
                it.configJson = configJson
                it.orderWarn = orderWarn
                it.userRole = userRoleId
                it.roleName = roleName
                it.serviceId = serviceId
                it.serviceStep = serviceStep
                userBox.put(it)
            }

            // Only "success" leaves this screen. Any other status redraws the views and shows the
            // failure text for "failure", or the pending text for every other value, including "".
            if (mShopStatus == "success") {
                startActivity(Intent(this, MainActivity::class.java))
                finishView()
            } else {
                initView()
                showToast(
                    if (mShopStatus == "failure") "信息审核失败，请重新提交申请"
                    else "信息审核中，请耐心等待"
                )
            }
        }
    }

}
