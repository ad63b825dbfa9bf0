/*
 * Supplies a full set of endpoint URLs by overriding properties inherited from QFBaseUrl. Code
 * that holds a QFBaseUrl reference to an instance of this class resolves every listed endpoint to
 * a page under the same phstockxa path on app.backend.example. Each value is a fixed string
 * literal, and nothing is computed, shared or mutated, so the properties can be read in any order.
 */
package com.bravetec.sbl.ui.report_029

import com.bravetec.sbl.ui.report_0537.QFBaseUrl

/**
 * Only the properties overridden below change, and any other member of QFBaseUrl keeps whatever
 * value or behavior that class gives it.
 */
class XABaseUrl: QFBaseUrl() {

    /**
     * Every override in this class repeats the same host and path prefix and differs only in the
     * final page name, so moving the prefix means editing each string separately.
     */
    override val productMCat:String = "http://app.backend.example/weex/member/phstockxa/category.jhtml"

    override val reportLmt:String = "http://app.backend.example/weex/member/phstockxa/canDo.jhtml"

    override val reportCpn:String = "http://app.backend.example/weex/member/phstockxa/couponlist.jhtml"

    override val reportSum: String = "http://app.backend.example/weex/member/phstockxa/coupon_summary.jhtml"

    override val reportGoods:String = "http://app.backend.example/weex/member/phstockxa/list.jhtml"

    override val reportGSum: String = "http://app.backend.example/weex/member/phstockxa/good_summary.jhtml"

    override val reportTop: String = "http://app.backend.example/weex/member/phstockxa/top.jhtml"

    /**
     * reportCrt and reportSub pair with reportCrt2 and reportSub2 further down, which point at the
     * separate create2 and submit2 pages rather than at these same pages.
     */
    override val reportCrt: String = "http://app.backend.example/weex/member/phstockxa/create.jhtml"

    override val reportSub: String = "http://app.backend.example/weex/member/phstockxa/submit.jhtml"

    override val promoteList: String = "http://app.backend.example/weex/member/phstockxa/promotion.jhtml"

    override val reportCgd: String = "http://app.backend.example/weex/member/phstockxa/phlist.jhtml"

    override val reportDet: String = "http://app.backend.example/weex/member/phstockxa/view.jhtml"

    override val reportCut: String = "http://app.backend.example/weex/member/phstockxa/count.jhtml"

    override val reportDel:String = "http://app.backend.example/weex/member/phstockxa/cancel.jhtml"

    override val reportCfm: String = "http://app.backend.example/weex/member/phstockxa/confirm.jhtml"

    /**
     * reportPrt and reportPrtA differ only by the batch_ prefix on the page name, and rptShip and
     * rptShipA below follow the same pattern.
     */
    override val reportPrt: String = "http://app.backend.example/weex/member/phstockxa/print.jhtml"

    override val reportPrtA: String = "http://app.backend.example/weex/member/phstockxa/batch_print.jhtml"

    override val rptOrder:String = "http://app.backend.example/weex/member/phstockxa/olist.jhtml"

    override val rptWhere:String = "http://app.backend.example/weex/member/phstockxa/shop.jhtml"

    override val rptWho:String = "http://app.backend.example/weex/member/phstockxa/admin.jhtml"

    override val rptShip:String = "http://app.backend.example/weex/member/phstockxa/shipping.jhtml"

    override val rptShipA:String = "http://app.backend.example/weex/member/phstockxa/batch_shipping.jhtml"

    override val reportDis: String = "http://app.backend.example/weex/member/phstockxa/dispatch.jhtml"

    override val rptDeliverRoe:String = "http://app.backend.example/weex/member/phstockxa/revoke.jhtml"

    override val rptDeliverRet:String = "http://app.backend.example/weex/member/phstockxa/reject.jhtml"

    override val rptDeliver:String = "http://app.backend.example/weex/member/phstockxa/slist.jhtml"

    override val reportCrt2:String = "http://app.backend.example/weex/member/phstockxa/create2.jhtml"

    override val reportSub2: String = "http://app.backend.example/weex/member/phstockxa/submit2.jhtml"

    override val waterShop:String = "http://app.backend.example/weex/member/phstockxa/enterprise.jhtml"

    override val waterGoods:String = "http://app.backend.example/weex/member/phstockxa/fill.jhtml"

    override val rptOrderDet:String = "http://app.backend.example/weex/member/phstockxa/summary_view.jhtml"

    override val rptStaUpeB:String = "http://app.backend.example/weex/member/phstockxa/updateBorrow.jhtml"

    override val dphPay:String = "http://app.backend.example/weex/member/phstockxa/sview.jhtml"

}
