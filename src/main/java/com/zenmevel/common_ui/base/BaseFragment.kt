/*
 * Provides a base fragment that answers the view-event observer callbacks by showing or cancelling
 * a loading dialog and popping activities. It also gives empty defaults for the text, radio-group
 * and check-box listeners, so subclasses override only what they need. When the view is created,
 * it runs initViewModelEvent, registers any view models from getViewModel or getViewModelList as
 * lifecycle observers, and then calls initTitle. List state (page counters, a list, an adapter and
 * layout managers) is kept here for subclasses.
 */
package com.zenmevel.common_ui.base

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenmevel.common.event.BaseViewEvent
import com.zenmevel.common.event.IBaseViewEventObserver
import com.zenmevel.common.helper.ActivityStack
import com.zenmevel.common_ui.utils.cancelLoadingDialog
import com.zenmevel.common_ui.utils.showLoadingDialog
import com.zenmevel.slimadapter.SlimAdapter

/**
 * The layout id goes to Fragment's constructor, which inflates that layout as the fragment's view.
 */
abstract class BaseFragment(@LayoutRes id: Int) : Fragment(id),
    IBaseViewEventObserver,
    TextWatcher,
    RadioGroup.OnCheckedChangeListener,
    CompoundButton.OnCheckedChangeListener {

    protected var pageNum = 1
    protected var pageTotal = 1
    /**
     * Created on first access; the same list is then kept for the fragment's life.
     */
    protected val mList by lazy { ArrayList<Any>() }
    protected lateinit var mAdapter: SlimAdapter

    /**RecyclerView.LinearLayoutManager的布局管理器*/
    protected lateinit var linearLayoutManager: LinearLayoutManager

    /**RecyclerView.GridLayoutManager的布局管理器*/
    protected lateinit var gridLayoutManager: GridLayoutManager

    /**RecyclerView.StaggeredGridLayoutManager的布局管理器*/
    protected lateinit var staggeredGridLayoutManager: StaggeredGridLayoutManager

    protected var isLoadingMore = false
    protected var mPosition = 0

    override fun showLoading(msg: String) {
        // An empty message uses the no-argument overload; requireContext throws if the fragment is
        // not attached.
        if (msg.isEmpty()) requireContext().showLoadingDialog()
        else requireContext().showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        requireContext().cancelLoadingDialog()
    }

    override fun finishView() {
        ActivityStack.screenManager.popActivities(requireActivity().javaClass)
    }

    /**
     * This is the fragment itself, not its view lifecycle owner, so observers follow the
     * fragment's lifecycle.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = this

    override val iContext: Context
        get() = requireContext()

    override fun afterTextChanged(s: Editable) = Unit

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the view models are added, so event wiring is ready when addObserver replays
        // the current lifecycle state to them.
        initViewModelEvent()
        getViewModel()?.let { lifecycle.addObserver(it) }
        getViewModelList()?.let { list -> list.forEach { lifecycle.addObserver(it) } }
        initTitle()
    }

    /**
     * 初始化标题
     */
    protected abstract fun initTitle()

    protected fun getData() = getData(0, false)

    protected fun getData(type: Int) = getData(type, false)

    /**
     * The base version does nothing; the shorter overloads call it with type 0 and loadMore false.
     */
    protected open fun getData(type: Int, loadMore: Boolean) = Unit

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) = Unit
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) = Unit
}
