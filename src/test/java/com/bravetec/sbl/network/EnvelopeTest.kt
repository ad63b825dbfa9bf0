/*
 * Runs the app's request code against a new StubServer for each test, with OkGo set up before each
 * request. Each test sets the server's answer for a path and makes one request. It then idles the
 * main looper until a callback or toast arrives, and reads the one request the server recorded to
 * check its method, host, headers and parameters. The cases are a success reply reaching the
 * caller, an error reply turning into a toast, and a JSON array parsed into CommonData models.
 */
package com.bravetec.sbl.network

import android.app.Application
import android.webkit.WebSettings
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.support.StubServer
import com.bravetec.sbl.support.waitUntil
import com.bravetec.sbl.viewmodel.CommonViewModel
import com.ixretor.OkGoHelper
import com.lzy.okgo.model.HttpMethod
import com.zenmevel.common.event.BaseEvent
import com.zenmevel.common_ui.viewmodel.BaseViewModel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's request code against the stand-in server, over https, through OkGo and the converters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnvelopeTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer()
        // Requests go through OkGo, so it is initialised for the test Application before any
        // request is made.
        OkGoHelper.initOkGo(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun successReplyHandsItsDataToTheCaller() {
        // The server answers this path with the given body.
        server.reply("/weex/member/cashier/view.jhtml", """{"shopId":"2001","status":"success"}""")
        var data: String? = null
        BaseViewModel().request(
            requestUrl = "https://api.sample-backend.example/weex/member/cashier/view.jhtml",
            requestMethod = HttpMethod.GET,
            headers = arrayOf("x-mid" to "1001"),
            params = arrayOf("id" to 7)
        ) { data = it }

        // The reply comes back on an OkHttp thread; waitUntil idles the main looper until the
        // callback has set data.
        waitUntil { data != null }
        assertEquals("2001", JSONObject(data!!).getString("shopId"))
        // single() also checks that exactly one request was made.
        val sent = server.requests().single()
        assertEquals("GET", sent.getString("method"))
        assertEquals("api.sample-backend.example", sent.getString("host"))
        // On a GET the params go out as query parameters, so the number 7 arrives as the string
        // "7".
        assertEquals("7", sent.getJSONObject("query").getString("id"))
        assertEquals("1001", sent.getJSONObject("headers").getString("x-mid"))
    }

    @Test
    fun failureReplyShowsTheServersMessage() {
        server.reply("/weex/login/captcha.jhtml", """{"type":"error","content":"验证码错误","data":null}""")
        val viewModel = BaseViewModel()
        val toasts = mutableListOf<String>()
        // observeForever needs no lifecycle owner, and only TOAST events are kept.
        viewModel.baseActionEvent.observeForever { if (it.action == BaseEvent.TOAST) toasts += it.message }
        var data: String? = null
        viewModel.request(
            requestUrl = "https://api.sample-backend.example/weex/login/captcha.jhtml",
            isMultipart = true,
            params = arrayOf("mobile" to "13800000000", "captcha" to "1234")
        ) { data = it }

        waitUntil { toasts.isNotEmpty() }
        // The toast text is the reply's content field, and data stays null because the success
        // callback never ran.
        assertEquals(listOf("验证码错误"), toasts)
        assertNull(data)
        // With isMultipart = true the params are sent as multipart fields, which the server
        // records under "multipart".
        val fields = server.requests().single().getJSONObject("multipart")
        assertEquals("13800000000", fields.getString("mobile"))
        assertEquals("1234", fields.getString("captcha"))
    }

    @Test
    fun typedListIsParsedIntoModels() {
        // The second entry's extra "unknown" field does not stop it from parsing.
        server.reply("/weex/member/product_category/list.jhtml", """[{"id":"1","name":"桶装水"},{"id":"2","name":"瓶装水","unknown":true}]""")
        var list: ArrayList<CommonData>? = null
        // This request goes over plain http to a different host and still lands on the stub
        // server.
        CommonViewModel().requestCommon(
            requestUrl = "http://server.example/weex/member/product_category/list.jhtml",
            params = arrayOf("type" to "water"),
            onSuccess = { list = it }
        )

        waitUntil { list != null }
        assertEquals(listOf("1" to "桶装水", "2" to "瓶装水"), list!!.map { it.id to it.name })
        val sent = server.requests().single()
        // No method is passed here, yet the request arrives as a POST with its params sent as form
        // fields.
        assertEquals("POST", sent.getString("method"))
        assertEquals("water", sent.getJSONObject("form").getString("type"))
        // The user-agent header must equal the platform's default WebView user agent.
        assertEquals(WebSettings.getDefaultUserAgent(RuntimeEnvironment.getApplication()),
            sent.getJSONObject("headers").getString("user-agent"))
    }
}
