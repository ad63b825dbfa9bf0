/*
 * Picks the report endpoint set for the current service provider from ReportService's URL lists.
 */
package com.bravetec.sbl.ui.report.other

import com.bravetec.sbl.model.BaseUrl
import com.bravetec.sbl.other.getServiceId
import com.bravetec.sbl.ui.report_023.CQBaseUrl
import com.bravetec.sbl.ui.report_029.XABaseUrl
import com.bravetec.sbl.ui.report_0434.SPBaseUrl
import com.bravetec.sbl.ui.report_0537.QFBaseUrl
import com.bravetec.sbl.ui.report_0591.FZBaseUrl
import com.zenmevel.common.manager.ContextManager

/**
 * 报量后台地址选择
 */
object ReportUrl {

  /**
   * The getter runs again and builds a new instance on every read. A missing context or id gives
   * an empty string, which matches no list and falls through to the default BaseUrl. No id appears
   * in two URL lists, so the branch order does not change the result.
   */
  val baseUrl: BaseUrl
    get() {
      val serviceId: String = ContextManager.instance.getAppContext()?.getServiceId().orEmpty()

      return when {
        ReportService.URL_DRIVER.contains(serviceId) -> BaseUrl()
        ReportService.URL_FINANCE.contains(serviceId) -> QFBaseUrl()
        ReportService.URL_OFFICE.contains(serviceId) -> CQBaseUrl()
        ReportService.URL_FUZHOU.contains(serviceId) -> FZBaseUrl()
        ReportService.URL_XIAN.contains(serviceId) -> XABaseUrl()
        ReportService.URL_SIPING.contains(serviceId) -> SPBaseUrl()

        else -> BaseUrl()
      }
    }

}
