/*
 * Collects the server endpoint addresses the app calls. Each address is a string built by
 * appending a path to one of two roots defined in the companion object. Most addresses hang off
 * baseUrl, which is baseHttp plus a "/weex" segment; a few point at baseHttp directly and so skip
 * that segment. Companion members are compile-time constants read through the class name. The
 * members in the class body are instance properties that exist only on a BaseUrl object, and those
 * marked open can be replaced by a subclass. No request is made here: the strings are only
 * assembled and handed to the code that performs the calls.
 */
package com.bravetec.sbl.model

/**
 * The class is open and takes no constructor arguments, so BaseUrl() and any subclass produce the
 * same strings unless a subclass overrides an open property. Every property in the body reads the
 * companion's baseUrl or baseHttp, so editing either root moves all of them together.
 */
open class BaseUrl {

    open val productMCat = "${baseUrl}/member/phstock/category.jhtml"

    open val reportLmt = "${baseUrl}/member/phstock/canDo.jhtml"

    open val reportCpn = "${baseUrl}/member/phstock/couponlist.jhtml"

    open val reportSum = "${baseUrl}/member/phstock/coupon_summary.jhtml"

    open val reportGoods = "${baseUrl}/member/phstock/list.jhtml"

    open val reportGSum = "${baseUrl}/member/phstock/good_summary.jhtml"

    open val reportTop = "${baseUrl}/member/phstock/top.jhtml"

    /**
     * reportCrt and reportSub point at create.jhtml and submit.jhtml. reportCrt2 and reportSub2
     * further down differ only by a trailing 2 in both the name and the path, so a caller must
     * pick the intended pair by name.
     */
    open val reportCrt = "${baseUrl}/member/phstock/create.jhtml"

    open val reportSub = "${baseUrl}/member/phstock/submit.jhtml"

    open val promoteList = "${baseUrl}/member/phstock/promotion.jhtml"

    open val reportCgd = "${baseUrl}/member/phstock/phlist.jhtml"

    open val reportDet = "${baseUrl}/member/phstock/view.jhtml"

    /**
     * reportCut counts under phstock. reportSCut below ends in the same count.jhtml but sits under
     * phShipping, so the two are different addresses.
     */
    open val reportCut = "${baseUrl}/member/phstock/count.jhtml"

    /**
     * Declared without open, unlike its neighbours, so a subclass cannot override it and every
     * instance returns exactly this string.
     */
    val reportSCut = "${baseUrl}/member/phShipping/count.jhtml"

    open val reportDel = "${baseUrl}/member/phstock/cancel.jhtml"

    open val reportCfm = "${baseUrl}/member/phstock/confirm.jhtml"

    open val reportPrt = "${baseUrl}/member/phstock/print.jhtml"

    open val reportPrtA = "${baseUrl}/member/phstock/batch_print.jhtml"

    /**
     * The rpt-prefixed names from here through rptDeliver all resolve into the phstock folder.
     * rptShip and rptShipA differ only in a batch_ prefix on the page name, as reportPrt and
     * reportPrtA do above.
     */
    open val rptOrder = "${baseUrl}/member/phstock/olist.jhtml"

    open val rptWhere = "${baseUrl}/member/phstock/shop.jhtml"

    open val rptWho = "${baseUrl}/member/phstock/admin.jhtml"

    open val rptShip = "${baseUrl}/member/phstock/shipping.jhtml"

    open val rptShipA = "${baseUrl}/member/phstock/batch_shipping.jhtml"

    open val reportDis = "${baseUrl}/member/phstock/dispatch.jhtml"

    /**
     * rptDeliverRoe goes to revoke.jhtml and rptDeliverRet to reject.jhtml. Both share the phstock
     * folder with rptDeliver's slist.jhtml.
     */
    open val rptDeliverRoe = "${baseUrl}/member/phstock/revoke.jhtml"

    open val rptDeliverRet = "${baseUrl}/member/phstock/reject.jhtml"

    open val rptDeliver = "${baseUrl}/member/phstock/slist.jhtml"

    open val reportCrt2 = "${baseUrl}/member/phstock/create2.jhtml"

    open val reportSub2 = "${baseUrl}/member/phstock/submit2.jhtml"

    open val waterShop = "${baseUrl}/member/phstock/enterprise.jhtml"

    open val waterGoods = "${baseUrl}/member/phstock/fill.jhtml"

    /**
     * Final and outside phstock: this resolves into /member/report/. rptOrderDet on the next line
     * is open and stays in phstock.
     */
    val rptOrderSum = "${baseUrl}/member/report/ph_summary.jhtml"

    open val rptOrderDet = "${baseUrl}/member/phstock/summary_view.jhtml"

    /**
     * Starts a run of final properties that subclasses cannot replace. They sit under
     * /member/phReport/ up to rptCouponDet. rptStaLoca and rptStaUpe then leave that folder for
     * shop and enterprise.
     */
    val rptStaTotal = "${baseUrl}/member/phReport/enterprise_list.jhtml"

    val rptStaPde = "${baseUrl}/member/phReport/barrel_stock_list.jhtml"

    val rptStaBuy = "${baseUrl}/member/phReport/barrel_total_list.jhtml"

    val rptStaPay = "${baseUrl}/member/phReport/payment_summary.jhtml"

    val rptStaBare = "${baseUrl}/member/phReport/barrel_summary.jhtml"

    val rptStaSend = "${baseUrl}/member/phReport/shipping_summary.jhtml"

    val rptStaRtn = "${baseUrl}/member/phReport/barrel_swap_list.jhtml"

    val rptStaBrand = "${baseUrl}/member/phReport/barrel_list.jhtml"

    val rptStaPayRcd = "${baseUrl}/member/phReport/arrears_detail.jhtml"

    val rptStaBareRcd = "${baseUrl}/member/phReport/barrel_detail.jhtml"

    val rptStock = "${baseUrl}/member/phReport/stock_summary.jhtml"

    val rptStockDet = "${baseUrl}/member/phReport/stock_detail.jhtml"

    val rptCouponDet = "${baseUrl}/member/phReport/coupon_detail.jhtml"

    /**
     * Shares the page name getListByOperate with zLocation. This one is under baseUrl's shop
     * folder, while zLocation is under baseHttp's lbs folder, so they are different addresses.
     */
    val rptStaLoca = "${baseUrl}/member/shop/getListByOperate.jhtml"

    val rptStaUpe = "${baseUrl}/member/enterprise/updateArrears.jhtml"

    /**
     * Open again, and back in phstock rather than phReport, despite following the rptSta names.
     */
    open val rptStaUpeB = "${baseUrl}/member/phstock/updateBorrow.jhtml"

    /**
     * The dph group mixes two folders. dphPay goes to phstock/sview.jhtml, while the barrel list
     * and the first, second, third and swap step pages sit under phShipping. Nothing here enforces
     * any order between the step addresses.
     */
    open val dphBarrel = "${baseUrl}/member/phShipping/barrel_list.jhtml"

    open val dphPay = "${baseUrl}/member/phstock/sview.jhtml"

    open val dphFirst = "${baseUrl}/member/phShipping/first_step.jhtml"

    open val dphSecond = "${baseUrl}/member/phShipping/second_step.jhtml"

    open val dphThird = "${baseUrl}/member/phShipping/third_step.jhtml"

    open val dphSwap = "${baseUrl}/member/phShipping/swap_step.jhtml"

    /**
     * The z-prefixed names resolve into /member/business/. Go by the path rather than the name:
     * zBarOut maps to barrel_summary and zBarIn to barrel_detail, for instance.
     */
    open val zInSum = "${baseUrl}/member/business/in_summary.jhtml"

    open val zInGoods = "${baseUrl}/member/business/in_goods_sub.jhtml"

    open val zInDetail = "${baseUrl}/member/business/in_goods_detail.jhtml"

    open val zInBarrel = "${baseUrl}/member/business/in_barrel_sub.jhtml"

    open val zInBarreld = "${baseUrl}/member/business/in_barrel_detail.jhtml"

    open val zOutSum = "${baseUrl}/member/business/out_summary.jhtml"

    open val zOutFirst = "${baseUrl}/member/business/out_sub.jhtml"

    open val zOutSecond = "${baseUrl}/member/business/out_detail.jhtml"

    open val zOutCoupon = "${baseUrl}/member/business/out_coupon_sub.jhtml"

    open val zWaySum = "${baseUrl}/member/business/method_summary.jhtml"

    open val zWayDetail = "${baseUrl}/member/business/method_sub.jhtml"

    open val zWayList = "${baseUrl}/member/business/method_list.jhtml"

    open val zOrderSum = "${baseUrl}/member/business/order_summary.jhtml"

    open val zOrderTwo = "${baseUrl}/member/business/order_sub.jhtml"

    open val zOrderTwo2 = "${baseUrl}/member/business/order_list.jhtml"

    open val zSaleSum = "${baseUrl}/member/business/sub_summary.jhtml"

    open val zSaleDetail = "${baseUrl}/member/business/sub_detail.jhtml"

    /**
     * Final, unlike the surrounding z entries, so it cannot be overridden by a subclass.
     */
    val zSaleTwo = "${baseUrl}/member/business/sales_volume.jhtml"

    open val zGoodsTwo = "${baseUrl}/member/business/goods_summary.jhtml"

    open val zGoodsTwo2 = "${baseUrl}/member/business/goods_detail.jhtml"

    open val zAreaSum = "${baseUrl}/member/business/area_summary.jhtml"

    /**
     * Here the names and page names cross over: zDrisum points at driver_sub while zDriList points
     * at driver_summary.
     */
    open val zDrisum = "${baseUrl}/member/business/driver_sub.jhtml"

    open val zDriList = "${baseUrl}/member/business/driver_summary.jhtml"

    open val zDriOrder = "${baseUrl}/member/business/driver_detail.jhtml"

    open val zDriRecord = "${baseUrl}/member/business/shipping_list.jhtml"

    open val zBarsum = "${baseUrl}/member/business/barrel_sub.jhtml"

    open val zBarOut = "${baseUrl}/member/business/barrel_summary.jhtml"

    open val zBarIn = "${baseUrl}/member/business/barrel_detail.jhtml"

    open val zBarList = "${baseUrl}/member/business/barrel_list.jhtml"

    open val zStasum = "${baseUrl}/member/business/shop_sub.jhtml"

    open val zStaList = "${baseUrl}/member/business/shop_summary.jhtml"

    open val zStaSale = "${baseUrl}/member/business/shop_detail.jhtml"

    val zLocation = "${baseHttp}/lbs/getListByOperate.jhtml"

    /**
     * The depot names also resolve into /member/business/. Their page names split into debit_
     * entries (depotCut, depotSave, depotOut, depotSure and others) and credit_ entries (depotIn,
     * depotInDet, depotInCfm, depotInSum, depotIn2, depotOther).
     */
    open val depotIsOut = "${baseUrl}/member/business/debited.jhtml"

    open val depotDriver = "${baseUrl}/member/business/store_driver_list.jhtml"

    open val depotOrder = "${baseUrl}/member/business/store_order_list.jhtml"

    open val depotOrdCut = "${baseUrl}/member/business/store_order_count.jhtml"

    open val depotCut = "${baseUrl}/member/business/debit_count.jhtml"

    open val depotSave = "${baseUrl}/member/business/debit_save.jhtml"

    open val depotOut = "${baseUrl}/member/business/debit_list.jhtml"

    open val depotSure = "${baseUrl}/member/business/debit_confirm.jhtml"

    open val depotIn = "${baseUrl}/member/business/credit_list.jhtml"

    open val depotInDet = "${baseUrl}/member/business/credit_view.jhtml"

    open val depotInCfm = "${baseUrl}/member/business/credit_confirm.jhtml"

    /**
     * Differs from depotInCfm only by the trailing 2 in credit_confirm2.jhtml.
     */
    open val depotInCfm2 = "${baseUrl}/member/business/credit_confirm2.jhtml"

    open val depotSumBO = "${baseUrl}/member/business/debit_summary.jhtml"

    open val depotList = "${baseUrl}/member/business/store_list.jhtml"

    open val depotOutSum = "${baseUrl}/member/business/debit_goods_sub.jhtml"

    open val depotOutDet = "${baseUrl}/member/business/debit_goods_detail.jhtml"

    open val depotInSum = "${baseUrl}/member/business/credit_barrel_sub.jhtml"

    open val depotIn2 = "${baseUrl}/member/business/credit_barrel_detail.jhtml"

    open val depotOther = "${baseUrl}/member/business/credit_percent_detail.jhtml"

    open val depotError = "${baseUrl}/member/business/problem_detail.jhtml"

    /**
     * Final, and under phShipping rather than business, even though the name carries the depot
     * prefix.
     */
    val depotModify1 = "${baseUrl}/member/phShipping/first_confirm.jhtml"

    /**
     * The invite entries are all final and all resolve into /member/phCredit/. They cover list,
     * shop_list, barrel_list, save, update and view.
     */
    val inviteList = "${baseUrl}/member/phCredit/list.jhtml"

    val inviteShop = "${baseUrl}/member/phCredit/shop_list.jhtml"

    val inviteBrl = "${baseUrl}/member/phCredit/barrel_list.jhtml"

    val inviteSave = "${baseUrl}/member/phCredit/save.jhtml"

    val inviteUde = "${baseUrl}/member/phCredit/update.jhtml"

    val inviteDet = "${baseUrl}/member/phCredit/view.jhtml"

    /**
     * Members here are const val, so callers read them as BaseUrl.name without creating an
     * instance. Their string values are copied by the compiler into every place that reads them,
     * so code compiled against an older value keeps it until rebuilt.
     */
    companion object {

        /**
         * Root of every address in this class. It carries no trailing slash, and every path
         * appended below begins with "/", so each join yields a single separator.
         */
        const val baseHttp = "https://server.example"

        const val baseUrl = "${baseHttp}/weex"

        /**
         * barrelList, bucketPdt and bucketList are distinct addresses: barrel/list, barrel/aList
         * and barrel_stock/list.
         */
        const val barrelList = "${baseUrl}/member/barrel/list.jhtml"

        /**
         * The bucket entries from here to bucketred share the shippingBarrel folder, using addB,
         * useB, addBorrow and list.
         */
        const val bucketAdd = "${baseUrl}/member/shippingBarrel/addB.jhtml"

        const val bucketdel = "${baseUrl}/member/shippingBarrel/useB.jhtml"

        const val bucketBrw = "${baseUrl}/member/shippingBarrel/addBorrow.jhtml"

        const val bucketred = "${baseUrl}/member/shippingBarrel/list.jhtml"

        const val bucketPdt = "${baseUrl}/member/barrel/aList.jhtml"

        const val bucketList = "${baseUrl}/member/barrel_stock/list.jhtml"

        /**
         * manuList reads receiver/list_v2. addressList further down reads receiver/mlist, a
         * separate address in the same folder.
         */
        const val manuList = "${baseUrl}/member/receiver/list_v2.jhtml"

        /**
         * The cart paths sit directly under baseUrl without the /member/ segment that most other
         * entries carry.
         */
        const val manuCart = "${baseUrl}/cart/list.jhtml"

        const val manuDel = "${baseUrl}/cart/delete.jhtml"

        const val manuEdt = "${baseUrl}/cart/edit.jhtml"

        const val manuWay = "${baseUrl}/member/order/method.jhtml"

        const val manuAdd = "${baseUrl}/cart/add.jhtml"

        const val manuSub = "${baseUrl}/member/order/create.jhtml"

        const val manuTotal = "${baseUrl}/member/order/calculate.jhtml"

        const val manuInfo = "${baseUrl}/member/order/info.jhtml"

        const val manuCallFin = "${baseUrl}/member/callRecord/findByMobile.jhtml"

        const val manuCallLis = "${baseUrl}/member/callRecord/list.jhtml"

        const val manuCallSav = "${baseUrl}/member/callRecord/save.jhtml"

        const val msgList = "${baseUrl}/member/message/list.jhtml"

        const val msgSum = "${baseUrl}/member/message/summary.jhtml"

        const val notice = "${baseUrl}/member/article/notice.jhtml"

        const val wallet = "${baseUrl}/member/wallet/view.jhtml"

        const val walletMer = "${baseUrl}/member/card/view.jhtml"

        /**
         * Uses baseHttp with an /applet segment, so unlike the other wallet entries it does not
         * pass through "/weex".
         */
        const val walletBil = "${baseHttp}/applet/member/deposit/list.jhtml"

        const val walletRcd = "${baseUrl}/member/transfer/list.jhtml"

        const val walletDraw = "${baseUrl}/member/transfer/submit.jhtml"

        const val walletCon = "${baseUrl}/member/card/point_bill.jhtml"

        /**
         * The name says version, but the path is common/resources.jhtml.
         */
        const val version = "${baseUrl}/common/resources.jhtml"

        const val memberUpdate = "${baseUrl}/member/card/update.jhtml"

        /**
         * shipList and shipList2 differ only in the page name admin versus admin_v2.
         */
        const val shipList = "${baseUrl}/member/shipping/admin.jhtml"

        const val shipList2 = "${baseUrl}/member/shipping/admin_v2.jhtml"

        const val shipInit = "${baseUrl}/member/order/view.jhtml"

        const val shopList = "${baseUrl}/member/shipping/shop.jhtml"

        //货运工具
        const val deliveryPrt = "${baseUrl}/member/shipping/print.jhtml"

        /**
         * The delivery entries mix two folders. deliveryRev, deliveryBak, deliveryBth, delivery,
         * deliveryCfm, deliveryGrb and deliveryDph use shipping, while deliveryCan and deliveryUpe
         * use order.
         */
        const val deliveryRev = "${baseUrl}/member/shipping/receive.jhtml"

        const val deliveryCan = "${baseUrl}/member/order/reject.jhtml"

        const val deliveryUpe = "${baseUrl}/member/order/updateDate.jhtml"

        const val deliveryBak = "${baseUrl}/member/shipping/reject.jhtml"

        const val deliveryBth = "${baseUrl}/member/shipping/batch_delivery.jhtml"

        const val delivery = "${baseUrl}/member/shipping/delivery.jhtml"

        /**
         * bindwaterman resolves to order/bind.jhtml, between two shipping entries.
         */
        const val bindwaterman = "${baseUrl}/member/order/bind.jhtml"

        const val deliveryCfm = "${baseUrl}/member/shipping/dispatching.jhtml"

        const val deliveryGrb = "${baseUrl}/member/shipping/scanDispatch.jhtml"

        const val deliveryDph = "${baseUrl}/member/shipping/dispatch.jhtml"

        const val deliverList = "${baseUrl}/member/shipping/list.jhtml"

        const val deliverCount = "${baseUrl}/member/shipping/count.jhtml"

        const val deliverDet = "${baseUrl}/member/shipping/view.jhtml"

        const val orderPrint = "${baseUrl}/member/order/print.jhtml"

        /**
         * latLng and clear use baseHttp directly, so their lbs paths sit outside "/weex". They
         * share that folder with zLocation and mngLocation.
         */
        const val latLng = "${baseHttp}/lbs/put.jhtml"

        const val clear = "${baseHttp}/lbs/clear.jhtml"

        //订单支付
        const val orderWay = "${baseHttp}/payment/plugin.jhtml"

        const val orderPay = "${baseUrl}/member/order/payment.jhtml"

        const val orderUpdate = "${baseUrl}/member/order/updatePrice.jhtml"

        const val public_key = "${baseUrl}/common/public_key.jhtml"

        //订单列表
        const val orderList = "${baseUrl}/member/order/list.jhtml"

        const val orderCount = "${baseUrl}/member/order/count.jhtml"

        const val orderCancel = "${baseUrl}/member/order/cancel.jhtml"

        const val orderShipList = "${baseUrl}/member/order/vlist.jhtml"

        /**
         * orderWNum and orderWarn form a pair in the order folder, with ecount and elist as page
         * names.
         */
        const val orderWNum = "${baseUrl}/member/order/ecount.jhtml"

        const val orderWarn = "${baseUrl}/member/order/elist.jhtml"

        const val orderDScan = "${baseUrl}/member/order/dummyConfirm.jhtml"

        /**
         * orderGrab uses order/scanDispatch, while deliveryGrb uses shipping/scanDispatch: the
         * same page name in two folders.
         */
        const val orderGrab = "${baseUrl}/member/order/scanDispatch.jhtml"

        /**
         * Holds the same string as orderBatchship further down. Changing one does not change the
         * other.
         */
        const val orderShipB = "${baseUrl}/member/order/batch_shipping.jhtml"

        const val orderShip = "${baseUrl}/member/order/shipping.jhtml"

        /**
         * orderOff and orderOffDet resolve into the shipping folder, not order, despite their
         * names.
         */
        const val orderOff = "${baseUrl}/member/shipping/completed.jhtml"

        const val orderOffDet = "${baseUrl}/member/shipping/calcView.jhtml"

        const val bindjpush = "${baseUrl}/member/admin/send_jiguang_id"

        const val shop = "${baseUrl}/member/cashier/view.jhtml"

        //扫码购
        const val shopCode = "${baseHttp}/spread/show.jhtml"

        /**
         * codeBind and codeDel share the scan_order folder. shopCode above it uses baseHttp's
         * spread folder.
         */
        const val codeBind = "${baseUrl}/member/scan_order/bindCode.jhtml"

        const val codeDel = "${baseUrl}/member/scan_order/removeCode.jhtml"

        /**
         * Same value as orderShipB above, order/batch_shipping.jhtml, under a different name.
         */
        const val orderBatchship = "${baseUrl}/member/order/batch_shipping.jhtml"

        /**
         * mineUpdate and mineInfo sit directly in /member/ with no subfolder.
         */
        const val mineUpdate = "${baseUrl}/member/update.jhtml"

        const val mineInfo = "${baseUrl}/member/attribute.jhtml"

        /**
         * shopPae and shopSts go to the enterprise folder. The following shop entries use the shop
         * folder.
         */
        const val shopPae = "${baseUrl}/member/enterprise/paused.jhtml"

        const val shopSts = "${baseUrl}/member/enterprise/status.jhtml"

        const val mngShop = "${baseUrl}/member/shop/list.jhtml"

        const val shopAdd = "${baseUrl}/member/shop/submit.jhtml"

        const val shopDel = "${baseUrl}/member/shop/delete.jhtml"

        const val shopDet = "${baseUrl}/member/shop/view.jhtml"

        const val shopPnt = "${baseUrl}/member/shop/printer.jhtml"

        const val shopPntDel = "${baseUrl}/member/shop/removePrinter.jhtml"

        const val mngUpdate = "${baseUrl}/member/admin/update.jhtml"

        const val mngDel = "${baseUrl}/member/admin/delete.jhtml"

        /**
         * mngPush is grouped with the admin entries but resolves into card/remind_push.
         */
        const val mngPush = "${baseUrl}/member/card/remind_push.jhtml"

        const val mngAdd = "${baseUrl}/member/admin/add.jhtml"

        const val mngList = "${baseUrl}/member/admin/list.jhtml"

        const val mngRole = "${baseUrl}/member/role/list.jhtml"

        /**
         * mngAreaUpe uses admin/fence.jhtml and mngAreaDel uses a deeper admin/fence/delete.jhtml,
         * so the two paths are not siblings.
         */
        const val mngAreaUpe = "${baseUrl}/member/admin/fence.jhtml"

        const val mngAreaDel = "${baseUrl}/member/admin/fence/delete.jhtml"

        const val mngAreaChe = "${baseUrl}/member/admin/switch.jhtml"

        //优惠券
        const val mngCouponAdd = "${baseUrl}/member/coupon/submit.jhtml"

        const val mngCouponList = "${baseUrl}/member/coupon/list.jhtml"

        const val mngCouponDet = "${baseUrl}/member/coupon/view.jhtml"

        const val mngCouponDel = "${baseUrl}/member/coupon/delete.jhtml"

        /**
         * mngCouponSend's path begins with /admin/ rather than /member/. mngCouponCan below uses
         * baseHttp's q folder instead of baseUrl.
         */
        const val mngCouponSend = "${baseUrl}/admin/coupon/send.jhtml"

        const val mngCouponCan = "${baseHttp}/q/scan.jhtml"

        //押金
        const val mngClose = "${baseUrl}/member/barrel_refund/cancel.jhtml"

        /**
         * The mng entries from mngClose to mngBarrelCut all use the barrel_refund folder, as
         * stsBack and barrelrefund do further down.
         */
        const val mngSend = "${baseUrl}/member/barrel_refund/delivery.jhtml"

        const val mngOff = "${baseUrl}/member/barrel_refund/receive.jhtml"

        const val mngDispatch = "${baseUrl}/member/barrel_refund/dispatch.jhtml"

        const val mngBarrel = "${baseUrl}/member/barrel_refund/list.jhtml"

        const val mngBarrelCut = "${baseUrl}/member/barrel_refund/count.jhtml"

        //门店管理
        const val mngPick = "${baseUrl}/member/shopDummy/list.jhtml"

        /**
         * The mngPick entries use shopDummy, except three: mngPickCod goes through baseHttp's
         * spread folder, and the mngPickCate entries use shop_category.
         */
        const val mngPickDel = "${baseUrl}/member/shopDummy/delete.jhtml"

        const val mngPickUpd = "${baseUrl}/member/shopDummy/update.jhtml"

        const val mngPickAdd = "${baseUrl}/member/shopDummy/save.jhtml"

        const val mngPickPro = "${baseUrl}/member/shopDummy/product_list.jhtml"

        const val mngPickProD = "${baseUrl}/member/shopDummy/delete_product.jhtml"

        const val mngPickProA = "${baseUrl}/member/shopDummy/product_import.jhtml"

        const val mngPickOrd = "${baseUrl}/member/shopDummy/order_report_list.jhtml"

        const val mngPickSto = "${baseUrl}/member/shopDummy/edit_stock.jhtml"

        const val mngPickPri = "${baseUrl}/member/shopDummy/edit_price.jhtml"

        const val mngPickRep = "${baseUrl}/member/shopDummy/product_report_list.jhtml"

        const val mngPickCod = "${baseHttp}/spread/shop_qrcode.jhtml"

        const val mngPickCate = "${baseUrl}/member/shop_category/list.jhtml"

        const val mngPickCateSrt = "${baseUrl}/member/shop_category/sort.jhtml"

        const val mngPickCateUpe = "${baseUrl}/member/shop_category/update.jhtml"

        const val mngPickCateAdd = "${baseUrl}/member/shop_category/add.jhtml"

        //小票柜
        const val mngCupAdd = "${baseUrl}/member/shopDummy/cabinet_save.jhtml"

        /**
         * The cabinet entries also use shopDummy, each page name prefixed cabinet_ or
         * cabinet_cell_.
         */
        const val mngCupDel = "${baseUrl}/member/shopDummy/cabinet_delete.jhtml"

        const val mngCupUpt = "${baseUrl}/member/shopDummy/cabinet_update.jhtml"

        const val mngCupOut = "${baseUrl}/member/shopDummy/cabinet_logout.jhtml"

        const val mngCupList = "${baseUrl}/member/shopDummy/cabinet_list.jhtml"

        const val mngCupCell = "${baseUrl}/member/shopDummy/cabinet_cell_list.jhtml"

        const val mngCupCellSav = "${baseUrl}/member/shopDummy/cabinet_cell_save.jhtml"

        const val mngCupCellFil = "${baseUrl}/member/shopDummy/cabinet_cell_replenish.jhtml"

        const val mngCupCellOpe = "${baseUrl}/member/shopDummy/cabinet_cell_open.jhtml"

        const val mngCupFillSum = "${baseUrl}/member/shopDummy/cabinet_summary.jhtml"

        const val mngTax = "${baseUrl}/member/einvoice/mlist.jhtml"

        /**
         * mngNList, mngTrans, mngTransRcd and mngTransBck all use the card_transfer folder.
         */
        const val mngNList = "${baseUrl}/member/card_transfer/card_list.jhtml"

        const val mngTrans = "${baseUrl}/member/card_transfer/save.jhtml"

        const val mngWater = "${baseUrl}/member/card/remind_detail.jhtml"

        /**
         * mngBucket and mngBucketSum use barrel_log. stsHandle later reads barrel_log/report_index
         * from the same folder.
         */
        const val mngBucket = "${baseUrl}/member/barrel_log/list.jhtml"

        const val mngBucketSum = "${baseUrl}/member/barrel_log/summary.jhtml"

        const val mngOffline = "${baseUrl}/member/report/summary_noorder.jhtml"

        const val mngWarn = "${baseUrl}/member/report/exchange_summary.jhtml"

        /**
         * Goes through baseHttp's lbs folder, outside "/weex".
         */
        const val mngLocation = "${baseHttp}/lbs/list.jhtml"

        const val mngVisitAdd = "${baseUrl}/member/card_visit/add.jhtml"

        const val mngVisitList = "${baseUrl}/member/card_visit/list.jhtml"

        const val mngTransRcd = "${baseUrl}/member/card_transfer/list.jhtml"

        const val mngTransBck = "${baseUrl}/member/card_transfer/revoke.jhtml"

        //登录
        const val pwd = "${baseUrl}/member/password/change.jhtml"

        /**
         * login targets captcha.jhtml and login2 targets account.jhtml. Both, along with
         * loginCheck, mineLogout and send_mobile, share the login folder.
         */
        const val login = "${baseUrl}/login/captcha.jhtml"

        const val login2 = "${baseUrl}/login/account.jhtml"

        const val loginCheck = "${baseUrl}/login/isAuthenticated.jhtml"

        const val mineLogout = "${baseUrl}/login/logout.jhtml"

        const val send_mobile = "${baseUrl}/login/send_mobile.jhtml"

        const val homeSale = "${baseUrl}/member/product/monthSale.jhtml"

        const val feedback = "${baseUrl}/live/notice/add.jhtml"

        /**
         * The member entries use the card folder, as do priceDel, priceMulti, priceChange, billAdd
         * and billDel.
         */
        const val memberSum = "${baseUrl}/member/card/summary.jhtml"

        const val memberBill = "${baseUrl}/member/card/monthly_product_list.jhtml"

        const val memberPro = "${baseUrl}/member/card/promoter_list.jhtml"

        const val memberPros = "${baseUrl}/member/card/promoters.jhtml"

        const val memberRecd = "${baseUrl}/member/card/bill.jhtml"

        const val memberPrice = "${baseUrl}/member/card/price_list.jhtml"

        /**
         * Sits among the card entries but resolves into the product folder.
         */
        const val productSub = "${baseUrl}/member/product/save.jhtml"

        const val memberList = "${baseUrl}/member/card/list.jhtml"

        const val memberInfo = "${baseUrl}/member/card/info.jhtml"

        const val priceDel = "${baseUrl}/member/card/del_price.jhtml"

        const val priceMulti = "${baseUrl}/member/card/multi_price.jhtml"

        const val priceChange = "${baseUrl}/member/card/vip_price.jhtml"

        const val billAdd = "${baseUrl}/member/card/add_monthly_product.jhtml"

        const val billDel = "${baseUrl}/member/card/delete_monthly_product.jhtml"

        /**
         * Holds the same address as ticketPdt further down.
         */
        const val product = "${baseUrl}/member/product/list.jhtml"

        const val productDet = "${baseUrl}/member/product/view.jhtml"

        const val productDel = "${baseUrl}/member/product/delete.jhtml"

        const val productCat = "${baseUrl}/member/product_category/list.jhtml"

        /**
         * The union entries all resolve into /member/report/, each with its own settle_, barrel_
         * or shipping_ page name.
         */
        const val unionGoods = "${baseUrl}/member/report/settle_goods.jhtml"

        const val unionGoodsSum = "${baseUrl}/member/report/settle_goods_summary.jhtml"

        const val unionSettle = "${baseUrl}/member/report/settle_summary.jhtml"

        const val unionBucDet = "${baseUrl}/member/report/barrel_detail_report.jhtml"

        const val unionBucSum = "${baseUrl}/member/report/barrel_summary.jhtml"

        const val unionSteFlr = "${baseUrl}/member/report/settle_filter.jhtml"

        /**
         * Same string as stsShipGod further down, report/shipping_summary.jhtml.
         */
        const val unionSend = "${baseUrl}/member/report/shipping_summary.jhtml"

        const val unionSendDet = "${baseUrl}/member/report/shipping_list_report.jhtml"

        const val unionSteSta = "${baseUrl}/member/report/settle_station.jhtml"

        const val unionSteOrd = "${baseUrl}/member/report/settle_orders.jhtml"

        //进销存
        const val psiBarrel = "${baseUrl}/member/psi/barrels.jhtml"

        /**
         * The psi entries all use the psi folder. psiStockDet points at summary.jhtml, not a
         * detail page.
         */
        const val psiBarrelAdd = "${baseUrl}/member/psi/barrelAdd.jhtml"

        const val psiStoreAdd = "${baseUrl}/member/psi/save.jhtml"

        const val psiStoreUpt = "${baseUrl}/member/psi/update.jhtml"

        const val psiStoreCrm = "${baseUrl}/member/psi/confirm.jhtml"

        const val psiStoreCou = "${baseUrl}/member/psi/count.jhtml"

        const val psiStoreDet = "${baseUrl}/member/psi/detail.jhtml"

        const val psiStoreLis = "${baseUrl}/member/psi/store_list.jhtml"

        const val psiStock = "${baseUrl}/member/psi/stock.jhtml"

        const val psiStockDet = "${baseUrl}/member/psi/summary.jhtml"

        const val psiStockBal = "${baseUrl}/member/psi/balance.jhtml"

        const val psiProduct = "${baseUrl}/member/psi/product.jhtml"

        const val psiShop = "${baseUrl}/member/psi/shops.jhtml"

        //结算单
        const val stsBillSum = "${baseUrl}/member/report/monthly_summary.jhtml"

        /**
         * stsBillSum, stsBillList and stsBillPay use the report folder with monthly_summary,
         * mpayee_summary and monthly.
         */
        const val stsBillList = "${baseUrl}/member/report/mpayee_summary.jhtml"

        const val stsBillPay = "${baseUrl}/member/report/monthly.jhtml"

        /**
         * Placed before the supplier heading, but like the next four entries it resolves into the
         * supplier folder.
         */
        const val supUpdate = "${baseUrl}/member/supplier/update.jhtml"


        //供货商
        const val supAdd = "${baseUrl}/member/supplier/save.jhtml"

        const val supList = "${baseUrl}/member/supplier/list.jhtml"

        const val supDelete = "${baseUrl}/member/supplier/delete.jhtml"

        const val supArrear = "${baseUrl}/member/supplier/arrear.jhtml"

        const val supLog = "${baseUrl}/member/supplier/arrearLog.jhtml"

        const val productTag = "${baseUrl}/member/product/findProductTags.jhtml"

        /**
         * The sts entries draw on several folders: barrel_log, barrel_stock, report, shipping,
         * couponCodeGlide, order and barrel_refund.
         */
        const val stsHandle = "${baseUrl}/member/barrel_log/report_index.jhtml"

        const val stsBucketSum = "${baseUrl}/member/barrel_stock/summary_view.jhtml"

        const val stsBucketTot = "${baseUrl}/member/barrel_stock/summary.jhtml"

        const val stsGoodsSum = "${baseUrl}/member/report/order_summary.jhtml"

        const val stsPaySum = "${baseUrl}/member/report/pay_summary.jhtml"

        const val stsShipSum = "${baseUrl}/member/report/shipping_emp_summary.jhtml"

        const val stsShipGod = "${baseUrl}/member/report/shipping_summary.jhtml"

        const val stsShipDet = "${baseUrl}/member/shipping/summary_view.jhtml"

        const val stsTicketSum = "${baseUrl}/member/report/water_summary.jhtml"

        const val stsTicketDet = "${baseUrl}/member/report/business_list.jhtml"

        /**
         * stszzTicketSum and stszzTicketDet use report pages prefixed paper_ticket_.
         */
        const val stszzTicketSum = "${baseUrl}/member/report/paper_ticket_summary.jhtml"

        const val stszzTicketDet = "${baseUrl}/member/report/paper_ticket_detail_summary.jhtml"

        /**
         * Uses couponCodeGlide/summary. ticketRcd below uses couponCodeGlide/list in the same
         * folder.
         */
        const val stsTicketRed = "${baseUrl}/member/couponCodeGlide/summary.jhtml"

        const val stsOrderPay = "${baseUrl}/member/order/summary_pay.jhtml"

        const val stsOrderSum = "${baseUrl}/member/order/order_summary.jhtml"

        const val stsOrderDet = "${baseUrl}/member/order/summary_view.jhtml"

        const val stsBackNum = "${baseUrl}/member/barrel_refund/summary_view.jhtml"

        const val stsBackDet = "${baseUrl}/member/barrel_refund/summary_detail.jhtml"

        const val stsBack = "${baseUrl}/member/barrel_refund/summary.jhtml"

        const val stsShareSum = "${baseUrl}/member/report/promoter_summary.jhtml"

        const val stsShareDet = "${baseUrl}/member/report/promoter_detail_report.jhtml"

        const val stsShareNum = "${baseUrl}/member/report/promoter_product_detail.jhtml"

        const val stsShareOrd = "${baseUrl}/member/order/plist.jhtml"

        /**
         * barrelrefund uses barrel_refund/save, next to the other barrel_refund entries by path
         * though not by position.
         */
        const val barrelrefund = "${baseUrl}/member/barrel_refund/save.jhtml"

        /**
         * addmngWater uses card/updateParams, while mngWater uses card/remind_detail, so the two
         * are not paired by path.
         */
        const val addmngWater = "${baseUrl}/member/card/updateParams.jhtml"

        const val addressList = "${baseUrl}/member/receiver/mlist.jhtml"//地址列表

        /**
         * The adress entries use the receiver folder, as addressList does.
         */
        const val adressAdd = "${baseUrl}/member/receiver/add.jhtml"

        const val adressDel = "${baseUrl}/member/receiver/delete.jhtml"

        const val adressUpdate = "${baseUrl}/member/receiver/update.jhtml"

        const val adressDef = "${baseUrl}/member/receiver/default.jhtml"

        const val adressdetile = "${baseUrl}/member/receiver/view.jhtml"

        /**
         * orderReturn, orderRefund, orderBack and orderThrow all use the order folder with
         * returns, refunds, unReturns and throw.
         */
        const val orderReturn = "${baseUrl}/member/order/returns.jhtml"

        const val orderRefund = "${baseUrl}/member/order/refunds.jhtml"//退款

        const val orderBack = "${baseUrl}/member/order/unReturns.jhtml"

        const val orderThrow = "${baseUrl}/member/order/throw.jhtml"
        //优惠券码
        const val ticketAdd = "${baseUrl}/member/couponCode/addT.jhtml"//生成优惠券码
        const val ticketCount = "${baseUrl}/member/couponCode/list.jhtml"//优惠券列表
        /**
         * Uses couponCode/delete, in the same folder as ticketAdd, ticketCount and ticketUse.
         */
        const val couponDel = "${baseUrl}/member/couponCode/delete.jhtml"
        const val ticketUse = "${baseUrl}/member/couponCode/useT.jhtml"//使用优惠券码
        const val ticketRcd = "${baseUrl}/member/couponCodeGlide/list.jhtml"//流水记录
        /**
         * Identical to product above, product/list.jhtml.
         */
        const val ticketPdt = "${baseUrl}/member/product/list.jhtml"//产品列表
        //小票
        const val zzticketAdd = "${baseUrl}/member/paperTicket/save.jhtml"
        /**
         * zzticketCount and zzticketRcd share the paperTicket folder with zzticketAdd, using list
         * and glideList.
         */
        const val zzticketCount = "${baseUrl}/member/paperTicket/list.jhtml"
        const val zzticketRcd = "${baseUrl}/member/paperTicket/glideList.jhtml"

    }

}
