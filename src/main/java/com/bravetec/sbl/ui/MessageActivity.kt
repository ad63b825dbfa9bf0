/*
 * Lists message types on the shared paged-list screen. initData registers one row type and loads
 * page 0, and getData fetches the summary from MessageViewMode and shows it as that page. Tapping
 * a row opens MessageSecondActivity with the type's name, type and unread count as extras.
 */
package com.bravetec.sbl.ui

import android.content.Intent
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityCommonListBinding
import com.bravetec.sbl.model.MessageType
import com.bravetec.sbl.viewmodel.MessageViewMode
import com.zenmevel.common.extend.get
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.view.BadgeTextView

/** 消息中心: the message types with their unread counts (message summary); a type opens its messages. */
class MessageActivity : PagedListActivity(R.layout.activity_common_list) {

    override fun getViewModel() = get<MessageViewMode>()

    override fun initData() {
        initTitle("消息中心")
        initList(ActivityCommonListBinding.bind(rootView).listLayout, "暂无相关消息记录！") {
            // Each MessageType row shows its name, content and formatted create time, plus a badge
            // set to its num.
            register<MessageType>(R.layout.item_msg_list) { injector, bean, _ ->
                injector.text(R.id.item_msg_name, bean.name)
                    .text(R.id.item_msg_content, bean.content)
                    .text(R.id.item_msg_time, getTimeString(bean.create_date))
                    .with<BadgeTextView>(R.id.item_msg_hint) { it.setBadgeCount(bean.num) }
                    .clicked {
                        startActivity(Intent(this@MessageActivity, MessageSecondActivity::class.java)
                            .putExtra("title", bean.name).putExtra("type", bean.type).putExtra("num", bean.num))
                    }
            }
        }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // The summary is one page: a scroll to the end loads nothing more.
        if (index > 0) return endLoad()
        // On success the summary rows go in as page 0, which clears any earlier rows and resets
        // the page counter. On failure the load is ended.
        getViewModel().messageSummary({ showPage(0, it) }, { endLoad() })
    }
}
