/*
 * Lets a ViewModel ask its screen to show or hide loading, show toasts or close. Each method posts
 * a BaseEvent into baseActionEvent for an observer to act on. Every call replaces the LiveData
 * value, so an observer only sees the latest event.
 */
package com.zenmevel.common.event

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * <pre>
 * desc   : ViewModel通信基类
 * </pre>
 */
open class BaseViewEvent : ViewModel(), DefaultLifecycleObserver, IBaseViewEvent {

    /**
     * Values are assigned with setValue, so the methods below must be called on the main thread.
     */
    val baseActionEvent = MutableLiveData<BaseEvent>()

    override fun showLoading(msg: String) {
        baseActionEvent.value = BaseEvent(BaseEvent.SHOW_LOADING).apply { message = msg }
    }

    override fun dismissLoading() {
        baseActionEvent.value = BaseEvent(BaseEvent.DISMISS_LOADING)
    }

    override fun showToast(msg: String) {
        baseActionEvent.value = BaseEvent(BaseEvent.TOAST).apply { message = msg }
    }

    override fun showLongToast(msg: String) {
        baseActionEvent.value = BaseEvent(BaseEvent.LONG_TOAST).apply { message = msg }
    }

    override fun finishView() {
        baseActionEvent.value = BaseEvent(BaseEvent.FINISH)
    }

}
