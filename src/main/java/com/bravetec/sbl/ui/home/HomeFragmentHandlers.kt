/*
 * Builds the click handlers, error handlers and LiveData observers that HomeFragment wires to its
 * home screen. Count and shortcut taps become Rx Consumers from opener, which start a screen with
 * an optional "index" extra. Every error consumer here is the same one, which prints the stack
 * trace. Icon taps and sales-rank rows get plain view callbacks. The observers copy the notice
 * text, the message hint and the order and delivery badge counts into the fragment's binding.
 */
package com.bravetec.sbl.ui.home

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.bravetec.sbl.databinding.FragmentHomeBinding
import com.bravetec.sbl.model.HomeContent
import com.bravetec.sbl.ui.MessageActivity
import com.bravetec.sbl.ui.ScanActivity
import com.bravetec.sbl.ui.goods.GoodsActivity
import com.bravetec.sbl.ui.goods.GoodsEditActivity
import com.bravetec.sbl.ui.manager.BarrelHandleActivity
import com.bravetec.sbl.ui.manager.MasterActivity
import com.bravetec.sbl.ui.manager.MasterBarrelActivity
import com.bravetec.sbl.ui.manager.PickupActivity
import com.bravetec.sbl.ui.manager.PickupOrderActivity
import com.bravetec.sbl.ui.manual.ManualActivity
import com.bravetec.sbl.ui.member.MemberActivity
import com.bravetec.sbl.ui.order.DeliverActivity
import com.bravetec.sbl.ui.order.OrderActivity
import com.bravetec.sbl.ui.report.ReportActivity
import com.bravetec.sbl.ui.statistic.GoodsStatisticActivity
import com.bravetec.sbl.ui.statistic.ShareActivity
import com.bravetec.sbl.ui.statistic.StockActivity
import com.zenmevel.common_ui.glideExt.loadImage
import io.reactivex.rxjava3.functions.Consumer

// 首页各入口：打开对应页面；订单、配送计数按 index 打开对应标签（订单从 0 数，配送从 1 数；异常单没有对应标签，打开默认标签）

private fun HomeFragment.open(clazz: Class<*>, index: Int? = null) =
    startActivity(Intent(requireContext(), clazz).apply { index?.let { putExtra("index", it) } })

/**
 * Returns a Consumer instead of starting the screen at once, so it can be passed to an Rx
 * subscribe and starts the screen anew on each emitted click.
 */
private fun HomeFragment.opener(clazz: Class<*>, index: Int? = null) = Consumer<Unit> { open(clazz, index) }

/**
 * Prints the stack trace and does not rethrow, so the click stream's error ends there.
 */
private val printError = Consumer<Throwable> { it.printStackTrace() }

fun homeScanClick(view: View, fragment: HomeFragment) = fragment.opener(ScanActivity::class.java)
/**
 * The order shortcuts pass tab indexes 0 to 4 in the order all, pay, wait, send, back.
 */
fun homeOrderAllClick(view: View, fragment: HomeFragment) = fragment.opener(OrderActivity::class.java, 0)
fun homePayClick(view: View, fragment: HomeFragment) = fragment.opener(OrderActivity::class.java, 1)
fun homeWaitClick(view: View, fragment: HomeFragment) = fragment.opener(OrderActivity::class.java, 2)
fun homeSendClick(view: View, fragment: HomeFragment) = fragment.opener(OrderActivity::class.java, 3)
fun homeBackClick(view: View, fragment: HomeFragment) = fragment.opener(OrderActivity::class.java, 4)
/**
 * homeWayAllClick and homeEndClick pass no index, so no "index" extra is put. The confirm, pei and
 * done shortcuts pass 1, 3 and 5.
 */
fun homeWayAllClick(view: View, fragment: HomeFragment) = fragment.opener(DeliverActivity::class.java)
fun homeConfirmClick(view: View, fragment: HomeFragment) = fragment.opener(DeliverActivity::class.java, 1)
fun homePeiClick(view: View, fragment: HomeFragment) = fragment.opener(DeliverActivity::class.java, 3)
fun homeDoneClick(view: View, fragment: HomeFragment) = fragment.opener(DeliverActivity::class.java, 5)
fun homeEndClick(view: View, fragment: HomeFragment) = fragment.opener(DeliverActivity::class.java)
fun homeShareMoreClick(view: View, fragment: HomeFragment) = fragment.opener(ShareActivity::class.java)
fun homeCallAllClick(view: View, fragment: HomeFragment) = fragment.opener(ManualActivity::class.java)
fun homeSaleAllClick(view: View, fragment: HomeFragment) = fragment.opener(GoodsStatisticActivity::class.java)

fun homeMsgClick(view: View, fragment: HomeFragment) = fragment.opener(MessageActivity::class.java)

val homeScanError = printError
val homeMsgError = printError
val homeOrderAllError = printError
val homePayError = printError
val homeWaitError = printError
val homeSendError = printError
val homeBackError = printError
val homeWayAllError = printError
val homeConfirmError = printError
val homePeiError = printError
val homeDoneError = printError
val homeEndError = printError
val homeShareMoreError = printError
val homeCallAllError = printError
val homeSaleAllError = printError

/** 功能图标按标题打开页面；没有页面的标题不响应 */
fun homeIconClick(title: String, fragment: HomeFragment): (View) -> Unit = {
    when (title) {
        "会员" -> MemberActivity::class.java
        "商品" -> GoodsActivity::class.java
        "报单" -> ManualActivity::class.java
        "报货" -> ReportActivity::class.java
        "送货" -> DeliverActivity::class.java
        "员工" -> MasterActivity::class.java
        "推广" -> ShareActivity::class.java
        "押桶" -> BarrelHandleActivity::class.java
        "退桶" -> MasterBarrelActivity::class.java
        "自提点" -> PickupActivity::class.java
        "订单" -> PickupOrderActivity::class.java
        "库存" -> StockActivity::class.java
        else -> null
    }?.let { fragment.open(it) }
}

/** 销量排行项：打开该商品 */
fun homeItemClick(fragment: HomeFragment, bean: HomeContent): (View) -> Unit = {
    fragment.startActivity(
        Intent(fragment.requireContext(), GoodsEditActivity::class.java).putExtra("itemId", bean.productId.orEmpty())
    )
}

/**
 * Loads the row item's thumbnail into whatever ImageView the row hands in.
 */
fun homeImgAction(bean: HomeContent): (ImageView) -> Unit = { it.loadImage(bean.thumbnail) }

/** 前三名显示名次标记 */
fun homeRankAction(index: Int): (ImageView) -> Unit = { it.visibility = if (index < 3) View.VISIBLE else View.GONE }

/**
 * Each emitted notice string replaces the notice text as is.
 */
fun noticeObserver(binding: FragmentHomeBinding) = Observer<String> {
    binding.layout.homeNotice.text = it
}

fun messageObserver(binding: FragmentHomeBinding) = Observer<Int> {
    // The message dot shows only for a positive unread count. Zero or a negative count hides it
    // with GONE, which also frees its space.
    binding.layout.homeMsgHint.visibility = if (it > 0) View.VISIBLE else View.GONE
}

/** 待付款、待发货、已发货、退款 */
fun orderCountObserver(binding: FragmentHomeBinding) = Observer<Array<Int?>> {
    // A null count shows as 0. The array needs at least four entries, or indexing it throws
    // ArrayIndexOutOfBoundsException.
    binding.homePayHint.setBadgeCount(it[0] ?: 0)
    binding.homeWaitHint.setBadgeCount(it[1] ?: 0)
    binding.homeSendHint.setBadgeCount(it[2] ?: 0)
    binding.homeBackHint.setBadgeCount(it[3] ?: 0)
}

/** 待确认、待配送+已确认、已完成、预约 */
fun deliverCountObserver(binding: FragmentHomeBinding) = Observer<Array<Int?>> {
    // Same shape as the order counts: a null entry shows as 0, and fewer than four entries makes
    // the indexing throw.
    binding.homeConfirmHint.setBadgeCount(it[0] ?: 0)
    binding.homePeiHint.setBadgeCount(it[1] ?: 0)
    binding.homeDoneHint.setBadgeCount(it[2] ?: 0)
    binding.homeEndHint.setBadgeCount(it[3] ?: 0)
}
