/*
 * Exercises the Mine tab and the screens it leads to under Robolectric. Each test logs in, scripts
 * stub replies for the paths a screen reads, then drives the views. It asserts on the requests the
 * stub recorded, on toasts and on the next started activity. Later screens are built from the
 * intent the previous screen fired, so the extras they hand over are exercised as the app builds
 * them. The password test serves its own RSA public key and decrypts what was sent with the
 * private half. The avatar test feeds a picked file straight into the picker's result listener.
 */
package com.bravetec.sbl.ui

import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.allen.library.SuperTextView
import com.bravetec.sbl.R
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.arrived
import com.bravetec.sbl.support.click
import com.bravetec.sbl.support.issueOssToken
import com.bravetec.sbl.support.logIn
import com.bravetec.sbl.support.nextScreen
import com.bravetec.sbl.support.nextScreenIs
import com.bravetec.sbl.support.param
import com.bravetec.sbl.support.sent
import com.bravetec.sbl.support.setText
import com.bravetec.sbl.support.settle
import com.bravetec.sbl.support.start
import com.bravetec.sbl.support.toastAfter
import com.bravetec.sbl.support.touch
import com.bravetec.sbl.support.upload
import com.bravetec.sbl.support.waitUntil
import com.bravetec.sbl.ui.mine.FeedbackActivity
import com.bravetec.sbl.ui.mine.InfoActivity
import com.bravetec.sbl.ui.mine.InfoNickActivity
import com.bravetec.sbl.ui.mine.InfoPasswordActivity
import com.bravetec.sbl.ui.mine.InfoPhoneActivity
import com.bravetec.sbl.ui.mine.MineFragment
import com.bravetec.sbl.ui.mine.SettingActivity
import com.bravetec.sbl.ui.mine.SettingNoticeActivity
import com.bravetec.sbl.ui.mine.ShopCodeActivity
import com.bravetec.sbl.ui.mine.SettingLimitActivity
import com.bravetec.sbl.ui.mine.ShopActivity
import com.bravetec.sbl.ui.mine.WalletActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common_ui.viewmodel.BaseViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.security.KeyPairGenerator
import java.time.Duration
import javax.crypto.Cipher

/** The Mine tab, profile, avatar, password, phone, feedback, settings, update check, permission guide. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {

    private val server = StubServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = server.close()

    @Test
    fun readTheUserAgreementFromTheLoginScreen() {
        // No logIn call here: the agreement link is tested from the login screen itself.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.login_deal).performClick()
        // The intent read here is the one fired by the tap just above.
        val page = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component?.className)
        // The web screen is built from that same intent, so the page it loads comes from the
        // extras the login screen put in.
        val web = Robolectric.buildActivity(WebActivity::class.java, page).setup().get()
        assertEquals("http://docs.example/policy/protocol.html", shadowOf(web.findViewById<WebView>(R.id.web_content)).lastLoadedUrl)
    }

    @Test
    fun mineTabShowsTheProfileAndOpensItsRows() {
        logIn(permissions = "myShop,mineBill,mineShopQrcode")
        server.reply("/weex/member/attribute.jhtml", """{"nickName":"王老板","mobile":"13800001234","logo":""}""")
        // MineFragment needs a host, so a bare FragmentActivity is set up. The fragment is added
        // with commitNow so its views exist before the asserts run.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commitNow()
        assertEquals("GET", server.sent("/weex/member/attribute.jhtml").getString("method"))
        // The name is filled from the attribute reply after the fragment is attached, so the test
        // waits for it rather than asserting at once.
        waitUntil { host.findViewById<TextView>(R.id.mine_name).text.toString() == "王老板" }
        // 13800001234 is masked by keeping the first three and the last four digits: 138****1234,
        // after the "手机号：" prefix.
        assertEquals("手机号：138****1234", host.findViewById<TextView>(R.id.mine_phone).text.toString())

        val rows = listOf(R.id.mine_shop to ShopActivity::class, R.id.mine_bill to WalletActivity::class,
            R.id.mine_feedback to FeedbackActivity::class, R.id.mine_setting to SettingActivity::class,
            R.id.mine_info_ll to InfoActivity::class, R.id.mine_shop_qrcode to ShopCodeActivity::class)
        // Each row is clicked in turn, and the intent read right after that click is checked by
        // class name against its paired screen.
        rows.forEach { (row, screen) ->
            host.findViewById<View>(row).performClick()
            assertEquals(screen.java.name, host.nextScreen().component?.className)
        }
    }

    @Test
    fun profileAndPasswordChange() {
        logIn()
        // A fresh 1024-bit RSA pair is made each run. Its public key is served Base64-encoded with
        // no line breaks and wrapped in quotes, as a JSON string body.
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        server.reply("/weex/common/public_key.jhtml", "\"${Base64.encodeToString(keys.public.encoded, Base64.NO_WRAP)}\"")
        server.reply("/weex/member/attribute.jhtml", """{"nickName":"王老板","userId":"wang01","mobile":"13800001234"}""")
        val info = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
        // The rows are filled from the attribute reply after setup, hence the wait before reading
        // the other two.
        waitUntil { info.findViewById<SuperTextView>(R.id.info_name).rightString == "王老板" }
        assertEquals("wang01", info.findViewById<SuperTextView>(R.id.info_login).rightString)
        assertEquals("138****1234", info.findViewById<SuperTextView>(R.id.info_phone).rightString)

        info.findViewById<View>(R.id.info_pwd).performClick()
        val pwd = Robolectric.buildActivity(InfoPasswordActivity::class.java, info.nextScreen()).setup().get()
        // fill sets all three fields, taps confirm and returns the toast that followed. Each call
        // below therefore checks one validation rule.
        fun fill(now: String, new: String, confirm: String) = toastAfter {
            pwd.findViewById<TextView>(R.id.pwd_now).text = now
            pwd.findViewById<TextView>(R.id.pwd_new).text = new
            pwd.findViewById<TextView>(R.id.pwd_confirm).text = confirm
            pwd.findViewById<View>(R.id.bt_sure).performClick()
        }
        // The rules are checked in order. First an empty old password fails. Then an old password
        // under 6 characters fails ("abc" has 3). Then a new and confirm value that differ in the
        // last character fails. Only the fourth call passes all of them and reaches the server.
        assertEquals("请输入原密码", fill("", "abcdef", "abcdef"))
        assertEquals("原密码长度不少于6位", fill("abc", "abcdef", "abcdef"))
        assertEquals("新密码和确认密码不一致", fill("old123", "abcdef", "abcdeg"))
        assertEquals("修改密码成功！", fill("old123", "abcdef", "abcdef"))
        val sent = server.sent("/weex/member/password/change.jhtml")
        // Decrypting with the private key under PKCS1 padding recovers the plain text only if the
        // screen encrypted with the served public key.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, keys.private) }
        assertEquals("old123" to "abcdef", listOf("oldPassword", "newPassword").map {
            String(cipher.doFinal(Base64.decode(sent.param(it), Base64.DEFAULT)))
        }.let { it[0] to it[1] })
        // After success the password screen closes itself.
        assertTrue(pwd.isFinishing)
    }

    @Test
    fun aNewAvatarIsUploadedAndItsAddressSaved() {
        logIn()
        // The upload depends on the token reply set up here, before the info screen starts.
        server.issueOssToken()
        val info = start<InfoActivity>()
        // The picker takes no tap in the first 600 ms of the device's clock (its double-tap guard).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        info.click(R.id.info_img_ll)
        // What the picker hands the screen's listener once a photo is picked and compressed (its album needs a media store).
        val picked = File(app.cacheDir, "avatar.jpg").apply { writeText("picked and compressed") }
        // The file holds a marker string, not an image. Reading it back from the stub's data
        // directory proves the compressed path was the file uploaded.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { isCompressed = true; compressPath = picked.path }))
        val upload = server.upload()
        assertEquals("weex-sbl.oss-cn-beijing.aliyuncs.com", upload.getString("host"))
        // The upload's recorded path is relative to the stub's dataDir, where the uploaded bytes
        // are checked.
        assertEquals("picked and compressed", File(server.dataDir, upload.getString("path")).readText())
        // The logo saved through the update request must be the upload host followed by the upload
        // path, so the two requests have to agree.
        assertEquals("https://weex-sbl.oss-cn-beijing.aliyuncs.com${upload.getString("path")}",
            server.arrived("/weex/member/update.jhtml").param("logo"))
        // settle keeps checking until the success toast is the latest one.
        settle { ShadowToast.getTextOfLatestToast() == "头像修改成功！" }
    }

    @Test
    fun aNewNickNameIsSaved() {
        logIn()
        val info = start<InfoActivity>()
        info.click(R.id.info_name)
        val nick = start<InfoNickActivity>(intent = info.nextScreenIs<InfoNickActivity>())
        // The spaces around the nickname are trimmed before sending, as the nickName assert below
        // shows.
        nick.setText(R.id.info_nick, " 王老板 ")
        assertEquals("昵称修改成功！", toastAfter { nick.click(R.id.bt_sure) })
        assertEquals("王老板", server.sent("/weex/member/update.jhtml").param("nickName"))
        assertTrue(nick.isFinishing)
    }

    @Test
    fun phoneScreenShowsTheMaskedNumber() {
        logIn()
        // The phone screen shows the number stored under "phone" in preferences. The value is put
        // there before the screen is built.
        PreferencesHelper.put(app, "phone", "13800001234")
        val phone = Robolectric.buildActivity(InfoPhoneActivity::class.java).setup().get()
        assertEquals("138****1234", phone.findViewById<TextView>(R.id.phone_old).text.toString())
    }

    @Test
    fun sendFeedback() {
        logIn()
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // An empty submission only raises a toast, so the stub's request list is still empty
        // afterwards.
        assertEquals("请输入反馈内容", toastAfter { feedback.findViewById<View>(R.id.bt_submit).performClick() })
        assertTrue(server.requests().isEmpty())
        assertEquals("信息提交成功！", toastAfter {
            // The surrounding spaces are trimmed, so the content param holds only the inner text.
            feedback.findViewById<TextView>(R.id.feedback_input).text = "  送水能再快点吗  "
            feedback.findViewById<View>(R.id.bt_submit).performClick()
        })
        assertEquals("送水能再快点吗", server.sent("/weex/live/notice/add.jhtml").param("content"))
        assertTrue(feedback.isFinishing)
    }

    @Test
    fun settingsGuideRowsOpenTheirPages() {
        logIn()
        // The resources reply carries the app's own version with an empty appUrl and forced false.
        // The update check therefore finds nothing newer.
        server.reply("/weex/common/resources.jhtml", """{"appVersion":"${BaseViewModel.mVersion}","appUrl":"","forced":false}""")
        val setting = start<SettingActivity>()
        assertEquals("通知设置", (setting.findViewById<SuperTextView>(R.id.setting_notice).getView(2) as TextView).text.toString())
        setting.click(R.id.setting_sdk)
        assertEquals("第三方SDK目录", setting.nextScreenIs<WebActivity>().getStringExtra("title"))
        setting.click(R.id.setting_course)
        assertEquals("使用教程", setting.nextScreenIs<WebActivity>().getStringExtra("title"))
        setting.click(R.id.setting_notice)
        // The notice screen is started from the intent the settings row fired. Its VIVO row opens
        // a web page titled "VIVO".
        val notice = start<SettingNoticeActivity>(intent = setting.nextScreenIs<SettingNoticeActivity>())
        notice.click(R.id.setting_vivo)
        assertEquals("VIVO", notice.nextScreenIs<WebActivity>().getStringExtra("title"))
    }

    @Test
    fun settingsLocationOffUpdateCheckAndPermissionGuide() {
        logIn(permissions = "settingLocationLl")
        // With isLocation stored as true, the location switch starts checked, which the assert
        // after setup confirms.
        PreferencesHelper.put(app, "isLocation", true)
        server.reply("/weex/common/resources.jhtml", """{"appVersion":"${BaseViewModel.mVersion}","appUrl":"","forced":false}""")
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The version hint is the app's version prefixed with "v".
        assertEquals("v${BaseViewModel.mVersion}", setting.findViewById<TextView>(R.id.setting_version_hint).text.toString())

        val location = setting.findViewById<Switch>(R.id.setting_location)
        assertTrue(location.isChecked)
        // The switch is toggled by touch. The clear request, the unchecked state and the stored
        // false below all follow from that one toggle.
        location.touch()
        server.sent("/lbs/clear.jhtml")
        assertFalse(location.isChecked)
        // The read defaults to true, so false can only come from a value the screen stored.
        assertFalse(PreferencesHelper[app, "isLocation", true])

        assertEquals("当前已是最新的版本！", toastAfter { setting.findViewById<View>(R.id.setting_version).performClick() })
        // The tap must make a resources request beyond those made when the screen opened, hence at
        // least two in total.
        assertTrue(server.requests().count { it.getString("path") == "/weex/common/resources.jhtml" } >= 2)

        setting.findViewById<View>(R.id.setting_permission).performClick()
        val guide = Robolectric.buildActivity(SettingLimitActivity::class.java, setting.nextScreen()).setup().get()
        val battery = guide.findViewById<TextView>(R.id.setting_battery)
        // The battery row is labelled "快速设置" before it is tapped.
        assertEquals("快速设置", battery.text.toString())
        battery.performClick()
        val request = guide.nextScreen()
        // The battery row launches the system request to ignore battery optimizations for this
        // app. The package is given as a package: URI.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.action)
        assertEquals("package:${app.packageName}", request.dataString)
    }
}
