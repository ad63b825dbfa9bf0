/*
 * Connects a screen to its view models. The implementer supplies a context and a lifecycle owner,
 * then calls initViewModelEvent. That call collects getViewModel() and getViewModelList() and
 * observes each one's baseActionEvent. Events are routed by action code to the matching method,
 * and toasts have default implementations that use iContext.
 */
package com.zenmevel.common.event

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.zenmevel.common.helper.longToast
import com.zenmevel.common.helper.shortToast

/**
 * <pre>
 * desc   : 事件分发
 * </pre>
 */
interface IBaseViewEventObserver : IBaseViewEvent, IBaseViewModelOwner {
    val iContext: Context
    /**
     * DataBinding UI绑定 即生命周期
     */
    val lifecycleOwner: LifecycleOwner

    fun getViewModelList(): List<BaseViewEvent> {
        return arrayListOf()
    }

    /**
     * 初始化ViewModel操作事件
     */
    fun initViewModelEvent() {
        // If a view model is both returned by getViewModel and listed in getViewModelList, it is
        // added twice and each of its events is handled twice.
        val list = arrayListOf<BaseViewEvent>()

        getViewModel()?.also {
            list.add(it)
        }

        val viewModelList = getViewModelList()
        if (!viewModelList.isNullOrEmpty()) {
            list.addAll(viewModelList)
        }

        if (list.isNotEmpty()) {
            observeEvent(list)
        }
    }

    /**
     * Each call registers fresh observers tied to lifecycleOwner, so calling this again duplicates
     * event handling. Action codes that match no branch are ignored.
     */
    fun observeEvent(viewModelList: List<BaseViewEvent>) {
        viewModelList.onEach { viewModel ->
            viewModel.baseActionEvent.observe(lifecycleOwner) { event ->
                when (event.action) {
                    BaseEvent.SHOW_LOADING -> showLoading(event.message)
                    BaseEvent.DISMISS_LOADING -> dismissLoading()
                    BaseEvent.TOAST -> showToast(event.message)
                    BaseEvent.LONG_TOAST -> showLongToast(event.message)
                    BaseEvent.FINISH -> finishView()
                }
            }
        }
    }

    /**
     * 展示Toast信息
     */
    override fun showToast(msg: String) {
        iContext.shortToast(msg)
    }

    /**
     * 长时间展示Toast信息
     */
    override fun showLongToast(msg: String) {
        iContext.longToast(msg)
    }
}
