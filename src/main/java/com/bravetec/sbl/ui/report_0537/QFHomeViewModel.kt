/*
 * View model for the role-based home screen. It holds the notice text and the unread-message total
 * as LiveData and supplies two fixed icon lists. It issues three requests: getNotice fills
 * mNotice, messageCount fills mMessageEvent, and orderCount returns a Single that the fragment
 * subscribes to and parses itself.
 */
package com.bravetec.sbl.ui.report_0537

import androidx.lifecycle.MutableLiveData
import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.ixretor.okrx.RxSingleHelper
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.model.ManagerContent
import com.bravetec.sbl.model.MessageType
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.viewmodel.CommonViewModel
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.applySchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import io.reactivex.Single

class QFHomeViewModel : CommonViewModel() {

    val mNotice = MutableLiveData("")
    val mMessageEvent = MutableLiveData(0)

    /**
     * The two lists differ only in the first entry's id, which decides the screen that the
     * fragment's click handler opens. The order icon sits at index 0, where the order count is
     * written.
     */
    fun financeIcons() = arrayListOf(
        ManagerContent("订单", R.mipmap.qf_order, "财务"),
        ManagerContent("水站统计", R.mipmap.qf_station, "水站统计")
    )

    fun officeIcons() = arrayListOf(
        ManagerContent("订单", R.mipmap.qf_order, "办公室"),
        ManagerContent("水站统计", R.mipmap.qf_station, "水站统计")
    )

    fun getNotice() {
        request(
            isFailed = false,
            requestUrl = "http://api.example/weex/member/article/notice.jhtml",
            requestMethod = HttpMethod.GET
        ) {
            // An empty JSON object is shown as no notice instead of the literal braces.
            mNotice.value = if (it == "{}") "" else it
        }
    }

    fun messageCount(): Boolean {
        // The subscription is stored in mDisposables, and the Boolean result of add is what this
        // method returns.
        return mDisposables.add(
            OkGo.get<BaseResponse<ResponseModel<MessageType>>>("http://api.example/weex/member/message/summary.jhtml")
                .converter(object :
                    JsonConvert<BaseResponse<ResponseModel<MessageType>>>() {})
                .adapt(FlowableBody())
                .compose(applyFlowableSchedulers())
                .map { it.data.data }
                .subscribeByFinally(this, onSuccess = {
                    mMessageEvent.value = it.sumBy { item -> item.num?.toIntOrNull() ?: 0 }
                })
        )
    }

    /**
     * Only builds the request with schedulers applied; the caller subscribes and reads the JSON
     * string.
     */
    fun orderCount(): Single<String> {
        return RxSingleHelper.requestString(
            url = ReportUrl.baseUrl.reportCut,
            params = getParams("type" to "1")
        ).compose(applySchedulers())
    }

}
