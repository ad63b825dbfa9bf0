/*
 * Declares the UI commands shared by the view model side and the screen side. The loading message
 * defaults to empty.
 */
package com.zenmevel.common.event

interface IBaseViewEvent {
    fun showLoading(msg: String = "")
    fun dismissLoading()
    fun showToast(msg: String)
    fun showLongToast(msg: String)
    fun finishView()
}
