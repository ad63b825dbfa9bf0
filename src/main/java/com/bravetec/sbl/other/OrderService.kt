/*
 * Holds private numeric IDs as strings and groups them into public lists. The comments on the
 * lists say what each one marks: order time can be changed, orders can be rejected, orders can be
 * combined, or service items are hidden.
 */
package com.bravetec.sbl.other

object OrderService {

    private const val QUFU = "8936"         //曲阜

    private const val  XIAN = "9194"        //西安

    private const val CESHI = "7103"        //测试

    private const val YANJI = "8797"        //延吉

    private const val CHUNYA = "10878"

    private const val BAOJI = "10278"       //宝鸡

    private const val ANDI = "7069"

    private const val BEILIAN = "11944"

    private const val FOSHAN = "10416"

    private const val CHONGQING = "9690"    //重庆

    private const val CHANGSHA = "9740"     //长沙

    private const val QIONGHAI = "9583"     //海南

    /**
     * An ID may sit in several lists; CESHI appears in three of the four.
     */
    val MODIFY_TIME = arrayListOf(CESHI, YANJI)         //可改变下单时间

    val REJECT_CONTROL = arrayListOf(CESHI, QUFU, CHONGQING, XIAN, CHANGSHA, QIONGHAI, BAOJI, FOSHAN, CHUNYA)      //拒单

    val UNION_CONTROL = arrayListOf(CESHI, ANDI)    //联单

    val SERVICE_HIDE = arrayListOf(BEILIAN)         //服务项目



}
