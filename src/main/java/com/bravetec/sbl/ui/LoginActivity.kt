/*
 * Signs a user in by SMS code or by account name and password, then runs a chain of server calls
 * that ends on the main screen. Taps on the login button are routed by mLoginMode to the view
 * model's checks. login() and loginWithAccount() share one success path: they save the identity to
 * preferences, create or update the UserLoginData and AppLoginData records for the returned uid,
 * set the x-mid header, and post checkStatus. checkStatus leads to getShopStatus, which leads to
 * bindjpush, which either shows an expiry dialog or opens the main page. mUid is set in the login
 * callbacks and later used as the lookup key for those records, and checkState clears all of this
 * state when the screen is opened with the offLine extra.
 */
package com.bravetec.sbl.ui

import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import cn.jpush.android.api.JPushInterface

import com.amap.api.AMapLocationHelper
import com.jakewharton.rxbinding4.view.clicks
import com.ixretor.OkGoHelper
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityLoginBinding
import com.bravetec.sbl.other.driverEnable
import com.bravetec.sbl.other.reportEnable
import com.bravetec.sbl.other.roleName
import com.bravetec.sbl.other.serviceId
import com.bravetec.sbl.other.serviceStep
import com.bravetec.sbl.other.userRole
import com.bravetec.sbl.viewmodel.LoginViewModel
import com.umeng.analytics.MobclickAgent
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.ActivityStack
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.setLogin
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.setCompoundDrawable
import com.zenmevel.common_ui.utils.showOneHintDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.objectbox.ObjectBox
import com.zenmevel.objectbox.model.AppLoginData
import com.zenmevel.objectbox.model.AppLoginData_
import com.zenmevel.objectbox.model.UserLoginData
import com.zenmevel.objectbox.model.UserLoginData_

import io.objectbox.query.QueryBuilder

import java.util.concurrent.TimeUnit

import org.json.JSONObject

class LoginActivity : BaseActivity(R.layout.activity_login) {

    /**
     * Bound lazily to rootView, so it must not be read before the base class has inflated the
     * layout.
     */
    private val mBinding by lazy { ActivityLoginBinding.bind(rootView) }

    /**
     * Read from the "loginMode" preference in initData, with "phone" as the default, and saved
     * back after a successful login. Reading it before initData runs throws, because it is
     * lateinit.
     */
    internal lateinit var mLoginMode: String
    /**
     * Empty until a login response arrives. getShopStatus looks up both stored records by this
     * value, so it has to be set before the status chain runs.
     */
    private var mUid = ""

    /**
     * ViewModelProvider gives back the same activity-scoped instance on every call, so each
     * getViewModel() call here uses one shared view model.
     */
    override fun getViewModel(): LoginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

    override fun initData() {
        // Steps run in this order because checkLoginMode needs mLoginMode, which is read first;
        // checkState runs last so an offline launch clears the stored session after the screen is
        // set up.
        setTransparentAndToolbar(false)
        mLoginMode = PreferencesHelper.get(this, "loginMode", "phone")
        mBinding.loginCheck.setCompoundDrawable(R.drawable.login_agree_selector)
        getViewModel().checkLoginMode(baseContext, mLoginMode, mBinding)
        checkState()
    }

    override fun initListener() {
        // Each button uses throttleFirst(1000 ms), so further taps within a second of the first
        // one are dropped. The empty error handlers stop an error in the stream from being
        // rethrown as an unhandled error.
        mBinding.run {
            //发送验证码
            btYzm.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({ getViewModel().getVerifySmsCode(baseContext, btYzm, mBinding) }, {})
            //显示或隐藏登录密码
            loginEye.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({ getViewModel().showOrHidePwd(loginEye, mBinding) }, {})
            //查看协议
            loginDeal.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({ getViewModel().agreeDeal(loginDeal, baseContext) }, {})
            //查看隐私政策
            loginSecret.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({ getViewModel().agreeSecret(loginSecret, baseContext) }, {})
            //登录
            btLogin.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The when has no else branch, so if mLoginMode is anything other than "phone"
                    // or "account", a tap on the login button does nothing.
                    when (mLoginMode) {
                        "phone" -> getViewModel().checkLogin(baseContext, this@LoginActivity, mBinding)
                        "account" -> getViewModel().checkPwdLogin(baseContext, this@LoginActivity, mBinding)
                    }
                }, {})
            //切换登录方式
            loginSwitch.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({ getViewModel().switchLoginMode(baseContext, this@LoginActivity, mBinding) }, {})
        }
    }

    //短信登录
    fun login() {
        // The phone number is read before the request is sent; the success callback captures that
        // value, not whatever the field holds later.
        val phone = mBinding.loginAccount.getRawText()
        val url = "https://api.sample-backend.example/weex/login/captcha.jhtml"
        // In the success handler, isNull turns a JSON null into "", since optString on a null
        // value yields the text "null". The extra == "null" checks also blank out a literal "null"
        // string. After both stores are written, x-mid is set to the uid for later OkGo requests,
        // and checkStatus is posted so it runs after this callback returns.
        getViewModel().request(
            isLoadingBefore = false,
            isLoadingAfter = false,
            requestUrl = url,
            params = arrayOf(
                "mobile" to phone,
                "captcha" to getViewModel().encrypt(mBinding.loginYzm.text.toString().orEmpty())
            ),
            onSuccess = {
                val obj = JSONObject(it)
                mUid = if (obj.isNull("uid")) "" else obj.optString("uid", "")
                PreferencesHelper.put(this@LoginActivity, "loginMode", if (mLoginMode == "null") "" else mLoginMode)
                PreferencesHelper.put(this@LoginActivity, "phone", if (phone == "null") "" else phone)
                PreferencesHelper.put(this@LoginActivity, "uid", if (mUid == "null") "" else mUid)
                PreferencesHelper.put(
                    this@LoginActivity, "userId",
                    (if (obj.isNull("userId")) "" else obj.optString("userId", "")).let { s -> if (s == "null") "" else s }
                )
                PreferencesHelper.put(
                    this@LoginActivity, "userSign",
                    (if (obj.isNull("userSig")) "" else obj.optString("userSig", "")).let { s -> if (s == "null") "" else s }
                )
                val userData = ObjectBox.boxStore.run {
                    // Updates an existing record or creates a new one. A record whose uid matches
                    // exactly, including case, gets its phone, userId and userSign updated;
                    // otherwise a new record is built. If the response has no uid, mUid is "" and
                    // the record with an empty uid is the one matched.
                    boxFor(UserLoginData::class.java)
                        .query()
                        .equal(UserLoginData_.uid, mUid, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst().let {
                            if (it != null) {
                                it.phone = phone
                                it.userId = if (obj.isNull("userId")) "" else obj.optString("userId", "")
                                it.userSign = if (obj.isNull("userSig")) "" else obj.optString("userSig", "")
                                // The same updated object is returned, so the put below writes
                                // over the existing row instead of adding another one.
                                it
                            } else {
                                UserLoginData(
                                    uid = mUid,
                                    phone = phone,
                                    userId = if (obj.isNull("userId")) "" else obj.optString("userId", ""),
                                    userSign = if (obj.isNull("userSig")) "" else obj.optString("userSig", "")
                                )
                            }
                        }
                }
                ObjectBox.boxStore.boxFor(UserLoginData::class.java).put(userData)
                val appData = ObjectBox.boxStore.run {
                    // Same update-or-create step for AppLoginData, but only the phone is refreshed
                    // on an existing record. The login mode and login flag are filled in later by
                    // getShopStatus.
                    boxFor(AppLoginData::class.java)
                        .query()
                        .equal(AppLoginData_.uid, mUid, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst().let {
                            if (it != null) {
                                it.phone = phone
                                it
                            } else AppLoginData(uid = mUid, phone = phone)
                        }
                }
                ObjectBox.boxStore.boxFor(AppLoginData::class.java).put(appData)
                OkGoHelper.commonHeaders { put("x-mid", mUid) }
                window.decorView.post { checkStatus() }
            }
        )
    }

    //账号登录
    fun loginWithAccount() {
        // In account mode the username is stored under the "phone" preference key and in the phone
        // fields of both records.
        val phone = mBinding.loginName.text.toString().orEmpty()
        val url = "https://api.sample-backend.example/weex/login/account.jhtml"
        // Same success path as login(), but the body is sent as JSON and the password is passed
        // through encrypt before sending.
        getViewModel().request(
            isLoadingBefore = false,
            isLoadingAfter = false,
            requestUrl = url,
            isJson = true,
            params = arrayOf(
                "username" to phone,
                "enPassword" to getViewModel().encrypt(mBinding.loginPwd.text.toString().orEmpty())
            ),
            onSuccess = {
                val obj = JSONObject(it)
                mUid = if (obj.isNull("uid")) "" else obj.optString("uid", "")
                PreferencesHelper.put(this@LoginActivity, "loginMode", if (mLoginMode == "null") "" else mLoginMode)
                PreferencesHelper.put(this@LoginActivity, "phone", if (phone == "null") "" else phone)
                PreferencesHelper.put(this@LoginActivity, "uid", if (mUid == "null") "" else mUid)
                PreferencesHelper.put(
                    this@LoginActivity, "userId",
                    (if (obj.isNull("userId")) "" else obj.optString("userId", "")).let { s -> if (s == "null") "" else s }
                )
                PreferencesHelper.put(
                    this@LoginActivity, "userSign",
                    (if (obj.isNull("userSig")) "" else obj.optString("userSig", "")).let { s -> if (s == "null") "" else s }
                )
                val userData = ObjectBox.boxStore.run {
                    boxFor(UserLoginData::class.java)
                        .query()
                        .equal(UserLoginData_.uid, mUid, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst().let {
                            if (it != null) {
                                it.phone = phone
                                it.userId = if (obj.isNull("userId")) "" else obj.optString("userId", "")
                                it.userSign = if (obj.isNull("userSig")) "" else obj.optString("userSig", "")
                                it
                            } else {
                                UserLoginData(
                                    uid = mUid,
                                    phone = phone,
                                    userId = if (obj.isNull("userId")) "" else obj.optString("userId", ""),
                                    userSign = if (obj.isNull("userSig")) "" else obj.optString("userSig", "")
                                )
                            }
                        }
                }
                ObjectBox.boxStore.boxFor(UserLoginData::class.java).put(userData)
                val appData = ObjectBox.boxStore.run {
                    boxFor(AppLoginData::class.java)
                        .query()
                        .equal(AppLoginData_.uid, mUid, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst().let {
                            if (it != null) {
                                it.phone = phone
                                it
                            } else AppLoginData(uid = mUid, phone = phone)
                        }
                }
                ObjectBox.boxStore.boxFor(AppLoginData::class.java).put(appData)
                OkGoHelper.commonHeaders { put("x-mid", mUid) }
                window.decorView.post { checkStatus() }
            }
        )
    }

    //查询登录状态
    private fun checkStatus() {
        val url = "https://api.sample-backend.example/weex/login/isAuthenticated.jhtml"
        // The call is tied to the activity lifecycle. Failures are ignored, and when loginStatus
        // is false nothing follows, so the user stays on this screen.
        getViewModel().requestBind(isLoading = false, requestUrl = url)
            .bindLifeCycle(this@LoginActivity)
            .subscribeBySuccess(
                getViewModel(),
                onSuccess = {
                    val obj = JSONObject(it)
                    if (obj.optBoolean("loginStatus")) {
                        // The permissions value is stored as raw text; it is not parsed here.
                        val permissions = if (obj.isNull("permissions")) "" else obj.optString("permissions", "")
                        PreferencesHelper.put(
                            this@LoginActivity, "permissions",
                            if (permissions == "null") "" else permissions
                        )
                        // getShopStatus is only reached when the server reports the session as
                        // logged in.
                        window.decorView.post { getShopStatus() }
                    }
                },
                onFailed = { _, _ -> }
            )
    }

    //查询小店信息
    private fun getShopStatus() {
        val url = "https://api.sample-backend.example/weex/member/cashier/view.jhtml"
        // Missing values fall back to defaults. Examples: a null or empty shopId becomes "0", a
        // missing expire becomes 365, a null or empty privacyStatus becomes "on", and isOpen is
        // the opposite of paused. A null or empty shippingConfig becomes "{}", so the JSONObject
        // parse still gets an object. The reportEnable, driverEnable, userRole, roleName,
        // serviceId and serviceStep values are written through the extension properties from the
        // "other" package.
        getViewModel().request(
            isLoadingBefore = false,
            requestUrl = url,
            requestMethod = HttpMethod.GET,
            onSuccess = {
                val obj = JSONObject(it)
                val shopId =
                    if (obj.isNull("shopId") || obj.optString("shopId").isEmpty()) "0"
                    else obj.optString("shopId", "0")
                val shopName = if (obj.isNull("shopName")) "" else obj.optString("shopName", "")
                val shopStatus = if (obj.isNull("status")) "" else obj.optString("status", "")
                val expireDay = obj.optInt("expire", 365)
                val privacyStatus =
                    if (obj.isNull("privacyStatus") || obj.optString("privacyStatus").isEmpty()) "on"
                    else obj.optString("privacyStatus", "on")
                val recordRule = if (obj.isNull("callOrder")) "" else obj.optString("callOrder", "")
                val canRob = obj.optBoolean("rob")
                val isOpen = !obj.optBoolean("paused")
                val isReal = obj.optBoolean("hasRealName")
                val gpsFlag = obj.optBoolean("gpsFlag")
                PreferencesHelper.put(this@LoginActivity, "shopId", if (shopId == "null") "" else shopId)
                PreferencesHelper.put(this@LoginActivity, "shopName", if (shopName == "null") "" else shopName)
                PreferencesHelper.put(this@LoginActivity, "shopStatus", if (shopStatus == "null") "" else shopStatus)
                PreferencesHelper.put(this@LoginActivity, "expireDay", expireDay)
                PreferencesHelper.put(this@LoginActivity, "privacyStatus", if (privacyStatus == "null") "" else privacyStatus)
                PreferencesHelper.put(this@LoginActivity, "incomeStatus", if (recordRule == "null") "" else recordRule)
                PreferencesHelper.put(this@LoginActivity, "canRob", canRob)
                PreferencesHelper.put(this@LoginActivity, "isOpen", isOpen)
                PreferencesHelper.put(this@LoginActivity, "isReal", isReal)
                PreferencesHelper.put(this@LoginActivity, "gpsFlag", gpsFlag)
                this@LoginActivity.reportEnable = obj.optBoolean("phEnable")
                this@LoginActivity.driverEnable = obj.optBoolean("driverEnable")
                val shippingConfig =
                    if (obj.isNull("shippingConfig") || obj.optString("shippingConfig").isEmpty()) "{}"
                    else obj.optString("shippingConfig", "{}")
                val shippingObj = JSONObject(shippingConfig)
                val orderWarn = if (shippingObj.isNull("orderOvertime")) "" else shippingObj.optString("orderOvertime", "")
                PreferencesHelper.put(this@LoginActivity, "configJson", if (shippingConfig == "null") "" else shippingConfig)
                PreferencesHelper.put(this@LoginActivity, "orderWarn", if (orderWarn == "null") "" else orderWarn)
                val rolesObj = obj.optJSONObject("roles") ?: JSONObject()
                this@LoginActivity.userRole = if (rolesObj.isNull("id")) "" else rolesObj.optString("id", "")
                this@LoginActivity.roleName = if (rolesObj.isNull("name")) "" else rolesObj.optString("name", "")
                val serviceObj = obj.optJSONObject("operate") ?: JSONObject()
                this@LoginActivity.serviceId = if (serviceObj.isNull("id")) "" else serviceObj.optString("id", "")
                this@LoginActivity.serviceStep = if (serviceObj.isNull("step")) "" else serviceObj.optString("step", "")
                setLogin(true)
                ObjectBox.boxStore.run {
                    // Only an existing UserLoginData for mUid is updated. If none is found, the
                    // chain stops at the null and nothing is written.
                    val userData = boxFor(UserLoginData::class.java)
                        .query()
                        .equal(UserLoginData_.uid, mUid, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst()
                    userData?.also { dd ->
                        dd.shopId = shopId
                        dd.shopName = shopName
                        dd.shopStatus = shopStatus
                        dd.privacyStatus = privacyStatus
                        // The callOrder text is stored as a number. For example, "2" becomes 2,
                        // while "" or any non-numeric text becomes 0.
                        dd.callTelStatus = recordRule.toIntOrNull() ?: 0
                        dd.canRob = canRob
                        dd.isOpen = isOpen
                        dd.isReal = isReal
                        dd.reportEnable = this@LoginActivity.reportEnable
                        dd.driverEnable = this@LoginActivity.driverEnable
                        dd.expireDay = expireDay
                        dd.orderWarn = orderWarn
                        dd.configJson = shippingConfig
                        dd.userRole = if (rolesObj.isNull("id")) "" else rolesObj.optString("id", "")
                        dd.roleName = if (rolesObj.isNull("name")) "" else rolesObj.optString("name", "")
                        dd.serviceId = if (serviceObj.isNull("id")) "" else serviceObj.optString("id", "")
                        dd.serviceStep = if (serviceObj.isNull("step")) "" else serviceObj.optString("step", "")
                    }?.also {
                        boxFor(UserLoginData::class.java).put(it)
                    }
                }
                ObjectBox.boxStore.run {
                    // Marks the AppLoginData record created during login as logged in and stores
                    // the mode that was used. If no record matches mUid, this step is skipped.
                    val appData = boxFor(AppLoginData::class.java)
                        .query()
                        .equal(AppLoginData_.uid, mUid, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst()
                    appData?.also { aa ->
                        aa.loginMode = mLoginMode
                        aa.isLogin = true
                    }?.also {
                        boxFor(AppLoginData::class.java).put(it)
                    }
                }
                val registrationId = JPushInterface.getRegistrationID(applicationContext)
                bindjpush(registrationId, shopStatus)
            }
        )
    }

    //绑定极光推送ID
    private fun bindjpush(registrationId: String, shopStatus: String) {
        // Also called from checkState with empty arguments. In that case the success branch does
        // nothing, because the registration ID is empty.
        val url = "https://api.sample-backend.example/weex/member/admin/send_jiguang_id"
        getViewModel().request(
            isLoadingBefore = false,
            isLoadingAfter = false,
            requestUrl = url,
            params = arrayOf(
                "registrationId" to registrationId
            ),
            onSuccess = {
                if (registrationId.isNotEmpty()) {
                    // The expiry is read back from preferences, where getShopStatus stored it,
                    // with 365 as the default if the key is absent.
                    val expireDay = PreferencesHelper.get(this@LoginActivity, "expireDay", 365)
                    // The expiry dialog is shown only when a shop status exists and fewer than 16
                    // days remain. For example, expireDay 10 shows the dialog, and expireDay 20
                    // goes straight to mainPage. An empty registration ID means neither happens.
                    if (shopStatus.isNotEmpty() && expireDay < 16) showHintDialog(expireDay)
                    else mainPage()
                }
            }
        )
    }

    //提示套餐到期
    fun showHintDialog(day: Int) {
        // Between 1 and 15 days gives a countdown message. Zero or a negative number gives the
        // message that service has stopped.
        val content = when (day) {
            in 1..15 -> "您的账户还有${day}天即将到期，" +
                    "未避免影响正常使用，请联系服务商及时续费！"
            else -> "您的账户因欠费已停止服务，请联系服务商续费后恢复使用！"
        }
        // The dialog is forced, and its callback opens the main page only when day is above 0. An
        // expired account stays on the login screen.
        showOneHintDialog(hint = content, isForced = true) { if (day > 0) mainPage() }
    }

    //跳转主页面
    fun mainPage() {
        startActivity(Intent(this, MainActivity::class.java))
        // This screen is closed after starting MainActivity, so Back from the main page does not
        // return to it.
        finishView()
    }

    /**
     * 检查离线状态
     */
    private fun checkState() {
        // Only launches that carry offLine=true clear the session; a normal launch keeps the
        // stored values.
        val isState = intent.getBooleanExtra("offLine", false)
        if (isState) {
            // Resets the login flag and the identity and shop preferences written by login and
            // getShopStatus. isOpen goes back to true and the boolean flags go back to false.
            setLogin(false)
            PreferencesHelper.put(this, "uid", "")
            PreferencesHelper.put(this, "userId", "")
            PreferencesHelper.put(this, "userSign", "")
            PreferencesHelper.put(this, "shopId", "")
            PreferencesHelper.put(this, "shopName", "")
            PreferencesHelper.put(this, "shopStatus", "")
            PreferencesHelper.put(this, "privacyStatus", "")
            PreferencesHelper.put(this, "orderWarn", "")
            PreferencesHelper.put(this, "configJson", "")
            reportEnable = false
            driverEnable = false
            userRole = ""
            roleName = ""
            serviceId = ""
            serviceStep = ""
            PreferencesHelper.put(this, "canRob", false)
            PreferencesHelper.put(this, "isOpen", true)
            PreferencesHelper.put(this, "isReal", false)
            // isLocation is reset here but is not written anywhere else on this screen.
            PreferencesHelper.put(this, "isLocation", false)
            PreferencesHelper.put(this, "permissions", "")
            // Every AppLoginData record is kept, but its isLogin flag is cleared; phone and login
            // mode stay stored.
            ObjectBox.boxStore.run {
                boxFor(AppLoginData::class.java)
                    .all
                    .forEach { c ->
                        c.isLogin = false
                        boxFor(AppLoginData::class.java).put(c)
                    }
            }
            // Removes the uid header so later OkGo requests stop sending the old identity.
            OkGoHelper.commonHeaders().remove("x-mid")
            // Location updates are stopped on the shared AMapLocationHelper instance.
            AMapLocationHelper.getInstance(baseContext).stopLocation()
            // Ends the signed-in user profile in the Umeng analytics SDK.
            MobclickAgent.onProfileSignOff()
            // Sends an empty registration ID to the server. The callback finds it empty, so no
            // dialog or navigation follows.
            bindjpush("", "")
            // Closes every other screen in the stack except this one, so the user is left on the
            // login screen.
            ActivityStack.screenManager.popAllActivityExcept(this::class.java)
        }
    }

}
