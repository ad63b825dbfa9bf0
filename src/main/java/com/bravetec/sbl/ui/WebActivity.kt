/*
 * Shows a web page inside the app, chosen by the "title" extra, which also sets the screen title.
 * initData sets the title, configures the WebView through initWeb and then loads the matching URL.
 * The client from initWeb keeps ordinary links in this WebView. It sends tel: links to makeCall
 * and sends a fixed list of outside sites and .apk links to browse. It also shows a loading
 * indicator from each page start to its finish. The lifecycle overrides forward resume, pause and
 * destroy to the WebView, and Back steps through the page history before leaving.
 */
package com.bravetec.sbl.ui

import com.zenmevel.common.extend.IntendExtend
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityWebBinding
import com.zenmevel.common.extend.browse
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.makeCall
import com.zenmevel.common_ui.base.BaseActivity

/** 内部网页 */
class WebActivity : BaseActivity(R.layout.activity_web) {

    /**
     * The lazy delegate waits to bind the views of rootView until mBinding is first used, in
     * initData or a lifecycle method.
     */
    private val mBinding: ActivityWebBinding by lazy {
        ActivityWebBinding.bind(rootView)
    }

    /**
     * Covers the javaScriptEnabled setting, which initWeb applies when called from here.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        // The title extra is read twice: once here for the title bar, and once below to pick the
        // URL.
        initTitle(IntendExtend.getExtra(intent, "title"))
        initWeb()
        // The title also selects the page. For example, "隐私政策" loads the policy index page, and
        // any title not listed falls to the else branch.
        mBinding.webContent.loadUrl(
            when (IntendExtend.getExtra(intent, "title")) {
                "用户协议" -> "http://docs.example/policy/protocol.html"
                "华为" -> "http://docs.example/app/huawei_cn.html"
                "OPPO" -> "http://docs.example/app/oppo_cn.html"
                "VIVO" -> "http://docs.example/app/vivo_cn.html"
                "小米" -> "http://docs.example/app/mi_cn.html"
                "使用教程" -> "http://docs.example/app/course_cn.html"
                "第三方SDK目录" -> "http://docs.example/policy/sdk.html"
                "隐私政策" -> "http://docs.example/policy/index.html"
                else -> "https://www.baidu.com/"
            }
        )
    }

    /**
     * Must run before loadUrl in initData so that the first page already loads with these settings
     * and this client.
     */
    private fun initWeb() {
        mBinding.webContent.apply {
            // JavaScript and DOM storage are both switched on, so pages can run scripts that use
            // localStorage.
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            // Together with SINGLE_COLUMN, this starts each page zoomed out to fit the screen
            // width.
            settings.loadWithOverviewMode = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            setHorizontalScrollBarEnabled(false)
            // Pinch zoom works through the built-in controls, while displayZoomControls = false
            // hides the on-screen zoom buttons.
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.setAppCacheEnabled(true)
            settings.domStorageEnabled = true
            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Each special branch returns the Boolean from makeCall or browse as the
                    // result. true keeps the WebView from loading the URL itself, and false lets
                    // it load as usual.
                    return when {
                        // Matched with startsWith, so only a tel: URL starts a call, with
                        // every "tel:" removed, e.g. "tel:10086" dials "10086".
                        url.startsWith("tel:") -> {
                            //点击拨打电话
                            makeCall(url.replace("tel:", ""))
                        }
                        url.startsWith("weixin://wap/pay?") -> {
                            //微信支付
                            browse(url)
                        }
                        url.startsWith("https://developer.huawei.com") -> {
                            //华为推送
                            browse(url)
                        }
                        url.startsWith("https://dev.mi.com") -> {
                            //小米推送
                            browse(url)
                        }
                        url.startsWith("https://dev.vivo.com") -> {
                            //VIVO推送
                            browse(url)
                        }
                        url.startsWith("https://open.oppomobile.com") -> {
                            //OPPO推送
                            browse(url)
                        }
                        url.startsWith("https://lbs.amap.com") -> {
                            //高德地图
                            browse(url)
                        }
                        url.startsWith("https://cloud.tencent.com") -> {
                            //腾讯云
                            browse(url)
                        }
                        url.startsWith("https://developer.umeng.com") -> {
                            //友盟SDK
                            browse(url)
                        }
                        // Matched on the suffix only, so "x.apk" goes to browse, but "x.apk?v=1"
                        // does not match and loads in the WebView.
                        url.endsWith(".apk") -> {
                            //APK下载
                            browse(url)
                        }
                        else -> {
                            // Ordinary links load into this same WebView. Returning true tells it
                            // the load is already handled, so it does not start a second one.
                            view.loadUrl(url)
                            true
                        }
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Paired with dismissLoading in onPageFinished. Every page start, including
                    // redirects and loads from the else branch above, shows the indicator again.
                    showLoading()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    dismissLoading()
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // 证书校验失败时取消加载
                    super.onReceivedSslError(view, handler, error)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwarding the activity's lifecycle lets the WebView resume and pause the page's extra
        // processing along with the activity.
        mBinding.webContent.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.webContent.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // destroy is the last call this WebView accepts, so mBinding.webContent must not be used
        // after it.
        mBinding.webContent.destroy()
    }

    override fun onBackPressed() {
        // Back first walks through the pages opened in the WebView. After following two links, it
        // takes two presses to return to the first page and a third to close the activity.
        if (mBinding.webContent.canGoBack()) mBinding.webContent.goBack()
        else super.onBackPressed()
    }
}
