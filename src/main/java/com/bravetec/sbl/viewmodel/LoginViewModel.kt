/*
 * Drives the login screen's two modes: SMS code login, keyed by phone, and account plus password
 * login. The mode string from LoginActivity decides which inputs are shown, and switching it is
 * persisted under "loginMode". Both login paths validate the inputs, then call getPublicKey, which
 * stores an RSA key in mPublicKey before the activity's login method runs. encrypt needs that key,
 * so getPublicKey must finish before it is called.
 */
package com.bravetec.sbl.viewmodel

import android.content.Context
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bravetec.sbl.databinding.ActivityLoginBinding
import com.bravetec.sbl.model.BaseUrl
import com.bravetec.sbl.ui.LoginActivity
import com.bravetec.sbl.ui.WebActivity
import com.lzy.okgo.model.HttpMethod
import com.zenmevel.common.helper.PreferencesHelper
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * 登录: 验证码登录 (phone) / 账号密码登录 (account)
 */
class LoginViewModel : CommonViewModel() {

    /**
     * Null until a getPublicKey request succeeds; each success replaces it.
     */
    private var mPublicKey: PublicKey? = null

    //切换输入框
    fun checkLoginMode(context: Context, mode: String, binding: ActivityLoginBinding) {
        // Any mode other than "account", including an empty string, shows the phone and code
        // inputs.
        val isPhone = mode != "account"
        binding.apply {
            listOf(loginAccount, loginYzm, btYzm).forEach { it.visibility = if (isPhone) View.VISIBLE else View.GONE }
            listOf(loginName, loginPwd, loginEye).forEach { it.visibility = if (isPhone) View.GONE else View.VISIBLE }
            loginSwitch.text = if (isPhone) "账号密码登录" else "验证码登录"
        }
    }

    //切换登录方式
    fun switchLoginMode(context: Context, activity: LoginActivity, binding: ActivityLoginBinding) {
        // The new mode is saved before the inputs are redrawn, so the next launch opens in the
        // same mode.
        activity.mLoginMode = if (activity.mLoginMode == "account") "phone" else "account"
        PreferencesHelper.put(context, "loginMode", activity.mLoginMode)
        checkLoginMode(context, activity.mLoginMode, binding)
    }

    //发送验证码, 180秒倒计时
    fun getVerifySmsCode(context: Context, view: TextView, binding: ActivityLoginBinding) {
        val phone = binding.loginAccount.getRawText()
        // checkPhone shows its own toast, so a bad number returns here silently.
        if (!checkPhone(phone)) return
        request(requestUrl = BaseUrl.send_mobile, params = arrayOf("mobile" to phone)) {
            showToast("验证码已发送")
            view.isEnabled = false
            // The subscription goes into mDisposables so it can be disposed with the rest; each
            // tick shows the remaining seconds, e.g. tick 0 shows "180s", and tick 180 re-enables
            // the button.
            mDisposables.add(countDown().subscribe({
                view.text = "${180 - it}s"
                if (it == 180L) {
                    view.isEnabled = true
                    view.text = "获取验证码"
                }
            }, { it.printStackTrace() }))
        }
    }

    //显示或隐藏密码
    fun showOrHidePwd(view: ImageView, binding: ActivityLoginBinding) {
        view.isSelected = !view.isSelected
        binding.loginPwd.transformationMethod =
            if (view.isSelected) HideReturnsTransformationMethod.getInstance()
            else PasswordTransformationMethod.getInstance()
        // Keeps the cursor at the end of the password after its display changes.
        binding.loginPwd.setSelection(binding.loginPwd.text.length)
    }

    //用户协议
    fun agreeDeal(view: View, context: Context) = startWeb(context, "用户协议")

    //隐私政策
    fun agreeSecret(view: View, context: Context) = startWeb(context, "隐私政策")

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the page start even when the context is not an Activity.
     */
    private fun startWeb(context: Context, title: String) = context.startActivity(
        Intent(context, WebActivity::class.java)
            .putExtra("title", title)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )

    //验证码登录
    fun checkLogin(context: Context, activity: LoginActivity, binding: ActivityLoginBinding) {
        // Checks run in order and only the first failure is reported, so one toast at most per
        // tap.
        when {
            !checkPhone(binding.loginAccount.getRawText()) -> Unit
            binding.loginYzm.text.isBlank() -> showToast("请输入验证码")
            !binding.loginCheck.isChecked -> showToast("请阅读并同意用户协议和隐私政策")
            else -> getPublicKey { activity.login() }
        }
    }

    //账号登录
    fun checkPwdLogin(context: Context, activity: LoginActivity, binding: ActivityLoginBinding) {
        // Same order of checks as checkLogin, but with no phone format rule for the account name.
        when {
            binding.loginName.text.isBlank() -> showToast("请输入账号")
            binding.loginPwd.text.isBlank() -> showToast("请输入密码")
            !binding.loginCheck.isChecked -> showToast("请阅读并同意用户协议和隐私政策")
            else -> getPublicKey { activity.loginWithAccount() }
        }
    }

    private fun checkPhone(phone: String): Boolean = when {
        phone.isBlank() -> false.also { showToast("请输入手机号") }
        // The number must be exactly 11 digits starting with 1: "12345678901" passes, while
        // "1234567890" has only 10 digits and fails.
        !Regex("^1\\d{10}$").matches(phone) -> false.also { showToast("请输入正确的手机号") }
        else -> true
    }

    /**
     * 获取公钥: data 为 Base64 编码的 RSA 公钥 (X.509)
     */
    fun getPublicKey(onResult: () -> Unit) {
        request(requestUrl = BaseUrl.public_key, requestMethod = HttpMethod.GET) {
            // The response text is Base64, decoded into X.509 bytes; a malformed key throws here,
            // and onResult is then skipped.
            mPublicKey = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(it, Base64.DEFAULT)))
            onResult()
        }
    }

    /**
     * RSA 加密 (公钥由 getPublicKey 取得), 结果为 Base64
     */
    fun encrypt(text: String): String {
        // With PKCS1 padding the plaintext may be at most the key size in bytes minus 11, so 245
        // bytes for a 2048-bit key.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, checkNotNull(mPublicKey) { "getPublicKey first" })
        // NO_WRAP keeps the Base64 result on one line, with no line breaks.
        return Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }

}
