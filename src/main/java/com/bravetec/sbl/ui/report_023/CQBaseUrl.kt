/*
 * ReportUrl returns this endpoint set for providers in URL_OFFICE. It keeps QFBaseUrl's structure
 * and swaps each listed address for one under the phstockcq path. Callers that hold it as a
 * BaseUrl reach this backend without any change on their side.
 */
package com.bravetec.sbl.ui.report_023

import com.bravetec.sbl.ui.report_0537.QFBaseUrl

/**
 * Being open, it can be extended by a further provider that overrides only the addresses it
 * changes. Any property not overridden here keeps QFBaseUrl's value.
 */
open class CQBaseUrl : QFBaseUrl() {

  /**
   * Every override in this class points at the same host and phstockcq directory and differs only
   * in the final page name.
   */
  override val productMCat = "http://report.example/weex/member/phstockcq/category.jhtml"

  override val reportLmt = "http://report.example/weex/member/phstockcq/canDo.jhtml"
  override val reportCpn = "http://report.example/weex/member/phstockcq/couponlist.jhtml"
  override val reportSum = "http://report.example/weex/member/phstockcq/coupon_summary.jhtml"
  override val reportGoods = "http://report.example/weex/member/phstockcq/list.jhtml"
  override val reportGSum = "http://report.example/weex/member/phstockcq/good_summary.jhtml"
  override val reportTop = "http://report.example/weex/member/phstockcq/top.jhtml"
  override val reportCrt = "http://report.example/weex/member/phstockcq/create.jhtml"
  override val reportSub = "http://report.example/weex/member/phstockcq/submit.jhtml"
  override val promoteList = "http://report.example/weex/member/phstockcq/promotion.jhtml"
  override val reportCgd = "http://report.example/weex/member/phstockcq/phlist.jhtml"
  override val reportDet = "http://report.example/weex/member/phstockcq/view.jhtml"
  override val reportCut = "http://report.example/weex/member/phstockcq/count.jhtml"
  override val reportDel = "http://report.example/weex/member/phstockcq/cancel.jhtml"
  override val reportCfm = "http://report.example/weex/member/phstockcq/confirm.jhtml"
  /**
   * Print and shipping each have a single and a batch page, kept as separate properties under the
   * same path.
   */
  override val reportPrt = "http://report.example/weex/member/phstockcq/print.jhtml"
  override val reportPrtA = "http://report.example/weex/member/phstockcq/batch_print.jhtml"
  override val rptOrder = "http://report.example/weex/member/phstockcq/olist.jhtml"
  override val rptWhere = "http://report.example/weex/member/phstockcq/shop.jhtml"
  override val rptWho = "http://report.example/weex/member/phstockcq/admin.jhtml"
  override val rptShip = "http://report.example/weex/member/phstockcq/shipping.jhtml"
  override val rptShipA = "http://report.example/weex/member/phstockcq/batch_shipping.jhtml"
  override val reportDis = "http://report.example/weex/member/phstockcq/dispatch.jhtml"
  override val rptDeliverRoe = "http://report.example/weex/member/phstockcq/revoke.jhtml"
  override val rptDeliverRet = "http://report.example/weex/member/phstockcq/reject.jhtml"
  override val rptDeliver = "http://report.example/weex/member/phstockcq/slist.jhtml"
  override val reportCrt2 = "http://report.example/weex/member/phstockcq/create2.jhtml"
  override val reportSub2 = "http://report.example/weex/member/phstockcq/submit2.jhtml"
  /**
   * waterShop and waterGoods map to the enterprise and fill pages.
   */
  override val waterShop = "http://report.example/weex/member/phstockcq/enterprise.jhtml"
  override val waterGoods = "http://report.example/weex/member/phstockcq/fill.jhtml"
  override val rptOrderDet = "http://report.example/weex/member/phstockcq/summary_view.jhtml"
  override val rptStaUpeB = "http://report.example/weex/member/phstockcq/updateBorrow.jhtml"
  /**
   * dphPay is served by the sview page, so the property name does not follow the page name; match
   * by property when editing addresses.
   */
  override val dphPay = "http://report.example/weex/member/phstockcq/sview.jhtml"

}
