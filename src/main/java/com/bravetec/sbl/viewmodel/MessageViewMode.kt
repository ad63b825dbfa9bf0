/*
 * Fetches a message summary and paged message lists with OkGo GET requests. Each call parses the
 * JSON body into BaseResponse<ResponseModel<T>>, adapts it to a Flowable and applies the shared
 * schedulers. It then unwraps the nested data.data list and subscribes with the caller's onSuccess
 * and onFinally callbacks. The subscription is added to mDisposables, and the Boolean that add
 * reports is returned.
 */
package com.bravetec.sbl.viewmodel

import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.model.MessageData
import com.bravetec.sbl.model.MessageType
import com.bravetec.sbl.model.ResponseModel
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally

import java.util.ArrayList

class MessageViewMode : CommonViewModel() {

    //消息概况
    fun messageSummary(
        onSuccess: (ArrayList<MessageType>) -> Unit = {},
        onFinally: () -> Unit = {},
    ): Boolean {
        return mDisposables.add(OkGo.get<BaseResponse<ResponseModel<MessageType>>>("http://api.example/weex/member/message/summary.jhtml")
            .converter(object : JsonConvert<BaseResponse<ResponseModel<MessageType>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally))
    }

    //消息列表
    fun messageList(
        page: Int,
        status: String,
        type: String,
        onSuccess: (ArrayList<MessageData>) -> Unit = {},
        onFinally: () -> Unit = {},
    ): Boolean {
        // Paging is offset based with a fixed size of 20, so page 0 starts at 0 and page 3 at 60.
        // readed is sent as true when status is empty or "0", and as false for any other value.
        return mDisposables.add(OkGo.get<BaseResponse<ResponseModel<MessageData>>>("http://api.example/weex/member/message/list.jhtml")
            .params(
                getParams(
                    "type" to type,
                    "readed" to (status.isEmpty() || status == "0"),
                    "pageStart" to page * 20,
                    "pageSize" to 20)
            )
            .converter(object : JsonConvert<BaseResponse<ResponseModel<MessageData>>>() {})
            .adapt(FlowableBody())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally))
    }

}
