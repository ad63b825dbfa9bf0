/*
 * Base fragment that, once its view exists, sets up view-model events, registers the view model
 * and any extra view models as lifecycle observers, and only then calls initTitle. It answers the
 * shared view-event interface by showing or cancelling a loading dialog on its context and by
 * popping the host activity's class from ActivityStack. Text, radio-group and checkbox listener
 * methods are empty so subclasses override only what they need. List, paging and layout-manager
 * fields are kept for subclasses, and the getData overloads forward to the two-argument open
 * version.
 */
package com.zenmevel.common_ui.base

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zenmevel.common.event.IBaseViewEventObserver
import com.zenmevel.common.helper.ActivityStack
import com.zenmevel.common_ui.utils.cancelLoadingDialog
import com.zenmevel.common_ui.utils.showLoadingDialog
import com.zenmevel.slimadapter.SlimAdapter

abstract class NavigationFragment : Fragment(),
    IBaseViewEventObserver,
    TextWatcher,
    RadioGroup.OnCheckedChangeListener,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Lateinit, so a subclass must assign it before any read, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var mAdapter: SlimAdapter
        protected set
    protected val mList: ArrayList<Any> by lazy { arrayListOf() }

    protected var pageNum: Int = 1
    protected var pageTotal: Int = 1
    protected lateinit var linearLayoutManager: LinearLayoutManager
    protected lateinit var gridLayoutManager: GridLayoutManager
    protected lateinit var staggeredGridLayoutManager: StaggeredGridLayoutManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModelEvent()
        //Lifecycle添加观察者，用于监听组件生命周期变化
        getViewModel()?.let { lifecycle.addObserver(it as LifecycleObserver) }
        val viewModelList = getViewModelList()
        // A null or empty list registers nothing.
        if (!viewModelList.isNullOrEmpty()){
            for (lv in viewModelList) {
                //Lifecycle添加观察者，用于监听组件生命周期变化
                lifecycle.addObserver(lv as LifecycleObserver)
            }
        }
        initTitle()
    }

    protected abstract fun initTitle()

    override fun showLoading(msg: String) {
        // An empty message uses the dialog's default text.
        if (msg.isEmpty()) {
            requireContext().showLoadingDialog()
        } else {
            requireContext().showLoadingDialog(msg)
        }
    }

    override fun dismissLoading() {
        // requireContext throws IllegalStateException if the fragment is not attached.
        requireContext().cancelLoadingDialog()
    }

    override fun finishView() {
        //结束当前Activity
        ActivityStack.screenManager.popActivities(requireActivity()::class.java)
    }

    override val lifecycleOwner: LifecycleOwner
        get() = this

    override val iContext: Context
        get() = requireContext()

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {}

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {}
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {}

    /**
     * Does nothing by default, so paging overloads are no-ops unless overridden.
     */
    protected open fun getData(index: Int = 0, isLoading: Boolean = false) {}

    protected var mPosition: Int = 0
    protected var isLoadingMore = false

    /**
     * Forwards index 0 with loading off.
     */
    protected fun getData() {
        getData(0, false)
    }

    protected fun getData(index: Int) {
        getData(index, false)
    }

}
