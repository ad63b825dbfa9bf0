/*
 * Holds helpers for H5 pages and a dialog that shows one. BASE_PAGE_URL is the page root.
 * cachePermissions reads the "permissions" preference, with "" when it is unset. token reads the
 * x-tkn common header from OkGo and gives "" when it is absent. PickupWebDialog receives its
 * title, URL and size ratio as arguments from newInstance, then loads the URL into a WebView under
 * the title.
 */
package com.bravetec.sbl.ui.manager

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.bravetec.sbl.model.BaseUrl
import com.lzy.okgo.OkGo
import com.zenmevel.common.helper.PreferencesHelper

/** H5 页面的根地址 */
const val BASE_PAGE_URL = BaseUrl.baseHttp

/** 登录时保存的权限串 */
val Context.cachePermissions: String get() = PreferencesHelper[this, "permissions", ""]

/** 页面用的令牌：登录不保存令牌，取每个请求都带的公共头 x-tkn */
val token: String get() = OkGo.getInstance().commonHeaders?.headersMap?.get("x-tkn").orEmpty()

/**
 * True only when every permission given is granted; with no arguments, all() returns true.
 */
fun Context.hasPermissions(vararg permissions: String) = permissions.all {
    ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
}

/** 显示一个 H5 页面（我的取货码 / 我的自提码）；宽高按 widthRatio:heightRatio 的比例 */
class PickupWebDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = requireArguments().getString("title") })
            addView(WebView(context).apply { loadUrl(requireArguments().getString("url").orEmpty()) })
        }

    override fun onStart() {
        super.onStart()
        val args = requireArguments()
        // The width is 80% of the screen width, and the height follows the ratio. For example, a
        // 1080px screen gives a width of 864, and a 4:3 ratio gives a height of 864 × 3 / 4 = 648.
        val width = (resources.displayMetrics.widthPixels * 0.8f).toInt()
        dialog?.window?.setLayout(width, (width * args.getFloat("heightRatio") / args.getFloat("widthRatio")).toInt())
    }

    companion object {
        fun newInstance(widthRatio: Float, heightRatio: Float, makePop: Boolean, title: String, url: String) =
            PickupWebDialog().apply {
                // When makePop is true, back and outside touches cannot dismiss the dialog.
                isCancelable = !makePop
                arguments = Bundle().apply {
                    putFloat("widthRatio", widthRatio)
                    putFloat("heightRatio", heightRatio)
                    putString("title", title)
                    putString("url", url)
                }
            }
    }
}
