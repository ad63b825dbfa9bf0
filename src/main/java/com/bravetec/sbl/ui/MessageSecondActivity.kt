/*
 * Shows a paged, pull-to-refresh list of messages of one type, taking the title, type and a "num"
 * value from the launching intent. initData stores the type before building the list, because the
 * row binder reads it to choose which labels, fields and sections each row shows. getData asks
 * MessageViewMode for a page, clears the shared list when the index is 0, appends the results, and
 * moves pageNum forward only when a page is not empty. Tapping a row of type "0" or "13" that has
 * ext data opens its order detail.
 */
package com.bravetec.sbl.ui

import com.zenmevel.common.extend.IntendExtend
import android.view.View
import android.widget.TextView
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.model.MessageData
import com.bravetec.sbl.other.getPrivacyStatus
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.bravetec.sbl.viewmodel.MessageViewMode
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.get
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.helper.RegexUtil
import com.zenmevel.common.helper.get
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.slimadapter.SlimAdapter

class MessageSecondActivity : BaseActivity(R.layout.activity_common_list) {

    private val mBinding : ActivityCommonListBinding by lazy { ActivityCommonListBinding.bind(rootView) }

    /**
     * Message type code from the intent. The row binder, getData and onItemClick all branch on it,
     * so it must be set before initLayout attaches the adapter.
     */
    private var mMessageType = ""

    override fun getViewModel() = get<MessageViewMode>()

    override fun initData() {
        initTitle(IntendExtend.getExtra(intent, "title"))
        mMessageType = IntendExtend.getExtra(intent, "type")
        initLayout()
        // Shows the refresh spinner for the first load; getData's second callback hides it again.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initLayout() {
        mBinding.listLayout.apply {
            emptyLayout.emptyHint.text = "暂无相关消息记录！"
            // Pull-to-refresh reloads from index 0. Scroll loading asks for pageNum, and
            // isLoadingMore blocks a second request until the current one ends.
            recycleList.loadLinear(swipeRefresh,
                { getData(0) },
                onLoad = {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                })
            recycleList.addItemDecoration(SpaceTBDecoration(18f, 18f))
            mAdapter = SlimAdapter.creator()
                .register<MessageData>(R.layout.item_msg_second) { injector, data, _ ->
                    injector.text(R.id.item_msg_name, IntendExtend.getExtra(intent, "title"))
                    injector.text(R.id.item_msg_time, data.createDate.getTimeString())
                    injector.text(R.id.item_msg_content, data.content)
                    injector.text(R.id.item_msg_money, formatDecimal(data.ext?.amount))
                    // The hint row appears only for type "0" messages that carry ext data.
                    injector.visibility(R.id.item_msg_hint,
                        if (mMessageType == "0" && data.ext != null) View.VISIBLE else View.GONE)
                    // The contains test matches substrings, and "3" is a substring of "13", so
                    // type "3" is ruled out on its own. The bottom section shows only for types
                    // "0", "1" and "13" when ext is present.
                    injector.visibility(R.id.item_msg_bottom,
                        if (mMessageType == "3" || !"0,1,13".contains(mMessageType) || data.ext == null)
                            View.GONE else View.VISIBLE)

                    val tvHint1 = injector.getView(R.id.item_msg_hint1) as TextView
                    val tvHint2 = injector.getView(R.id.item_msg_hint2) as TextView
                    val tvHint3 = injector.getView(R.id.item_msg_hint3) as TextView
                    val tvContent1 = injector.getView(R.id.item_msg_content1) as TextView
                    val tvContent2 = injector.getView(R.id.item_msg_content2) as TextView
                    val tvContent3 = injector.getView(R.id.item_msg_content3) as TextView
                    // Types "0" and "13" fill the three rows with order fields and "1" fills them
                    // with payment fields. Any other type sets no text here.
                    when (mMessageType) {
                        "0" -> {
                            tvHint1.text = "订单号："
                            tvHint2.text = "订单状态："
                            tvHint3.text = "下单信息："

                            tvContent1.text = data.ext?.sn ?: ""
                            tvContent2.text = data.ext?.statusDescr ?: ""
                            // The full phone is shown when the stored permissions string contains
                            // "memberPhone" or the privacy status is "off". Otherwise RegexUtil
                            // masks it.
                            tvContent3.text =
                                (data.ext?.consignee ?: "") + " - " +
                                        (if (("memberPhone" in get("permissions", "")!!)
                                            || getPrivacyStatus() == "off")
                                            data.ext?.phone ?: "" else RegexUtil.phoneReplaceWithStar(data.ext?.phone))
                        }
                        "1" -> {
                            tvHint1.text = "付款方式："
                            tvHint2.text = "账号余额："
                            tvHint3.text = "商品说明："

                            tvContent1.text = data.ext?.method ?: ""
                            tvContent2.text = formatDecimal(data.ext?.balance) + " 元"
                            tvContent3.text = data.ext?.memo ?: ""
                        }
                        "13" -> {
                            tvHint1.text = "订单号："
                            tvHint2.text = "订单状态："
                            tvHint3.text = "下单信息："

                            // fall back to the plain sn when no order number is present
                            tvContent1.text =
                                if ((data.ext?.orderSn ?: "").isEmpty())
                                    data.ext?.sn ?: ""
                                else data.ext?.orderSn ?: ""
                            tvContent2.text = data.ext?.statusDescr ?: ""
                            tvContent3.text =
                                (data.ext?.consignee ?: "") + " - " +
                                        (if (("memberPhone" in get("permissions", "")!!)
                                            || getPrivacyStatus() == "off") data.ext?.phone ?: ""
                                            else RegexUtil.phoneReplaceWithStar(data.ext?.phone))
                        }
                    }

                    injector.clicked { onItemClick(data) }
                }
                .attachTo(recycleList)
        }
    }

    /**
     * Builds the list from mList, pageNum and the view model request. The first callback merges a
     * returned page and the second resets the loading state.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().messageList(index, IntendExtend.getExtra(intent, "num"), mMessageType,
            { list ->
                when (index) {
                    // Index 0 is a refresh, so earlier rows are dropped and paging starts over
                    // before the new page is added.
                    0 -> {
                        mList.clear()
                        pageNum = 0
                    }
                }

                mList.addItems(list)
                // An empty page leaves pageNum unchanged, so the next scroll load asks for the
                // same index again. For example, a refresh that returns items sets pageNum from 0
                // to 1.
                if (list.isNotEmpty()) pageNum++

                mAdapter.setDataList(mList)
            },
            {
                // Clearing the flag lets onLoad start another request. The empty view shows only
                // while mList has no rows.
                isLoadingMore = false
                mBinding.listLayout.apply {
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.visibility = if (mList.isNotEmpty()) View.GONE else View.VISIBLE
                }
            })
    }

    // 订单类消息打开订单详情
    private fun onItemClick(data: MessageData) {
        if ((mMessageType == "0" || mMessageType == "13") && data.ext != null)
            // Uses the same fallback as the type "13" row: orderSn when it is non-empty, otherwise
            // sn, with an empty string when neither is present.
            goToOrderDetail("orderSn" to data.ext?.orderSn.orEmpty().ifEmpty { data.ext?.sn.orEmpty() })
    }
}
