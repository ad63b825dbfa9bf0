/*
 * Drives the login screen, the sign-out in settings and the shop-approval screen against the
 * StubServer, checking the requests the app sends and what it stores in preferences. loginReplies
 * scripts the whole login chain; because the public key it serves is the test's own, decrypt can
 * recover the encrypted captcha or password and compare it with what was typed. The expire value
 * it is given picks the path: 365 goes straight through, 10 shows a warning first, 0 blocks the
 * login. Each test clicks through a screen and then waits with waitUntil for the asynchronous
 * result: a toast, a dialog or a started activity.
 */
package com.bravetec.sbl.ui

import android.util.Base64
import android.widget.TextView
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.passThrottle
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.waitUntil
import com.bravetec.sbl.ui.mine.SettingActivity
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.isLogin
import com.zenmevel.common_ui.viewmodel.BaseViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.security.KeyPair
import java.security.KeyPairGenerator
import javax.crypto.Cipher

/** Log in (code / password), the expiry check at login, sign out, wait for shop approval. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * Built as a field, so each test instance gets a fresh server and data folder before its test
     * runs.
     */
    private val server = StubServer()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A new 1024-bit pair per test: the public half is given to the app, the private half stays
     * here for decrypt.
     */
    private val keys: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()

    @After
    fun tearDown() = server.close()

    /** The login chain's replies: public key, login, isAuthenticated, the shop record with [expire] days left. */
    private fun loginReplies(expire: Int) {
        // PublicKey.encoded is the X.509 form of the key; NO_WRAP keeps the Base64 on one line, as
        // a JSON string needs.
        server.reply("/weex/common/public_key.jhtml", "\"${Base64.encodeToString(keys.public.encoded, Base64.NO_WRAP)}\"")
        // The two login routes answer with different uids (1001 for the code, 1002 for the
        // password), so a header carrying the uid shows which route ran.
        server.reply("/weex/login/captcha.jhtml", """{"uid":"1001","userId":"u1","userSig":"sig"}""")
        server.reply("/weex/login/account.jhtml", """{"uid":"1002","userId":"u2","userSig":"sig"}""")
        server.reply("/weex/login/isAuthenticated.jhtml", """{"loginStatus":true,"permissions":"orderHome,myShop"}""")
        // expire is spliced in as a bare JSON number.
        server.reply("/weex/member/cashier/view.jhtml", """{"shopId":"2001","shopName":"示例水站","status":"success","expire":$expire,"roles":{"id":"1","name":"店长"}}""")
    }

    /**
     * The padding must match the app's cipher, or doFinal fails.
     */
    private fun decrypt(text: String?): String =
        String(Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, keys.private) }
            .doFinal(Base64.decode(text, Base64.DEFAULT)))

    /** The one-button notice (showOneHintDialog) once it shows. */
    private fun hintDialog(): android.app.Dialog {
        // Dialogs stay in the shown list after closing, so the wait and the pick both require one
        // that is showing and has the hint view; last() takes the newest of those.
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.dialog_hint) != null } }
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<TextView>(R.id.dialog_hint) != null }
    }

    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    @Test
    fun phoneAndSmsCodeLogin() {
        loginReplies(expire = 365)
        val login = login()
        login.findViewById<TextView>(R.id.login_account).text = "13800000000"
        login.findViewById<TextView>(R.id.bt_yzm).performClick()
        assertEquals("13800000000", server.sent("/weex/login/send_mobile.jhtml").param("mobile"))
        // The code is only requested here; the login click comes later.
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码已发送" }

        login.findViewById<TextView>(R.id.login_yzm).text = "1234"
        // The agreement box must be ticked, or the login stops at a toast (see
        // loginInputChecksAndFailedReply).
        login.findViewById<android.widget.CheckBox>(R.id.login_check).isChecked = true
        login.findViewById<TextView>(R.id.bt_login).performClick()

        // peek leaves the intent in the queue for nextStartedActivity on the next line.
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        val sent = server.sent("/weex/login/captcha.jhtml")
        assertEquals("13800000000", sent.param("mobile"))
        // The captcha travels RSA-encrypted; the test's private key turns it back into "1234".
        assertEquals("1234", decrypt(sent.param("captcha")))
        // The follow-up call carries the uid from the captcha reply, 1001 and not 1002, in its
        // x-mid header.
        assertEquals("1001", server.sent("/weex/login/isAuthenticated.jhtml").getJSONObject("headers").getString("x-mid"))
        // After a login the registration id sent is non-empty; after a sign-out it is empty (see
        // signOutResetsTheLocalLogin).
        assertTrue(server.sent("/weex/member/admin/send_jiguang_id").param("registrationId")!!.isNotEmpty())
        assertTrue(app.isLogin)
        assertEquals("orderHome,myShop", PreferencesHelper[app, "permissions", ""])
        // Both values come from the scripted replies: permissions from isAuthenticated, shopId
        // from the shop record.
        assertEquals("2001", PreferencesHelper[app, "shopId", ""])
    }

    @Test
    fun accountLoginWarnsOfSoonExpiryAndGoesOn() {
        loginReplies(expire = 10)
        val login = login()
        // Switches to the name-and-password fields.
        login.findViewById<TextView>(R.id.login_switch).performClick()
        login.findViewById<TextView>(R.id.login_name).text = "shop01"
        login.findViewById<TextView>(R.id.login_pwd).text = "secret1"
        // The buttons show words, and the typed password is hidden until the eye is tapped.
        assertEquals(listOf("登录", "获取验证码", "PasswordTransformationMethod"), listOf(R.id.bt_login, R.id.bt_yzm).map { login.findViewById<TextView>(it).text.toString() } + login.findViewById<TextView>(R.id.login_pwd).transformationMethod?.javaClass?.simpleName)
        login.findViewById<android.widget.CheckBox>(R.id.login_check).isChecked = true
        login.findViewById<TextView>(R.id.bt_login).performClick()

        val dialog = hintDialog()
        // With expire 10, the warning text starts with the 10 days left.
        assertTrue(dialog.findViewById<TextView>(R.id.dialog_hint).text.startsWith("您的账户还有10天即将到期"))
        // Confirming the warning lets the login carry on to MainActivity.
        dialog.findViewById<TextView>(R.id.dialog_ok).performClick()
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        val sent = server.sent("/weex/login/account.jhtml")
        assertEquals("shop01", sent.param("username"))
        assertEquals("secret1", decrypt(sent.param("enPassword")))
        assertEquals("account", PreferencesHelper[app, "loginMode", ""])
    }

    @Test
    fun expiredAccountStaysOnTheLoginScreen() {
        loginReplies(expire = 0)
        val login = login()
        login.findViewById<TextView>(R.id.login_account).text = "13800000000"
        login.findViewById<TextView>(R.id.login_yzm).text = "1234"
        login.findViewById<android.widget.CheckBox>(R.id.login_check).isChecked = true
        login.findViewById<TextView>(R.id.bt_login).performClick()

        val dialog = hintDialog()
        assertEquals("您的账户因欠费已停止服务，请联系服务商续费后恢复使用！", dialog.findViewById<TextView>(R.id.dialog_hint).text.toString())
        dialog.findViewById<TextView>(R.id.dialog_ok).performClick()
        // Waiting until the dialog closes gives any start triggered by its button time to happen
        // before the check.
        waitUntil { !dialog.isShowing }
        assertNull(shadowOf(login).nextStartedActivity)
        // The login screen stays open for another try.
        assertFalse(login.isFinishing)
    }

    @Test
    fun loginInputChecksAndFailedReply() {
        // Each try builds a new LoginActivity, and the toast record is reset before the click, so
        // an older toast cannot satisfy the wait.
        fun tryLogin(phone: String, code: String, agreed: Boolean): String? {
            val login = login()
            login.findViewById<TextView>(R.id.login_account).text = phone
            login.findViewById<TextView>(R.id.login_yzm).text = code
            login.findViewById<android.widget.CheckBox>(R.id.login_check).isChecked = agreed
            ShadowToast.reset()
            login.findViewById<TextView>(R.id.bt_login).performClick()
            waitUntil { ShadowToast.getTextOfLatestToast() != null }
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("请输入手机号", tryLogin("", "1234", true))
        // Seven digits are too few for a phone number.
        assertEquals("请输入正确的手机号", tryLogin("1380000", "1234", true))
        assertEquals("请输入验证码", tryLogin("13800000000", "", true))
        assertEquals("请阅读并同意用户协议和隐私政策", tryLogin("13800000000", "1234", false))
        loginReplies(expire = 365)
        // Written after loginReplies, so it replaces that captcha reply; its top-level "type"
        // makes it the whole reply envelope.
        server.reply("/weex/login/captcha.jhtml", """{"type":"error","content":"验证码错误","data":null}""")
        assertEquals("验证码错误", tryLogin("13800000000", "1234", true))
        // A failed captcha ends the chain: isAuthenticated is never asked and the app stays logged
        // out.
        assertTrue(server.requests().none { it.getString("path") == "/weex/login/isAuthenticated.jhtml" })
        assertFalse(app.isLogin)
    }

    @Test
    fun signOutResetsTheLocalLogin() {
        logIn(permissions = "myShop")
        // The resources reply carries the app's own version from BaseViewModel.mVersion.
        server.reply("/weex/common/resources.jhtml", """{"appVersion":"${BaseViewModel.mVersion}"}""")
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.findViewById<TextView>(R.id.bt_quit).performClick()
        server.sent("/weex/login/logout.jhtml")
        waitUntil { setting.isFinishing }
        // Read from the application's queue of started activities, not the settings screen's.
        val offLine = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, offLine.component?.className)
        assertTrue(offLine.getBooleanExtra("offLine", false))

        // Opening the login screen with the offLine intent sends the registration id again, now
        // empty.
        Robolectric.buildActivity(LoginActivity::class.java, offLine).setup()
        assertEquals("", server.sent("/weex/member/admin/send_jiguang_id").param("registrationId"))
        assertFalse(app.isLogin)
        // The default "x" tells a value cleared to "" apart from a missing key.
        assertEquals("", PreferencesHelper[app, "uid", "x"])
        assertEquals("", PreferencesHelper[app, "permissions", "x"])
    }

    @Test
    fun waitForShopApproval() {
        logIn()
        PreferencesHelper.put(app, "shopStatus", "waiting")
        val open = Robolectric.buildActivity(OpenActivity::class.java).setup().get()
        // A waiting shop status gives this title.
        assertEquals("审核中", open.findViewById<TextView>(R.id.open_title).text.toString())

        server.reply("/weex/member/cashier/view.jhtml", """{"shopId":"2001","status":"waiting"}""")
        // Each click on open_right checks the shop's status again through a GET to cashier/view.
        open.findViewById<android.view.View>(R.id.open_right).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "信息审核中，请耐心等待" }
        assertNull(shadowOf(open).nextStartedActivity)

        // Called between the two clicks; the count of 2 GET requests below shows both clicks
        // reached the server.
        passThrottle()
        server.reply("/weex/member/cashier/view.jhtml", """{"shopId":"2001","status":"success","expire":200}""")
        open.findViewById<android.view.View>(R.id.open_right).performClick()
        waitUntil { shadowOf(open).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(open).nextStartedActivity.component?.className)
        assertEquals(2, server.requests().count { it.getString("path") == "/weex/member/cashier/view.jhtml" && it.getString("method") == "GET" })
        assertEquals("success", PreferencesHelper[app, "shopStatus", ""])
        // The 200 days from the reply are stored as an Int.
        assertEquals(200, PreferencesHelper.get<Int>(app, "expireDay", 0))
    }

    @Test
    fun failedReviewShowsOnStatusCheck() {
        logIn()
        PreferencesHelper.put(app, "shopStatus", "waiting")
        val open = Robolectric.buildActivity(OpenActivity::class.java).setup().get()

        server.reply("/weex/member/cashier/view.jhtml", """{"shopId":"2001","status":"failure"}""")
        open.findViewById<android.view.View>(R.id.open_right).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "信息审核失败，请重新提交申请" }
        // A failed review turns the title back to the shop-opening one, and no other screen opens.
        assertEquals("我要开店", open.findViewById<TextView>(R.id.open_title).text.toString())
        assertNull(shadowOf(open).nextStartedActivity)
    }
}
