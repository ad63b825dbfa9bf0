/*
 * Routes report screens to a provider-specific activity chosen by the current service id, and
 * packs caller key/value pairs into the launch intent. Each public entry picks a class by checking
 * whether a ReportService list contains getServiceId(). It then hands that class to startReport,
 * which builds the intent and starts it.
 */
package com.bravetec.sbl.ui.report.other

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.bravetec.sbl.other.getServiceId
import com.bravetec.sbl.ui.report.ReportBuyActivity
import com.bravetec.sbl.ui.report.ReportOrderDetailActivity
import com.bravetec.sbl.ui.report.dispatch.ReportDispatchLookActivity
import com.bravetec.sbl.ui.report_029.XAReportOrderDetailActivity
import com.bravetec.sbl.ui.report_0434.SPReportBuyActivity
import com.bravetec.sbl.ui.report_0434.dispatch.SPReportDispatchLookActivity
import com.bravetec.sbl.ui.report_023.CQOfficeOrderActivity
import com.bravetec.sbl.ui.report_0537.QFOfficeOrderActivity
import com.bravetec.sbl.ui.report_0537.QFReportBuyActivity
import java.io.Serializable

/**
 * 报量页面跳转: 按服务商选择对应的页面
 */
private fun Context.startReport(cls: Class<*>, params: Array<out Pair<String, Any?>>) {
    val intent = Intent(this, cls)
    params.forEach { (key, value) ->
        when (value) {
            // Null values are dropped, so the extra is absent rather than null. Int and Boolean
            // keep their types. Parcelable is checked before Serializable, so a value implementing
            // both goes in as Parcelable. Anything matching none of these is stored as its
            // toString() text.
            null -> Unit
            is Int -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            else -> intent.putExtra(key, value.toString())
        }
    }
    startActivity(intent)
}

/** 订单详情 (orderSn, index, title, mode) */
fun Context.goToOrderDetail(vararg params: Pair<String, Any?>) = startReport(
    if (ReportService.URL_XIAN.contains(getServiceId())) XAReportOrderDetailActivity::class.java
    else ReportOrderDetailActivity::class.java,
    params
)

/**
 * JvmName gives this non-extension overload a distinct JVM name, because the extension compiles to
 * the same (Context, Pair[]) signature and the two would clash.
 */
@JvmName("goToOrderDetailOf")
fun goToOrderDetail(context: Context, vararg params: Pair<String, Any?>) = context.goToOrderDetail(*params)

/** 配送详情 (shipId, orderSn, shippingSn) */
fun Context.goToDispatchLook(vararg params: Pair<String, Any?>) = startReport(
    if (ReportService.URL_SIPING.contains(getServiceId())) SPReportDispatchLookActivity::class.java
    else ReportDispatchLookActivity::class.java,
    params
)

@JvmName("goToDispatchLookOf")
fun goToDispatchLook(context: Context, vararg params: Pair<String, Any?>) = context.goToDispatchLook(*params)

/** 采购单 */
fun Context.goToBuy() = startReport(
    when {
        // Order matters here: the Siping list is checked before the finance list, so a service id
        // present in both opens the Siping screen.
        ReportService.URL_SIPING.contains(getServiceId()) -> SPReportBuyActivity::class.java
        ReportService.URL_FINANCE.contains(getServiceId()) -> QFReportBuyActivity::class.java
        else -> ReportBuyActivity::class.java
    },
    emptyArray()
)

/** 办公室订单 */
fun Fragment.goToOffice() = requireContext().startReport(
    if (ReportService.URL_OFFICE.contains(requireContext().getServiceId())) CQOfficeOrderActivity::class.java
    else QFOfficeOrderActivity::class.java,
    emptyArray()
)
