/*
 * Supplies a fixed set of endpoint addresses by extending BaseUrl and overriding its URL
 * properties, so that each one resolves to a page under the same phstockfz path on one host. Each
 * override is a getter that returns a string literal, so nothing is stored or computed. Any caller
 * that reads a property through a BaseUrl reference gets this class's address. The class holds no
 * state and needs no order of calls.
 */
package com.bravetec.sbl.ui.report_0591

import com.bravetec.sbl.model.BaseUrl

/**
 * Built through BaseUrl's no-argument constructor. Every member here overrides a property that
 * BaseUrl declares open or abstract, so renaming one there breaks the matching override here.
 */
class FZBaseUrl : BaseUrl(){

    /**
     * Declared with a getter rather than an initializer, so no backing field exists and each read
     * returns the same literal.
     */
    override val productMCat get() =
        "http://api.example/weex/member/phstockfz/category.jhtml"


    override val reportLmt get() =
        "http://api.example/weex/member/phstockfz/canDo.jhtml"

    override val reportCpn get() =
        "http://api.example/weex/member/phstockfz/couponlist.jhtml"

    override val reportSum get() =
        "http://api.example/weex/member/phstockfz/coupon_summary.jhtml"

    override val reportGoods get() =
        "http://api.example/weex/member/phstockfz/list.jhtml"


    override val reportGSum get() =
        "http://api.example/weex/member/phstockfz/good_summary.jhtml"


    override val reportTop get() =
        "http://api.example/weex/member/phstockfz/top.jhtml"


    /**
     * reportCrt and reportCrt2 differ only in the page name, create versus create2, and reportSub
     * and reportSub2 differ the same way with submit and submit2.
     */
    override val reportCrt get() =
        "http://api.example/weex/member/phstockfz/create.jhtml"


    override val reportSub get() =
        "http://api.example/weex/member/phstockfz/submit.jhtml"


    override val promoteList get() =
        "http://api.example/weex/member/phstockfz/promotion.jhtml"


    override val reportCgd get() =
        "http://api.example/weex/member/phstockfz/phlist.jhtml"


    override val reportDet get() =
        "http://api.example/weex/member/phstockfz/view.jhtml"


    override val reportCut get() =
        "http://api.example/weex/member/phstockfz/count.jhtml"

    override val reportDel get() =
        "http://api.example/weex/member/phstockfz/cancel.jhtml"


    override val reportCfm get() =
        "http://api.example/weex/member/phstockfz/confirm.jhtml"

    override val reportPrt get() =
        "http://api.example/weex/member/phstockfz/print.jhtml"


    /**
     * Same path as reportPrt with batch_print in place of print; rptShipA pairs with rptShip in
     * the same way.
     */
    override val reportPrtA get() =
        "http://api.example/weex/member/phstockfz/batch_print.jhtml"


    override val rptOrder get() =
        "http://api.example/weex/member/phstockfz/olist.jhtml"


    override val rptWhere get() =
        "http://api.example/weex/member/phstockfz/shop.jhtml"


    override val rptWho get() =
        "http://api.example/weex/member/phstockfz/admin.jhtml"


    override val rptShip get() =
        "http://api.example/weex/member/phstockfz/shipping.jhtml"


    override val rptShipA get() =
        "http://api.example/weex/member/phstockfz/batch_shipping.jhtml"

    override val reportDis get() =
        "http://api.example/weex/member/phstockfz/dispatch.jhtml"


    override val rptDeliverRoe get() =
        "http://api.example/weex/member/phstockfz/revoke.jhtml"

    override val rptDeliverRet get() =
        "http://api.example/weex/member/phstockfz/reject.jhtml"

    override val rptDeliver get() =
        "http://api.example/weex/member/phstockfz/slist.jhtml"


    //创建调拨申请单
    override val reportCrt2 get() =
        "http://api.example/weex/member/phstockfz/create2.jhtml"


    //提交调拨申请单
    override val reportSub2 get() =
        "http://api.example/weex/member/phstockfz/submit2.jhtml"


    override val waterShop get() =
        "http://api.example/weex/member/phstockfz/enterprise.jhtml"


    override val waterGoods get() =
        "http://api.example/weex/member/phstockfz/fill.jhtml"


    override val rptOrderDet get() =
        "http://api.example/weex/member/phstockfz/summary_view.jhtml"

    override val rptStaUpeB get() =
                "http://api.example/weex/member/phstockfz/updateBorrow.jhtml"


    /**
     * Every literal spells out the full host and path with no shared prefix constant, so moving to
     * another host means editing each string.
     */
    override val dphPay get() =
                "http://api.example/weex/member/phstockfz/sview.jhtml"

}
