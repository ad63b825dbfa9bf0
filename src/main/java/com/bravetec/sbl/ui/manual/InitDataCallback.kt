/*
 * A singleton no-op callback, used where an init hook is required.
 */
package com.bravetec.sbl.ui.manual

//  初始化界面回调
internal object InitDataCallback : () -> Unit {

    override fun invoke() {}

}
