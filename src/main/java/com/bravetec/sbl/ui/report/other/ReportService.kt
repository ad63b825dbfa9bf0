/*
 * Maps numeric service-provider ids to the report behaviour and backend each provider gets. The
 * private constants name each id once. The public lists group them by purpose: MODE_* lists pick a
 * reporting mode, URL_* lists are read by ReportUrl to choose the backend, and the last three
 * lists switch single features on. One id can sit in several lists, and the MODE and URL groupings
 * differ, so editing one grouping does not carry over to the other.
 */
package com.bravetec.sbl.ui.report.other

/**
 * 报量操作
 * 按服务商 id 分组
 */
object ReportService {

  private const val ANDI = "7069"
  private const val BAISE = "8934"
  private const val BANFU = "11475"
  private const val BAOJI = "10278"
  private const val BASHAN = "13168"
  private const val BEILIAN = "11944"
  private const val CESHI = "7103"
  private const val CHANGSHA = "9740"
  private const val CHONGQING = "9690"
  private const val CHUNYA = "10878"
  private const val DONGDONG = "9659"
  private const val FOSHAN = "10416"
  private const val FUZHOU = "9232"
  private const val HEFEI = "8556"
  private const val HYKUAI = "13397"
  private const val JISUSONG = "12222"
  private const val LIANGSHAN = "7878"
  private const val LINXIA = "9738"
  private const val QIONGHAI = "9583"
  private const val QUFU = "8396"
  private const val SHENGRENYUAN = "12240"
  private const val SHENYANG = "10699"
  private const val TAIAN = "7592"
  private const val TIANMIAO = "13002"
  private const val WUTAISHAN = "12170"
  private const val XIAN = "9194"
  private const val XINMI = "8711"
  private const val XUSQ = "12433"
  private const val YUCHI = "11439"
  private const val ZENIAN = "13026"
  private const val ZHUORUI = "13462"

  /**
   * TAIAN is kept out of this list and placed in MODE_DRIVER_ORDER instead, yet URL_DRIVER
   * includes it.
   */
  val MODE_DRIVER = arrayListOf(CESHI, ANDI, XINMI, LIANGSHAN, FUZHOU, BAISE, LINXIA, YUCHI, BANFU, ZENIAN,HYKUAI)
  val MODE_DRIVER_ORDER =  arrayListOf(TAIAN)
  val MODE_FINANCE =  arrayListOf(QUFU,DONGDONG,WUTAISHAN,XUSQ)
  /**
   * XIAN and CHUNYA share the office mode, but URL_XIAN and URL_SIPING send them to their own
   * backends rather than the office one.
   */
  val MODE_OFFICE =  arrayListOf(CHONGQING,XIAN,CHANGSHA,QIONGHAI,BAOJI,FOSHAN,CHUNYA,SHENYANG,SHENGRENYUAN,HEFEI,TIANMIAO,BEILIAN,JISUSONG,BASHAN,ZHUORUI)

  val URL_DRIVER = arrayListOf(CESHI, ANDI, XINMI, LIANGSHAN, TAIAN, BAISE, LINXIA, YUCHI, BANFU, ZENIAN,HYKUAI)
  val URL_FINANCE = arrayListOf(QUFU,DONGDONG,WUTAISHAN,XUSQ)
  val URL_OFFICE = arrayListOf(CHONGQING,CHANGSHA,QIONGHAI,BAOJI,FOSHAN,SHENYANG,SHENGRENYUAN,HEFEI,TIANMIAO,BEILIAN,JISUSONG,BASHAN,ZHUORUI)
  val URL_FUZHOU = arrayListOf(FUZHOU)
  val URL_XIAN = arrayListOf(XIAN)
  val URL_SIPING = arrayListOf(CHUNYA)

  val FEE_CONTROL = arrayListOf(CESHI,ANDI)
  val SEND_CONTROL = arrayListOf(QUFU,SHENYANG)
  val DISPATCH_BUY = arrayListOf(CHUNYA)

}
