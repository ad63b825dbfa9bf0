/*
 * Handles a click on the admin picker: it shows a toast until a warehouse is chosen, then forwards
 * to onAdmin.
 */
package com.bravetec.sbl.other

import android.content.Context
import android.view.View
import android.widget.TextView
import com.zenmevel.common.helper.ToastUtil
import io.reactivex.rxjava3.functions.Consumer

class BatchSendAdminClickConsumer (
    /** 被点击的控件，此处未使用 */
    private val thisOneClick: View,
    private val mShopArray: Array<String>,
    private val onAdmin: (tvWho: TextView, mShopArray: Array<String>, mAdminArray: Array<String>) -> Unit,
    private val tvWho: TextView,
    private val mAdminArray: Array<String>,
    /** 用于弹出提示的Context */
    private val thisShowBatchSendDialog: Context
)  : Consumer<Unit>{
    override fun accept(it: Unit) {
            // An empty first element means no warehouse is chosen; mShopArray needs at least one
            // element.
            if ((mShopArray[0]).isEmpty()) {
                ToastUtil.shortToast(thisShowBatchSendDialog, "请选择配送仓库")
            } else {
                // The same array instances are passed, so onAdmin can write into them.
                onAdmin(tvWho,mShopArray, mAdminArray)
            }
    }
}
