/*
 * Supplies the endpoint addresses a BaseUrl consumer reads by overriding each of BaseUrl's URL
 * properties with a literal string. Every address uses the same host and weex/member prefix. The
 * overrides from productMCat through dphPay point into the phstockqf path, and those from zInSum
 * through depotError point into businessqf. No state is kept: each getter returns its literal on
 * every read, and the single companion constant is read without an instance.
 */
package com.bravetec.sbl.ui.report_0537

import com.bravetec.sbl.model.BaseUrl

/**
 * Declared open so a subclass can override individual getters and inherit the rest, and it builds
 * BaseUrl through that class's no-argument constructor.
 */
open class QFBaseUrl : BaseUrl(){

    /**
     * Members here belong to the class rather than an instance, so reportVer is read as
     * QFBaseUrl.reportVer and sits outside the override scheme the rest of the class uses.
     */
    companion object {
        /**
         * As a const val, this string is inlined at compile time wherever it is used and cannot be
         * overridden by a subclass, so it stays the same whichever BaseUrl instance is in use.
         */
        const val reportVer: String = "http://app.backend.example/weex/member/phstockqf/verify.jhtml"
    }

    /**
     * Each override uses a getter with no backing field, so the correct string is returned even if
     * BaseUrl's constructor reads the property before this subclass finishes initialising; an
     * override written as an initialised val would still hold null at that point.
     */
    override val productMCat: String
        get() = "http://app.backend.example/weex/member/phstockqf/category.jhtml"

    override val reportLmt: String
        get() = "http://app.backend.example/weex/member/phstockqf/canDo.jhtml"

    override val reportCpn: String
        get() = "http://app.backend.example/weex/member/phstockqf/couponlist.jhtml"

    override val reportSum: String
        get() = "http://app.backend.example/weex/member/phstockqf/coupon_summary.jhtml"

    override val reportGoods: String
        get() = "http://app.backend.example/weex/member/phstockqf/list.jhtml"

    override val reportGSum: String
        get() = "http://app.backend.example/weex/member/phstockqf/good_summary.jhtml"

    override val reportTop: String
        get() = "http://app.backend.example/weex/member/phstockqf/top.jhtml"

    /**
     * reportCrt and reportCrt2 are separate endpoints (create.jhtml and create2.jhtml), as are
     * reportSub and reportSub2, so editing one of a pair leaves the other untouched.
     */
    override val reportCrt: String
        get() = "http://app.backend.example/weex/member/phstockqf/create.jhtml"

    override val reportSub: String
        get() = "http://app.backend.example/weex/member/phstockqf/submit.jhtml"

    override val promoteList: String
        get() = "http://app.backend.example/weex/member/phstockqf/promotion.jhtml"

    override val reportCgd: String
        get() = "http://app.backend.example/weex/member/phstockqf/phlist.jhtml"

    override val reportDet: String
        get() = "http://app.backend.example/weex/member/phstockqf/view.jhtml"

    override val reportCut: String
        get() = "http://app.backend.example/weex/member/phstockqf/count.jhtml"

    override val reportDel: String
        get() = "http://app.backend.example/weex/member/phstockqf/cancel.jhtml"

    override val reportCfm: String
        get() = "http://app.backend.example/weex/member/phstockqf/confirm.jhtml"

    override val reportPrt: String
        get() = "http://app.backend.example/weex/member/phstockqf/print.jhtml"

    /**
     * reportPrt and reportPrtA differ only by print.jhtml versus batch_print.jhtml; rptShip and
     * rptShipA pair the same way with shipping.jhtml and batch_shipping.jhtml.
     */
    override val reportPrtA: String
        get() = "http://app.backend.example/weex/member/phstockqf/batch_print.jhtml"

    override val rptOrder: String
        get() = "http://app.backend.example/weex/member/phstockqf/olist.jhtml"

    override val rptWhere: String
        get() = "http://app.backend.example/weex/member/phstockqf/shop.jhtml"

    override val rptWho: String
        get() = "http://app.backend.example/weex/member/phstockqf/admin.jhtml"

    override val rptShip: String
        get() = "http://app.backend.example/weex/member/phstockqf/shipping.jhtml"

    override val rptShipA: String
        get() = "http://app.backend.example/weex/member/phstockqf/batch_shipping.jhtml"

    override val reportDis: String
        get() = "http://app.backend.example/weex/member/phstockqf/dispatch.jhtml"

    /**
     * rptDeliverRoe, rptDeliverRet and rptDeliver resolve to revoke, reject and slist. The server
     * sees only the path, so renaming a property leaves requests unchanged, while editing a
     * literal changes them.
     */
    override val rptDeliverRoe: String
        get() = "http://app.backend.example/weex/member/phstockqf/revoke.jhtml"

    override val rptDeliverRet: String
        get() = "http://app.backend.example/weex/member/phstockqf/reject.jhtml"

    override val rptDeliver: String
        get() = "http://app.backend.example/weex/member/phstockqf/slist.jhtml"

    override val reportCrt2: String
        get() = "http://app.backend.example/weex/member/phstockqf/create2.jhtml"

    override val reportSub2: String
        get() = "http://app.backend.example/weex/member/phstockqf/submit2.jhtml"

    override val waterShop: String
        get() = "http://app.backend.example/weex/member/phstockqf/enterprise.jhtml"

    override val waterGoods: String
        get() = "http://app.backend.example/weex/member/phstockqf/fill.jhtml"

    override val rptOrderDet: String
        get() = "http://app.backend.example/weex/member/phstockqf/summary_view.jhtml"

    override val rptStaUpeB: String
        get() = "http://app.backend.example/weex/member/phstockqf/updateBorrow.jhtml"

    /**
     * dphPay resolves to sview.jhtml and is the last phstockqf address; every property after it
     * switches to the businessqf segment on the same host.
     */
    override val dphPay: String
        get() = "http://app.backend.example/weex/member/phstockqf/sview.jhtml"

    /**
     * No shared prefix constant is used, so moving businessqf requests to another host means
     * editing each literal from here down.
     */
    override val zInSum: String
        get() = "http://app.backend.example/weex/member/businessqf/in_summary.jhtml"

    override val zInGoods: String
        get() = "http://app.backend.example/weex/member/businessqf/in_goods_sub.jhtml"

    override val zInDetail: String
        get() = "http://app.backend.example/weex/member/businessqf/in_goods_detail.jhtml"

    override val zInBarrel: String
        get() = "http://app.backend.example/weex/member/businessqf/in_barrel_sub.jhtml"

    override val zInBarreld: String
        get() = "http://app.backend.example/weex/member/businessqf/in_barrel_detail.jhtml"

    override val zOutSum: String
        get() = "http://app.backend.example/weex/member/businessqf/out_summary.jhtml"

    override val zOutFirst: String
        get() = "http://app.backend.example/weex/member/businessqf/out_sub.jhtml"

    override val zOutSecond: String
        get() = "http://app.backend.example/weex/member/businessqf/out_detail.jhtml"

    override val zOutCoupon: String
        get() = "http://app.backend.example/weex/member/businessqf/out_coupon_sub.jhtml"

    override val zWaySum: String
        get() = "http://app.backend.example/weex/member/businessqf/method_summary.jhtml"

    override val zWayDetail: String
        get() = "http://app.backend.example/weex/member/businessqf/method_sub.jhtml"

    override val zWayList: String
        get() = "http://app.backend.example/weex/member/businessqf/method_list.jhtml"

    override val zOrderSum: String
        get() = "http://app.backend.example/weex/member/businessqf/order_summary.jhtml"

    override val zOrderTwo: String
        get() = "http://app.backend.example/weex/member/businessqf/order_sub.jhtml"

    /**
     * zOrderTwo2 resolves to order_list.jhtml rather than an order_sub variant; a numeric suffix
     * on a property name does not track the path name.
     */
    override val zOrderTwo2: String
        get() = "http://app.backend.example/weex/member/businessqf/order_list.jhtml"

    override val zSaleSum: String
        get() = "http://app.backend.example/weex/member/businessqf/sub_summary.jhtml"

    override val zSaleDetail: String
        get() = "http://app.backend.example/weex/member/businessqf/sub_detail.jhtml"

    override val zGoodsTwo: String
        get() = "http://app.backend.example/weex/member/businessqf/goods_summary.jhtml"

    override val zGoodsTwo2: String
        get() = "http://app.backend.example/weex/member/businessqf/goods_detail.jhtml"

    override val zAreaSum: String
        get() = "http://app.backend.example/weex/member/businessqf/area_summary.jhtml"

    /**
     * Property and path suffixes cross over here: zDrisum reads driver_sub while zDriList reads
     * driver_summary, and zBarOut and zBarIn below read barrel_summary and barrel_detail. Check
     * the literal, not the property name, when tracing a request.
     */
    override val zDrisum: String
        get() = "http://app.backend.example/weex/member/businessqf/driver_sub.jhtml"

    override val zDriList: String
        get() = "http://app.backend.example/weex/member/businessqf/driver_summary.jhtml"

    override val zDriOrder: String
        get() = "http://app.backend.example/weex/member/businessqf/driver_detail.jhtml"

    override val zDriRecord: String
        get() = "http://app.backend.example/weex/member/businessqf/shipping_list.jhtml"

    override val zBarsum: String
        get() = "http://app.backend.example/weex/member/businessqf/barrel_sub.jhtml"

    override val zBarOut: String
        get() = "http://app.backend.example/weex/member/businessqf/barrel_summary.jhtml"

    override val zBarIn: String
        get() = "http://app.backend.example/weex/member/businessqf/barrel_detail.jhtml"

    override val zBarList: String
        get() = "http://app.backend.example/weex/member/businessqf/barrel_list.jhtml"

    /**
     * The same crossover applies to the shop endpoints: zStasum reads shop_sub and zStaList reads
     * shop_summary.
     */
    override val zStasum: String
        get() = "http://app.backend.example/weex/member/businessqf/shop_sub.jhtml"

    override val zStaList: String
        get() = "http://app.backend.example/weex/member/businessqf/shop_summary.jhtml"

    override val zStaSale: String
        get() = "http://app.backend.example/weex/member/businessqf/shop_detail.jhtml"

    /**
     * From depotIsOut onward, the paths use debit, credit and store names; for example, depotOut
     * reads debit_list while depotIn reads credit_list.
     */
    override val depotIsOut: String
        get() = "http://app.backend.example/weex/member/businessqf/debited.jhtml"

    override val depotDriver: String
        get() = "http://app.backend.example/weex/member/businessqf/store_driver_list.jhtml"

    override val depotOrder: String
        get() = "http://app.backend.example/weex/member/businessqf/store_order_list.jhtml"

    override val depotOrdCut: String
        get() = "http://app.backend.example/weex/member/businessqf/store_order_count.jhtml"

    override val depotCut: String
        get() = "http://app.backend.example/weex/member/businessqf/debit_count.jhtml"

    override val depotSave: String
        get() = "http://app.backend.example/weex/member/businessqf/debit_save.jhtml"

    override val depotOut: String
        get() = "http://app.backend.example/weex/member/businessqf/debit_list.jhtml"

    override val depotSure: String
        get() = "http://app.backend.example/weex/member/businessqf/debit_confirm.jhtml"

    override val depotIn: String
        get() = "http://app.backend.example/weex/member/businessqf/credit_list.jhtml"

    override val depotInDet: String
        get() = "http://app.backend.example/weex/member/businessqf/credit_view.jhtml"

    override val depotInCfm: String
        get() = "http://app.backend.example/weex/member/businessqf/credit_confirm.jhtml"

    /**
     * depotInCfm2 targets credit_confirm2.jhtml, a separate endpoint from depotInCfm's
     * credit_confirm.jhtml.
     */
    override val depotInCfm2: String
        get() = "http://app.backend.example/weex/member/businessqf/credit_confirm2.jhtml"

    override val depotSumBO: String
        get() = "http://app.backend.example/weex/member/businessqf/debit_summary.jhtml"

    override val depotList: String
        get() = "http://app.backend.example/weex/member/businessqf/store_list.jhtml"

    override val depotOutSum: String
        get() = "http://app.backend.example/weex/member/businessqf/debit_goods_sub.jhtml"

    override val depotOutDet: String
        get() = "http://app.backend.example/weex/member/businessqf/debit_goods_detail.jhtml"

    override val depotInSum: String
        get() = "http://app.backend.example/weex/member/businessqf/credit_barrel_sub.jhtml"

    override val depotIn2: String
        get() = "http://app.backend.example/weex/member/businessqf/credit_barrel_detail.jhtml"

    override val depotOther: String
        get() = "http://app.backend.example/weex/member/businessqf/credit_percent_detail.jhtml"

    /**
     * An override can only target a property BaseUrl or its supertypes declare, so a new endpoint
     * has to be declared there before it can be given an address here.
     */
    override val depotError: String
        get() = "http://app.backend.example/weex/member/businessqf/problem_detail.jhtml"

}
