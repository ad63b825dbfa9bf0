/*
 * Loads the member's attribute data with a GET request and publishes the raw response string
 * through LiveData.
 */
package com.bravetec.sbl.ui.mine

import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.viewmodel.CommonViewModel

class MineViewModel : CommonViewModel() {

    /**
     * Observers receive "{}" before the first response arrives, so parsing always starts from a
     * valid empty JSON object.
     */
    val mInfoEvent = MutableLiveData("{}")

    fun mineInfo(isLoading: Boolean = false) {
        request(isLoading, isLoading, requestUrl = "http://app.example/weex/member/attribute.jhtml",
            requestMethod = HttpMethod.GET) {
            mInfoEvent.value=it
        }
    }

}
