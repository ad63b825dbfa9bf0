/*
 * Base activity that, in onCreate, styles the status bar, pushes itself onto ActivityStack, wires
 * view-model events and adds the view models as lifecycle observers, then cancels its MainScope
 * coroutines in onDestroy. It implements the text, click and check listener interfaces with empty
 * bodies, so subclasses override only the callbacks they need. dispatchTouchEvent hides the soft
 * keyboard when a press lands outside the focused EditText. The layout managers, adapter, mList
 * and paging fields are shared state that subclasses fill and read, for example from getData.
 */
package com.zenmevel.common_ui.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zenmevel.common.event.IBaseViewEventObserver
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.helper.ActivityStack
import com.zenmevel.common.helper.DeviceUtil
import com.zenmevel.common_ui.R
import com.zenmevel.common_ui.utils.showLoadingDialog
import com.zenmevel.common_ui.utils.cancelLoadingDialog
import com.zenmevel.slimadapter.SlimAdapter
import com.zackratos.ultimatebar.UltimateBar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * <pre>
 *     desc   : 页面基类
 * </pre>
 */
abstract class BaseRootActivity : AppCompatActivity(),
    IBaseViewEventObserver,
    CoroutineScope by MainScope(),
    TextWatcher,
    View.OnClickListener,
    RadioGroup.OnCheckedChangeListener,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Lateinit and assigned only at the end of onCreate through setBaseContext, so reading it
     * before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var baseActivity: Activity

    // 线性管理器
    protected lateinit var linearLayoutManager: LinearLayoutManager

    // 网格管理器
    protected lateinit var gridLayoutManager: GridLayoutManager

    // 瀑布流管理器
    protected lateinit var staggeredGridLayoutManager: StaggeredGridLayoutManager

    // 列表适配器
    lateinit var mAdapter: SlimAdapter

    // 数据集合
    val mList by lazy { arrayListOf<Any>() }

    // 操作位置
    var mPosition = 0

    // 是否正在加载更多
    var isLoadingMore = false

    // 页码
    var pageNum = 0

    // 总页数
    protected var pageTotal = 1

    protected fun setBaseContext(baseContext: Activity) {
        baseActivity = baseContext
    }

    /**
     * When isTrans is true the bar uses a transparent drawable with immersionBar, otherwise a
     * colorPrimary drawable with drawableBar. In both cases isDarkFont sets dark icons and adds a
     * second status drawable.
     */
    @JvmOverloads
    protected fun transparentStatusBar(isTrans: Boolean = true, isDarkFont: Boolean = false) {
        if (isTrans) {
            UltimateBar.with(this)
                    .statusDark(isDarkFont)
                    .statusDrawable(ColorDrawable(Color.TRANSPARENT))
                    .let {
                        // The let returns the builder unchanged when isDarkFont is false, so
                        // statusDrawable2 is applied only for dark icons.
                        if (isDarkFont) it.statusDrawable2(ColorDrawable(Color.parseColor("#55000000"))) else it
                    }
                    .applyNavigation(false)
                    .create()
                    .immersionBar()
        } else {
            UltimateBar.with(this)
                    .statusDark(isDarkFont)
                    .statusDrawable(ColorDrawable(getColorEx(R.color.colorPrimary)))
                    .let {
                        if (isDarkFont) it.statusDrawable2(ColorDrawable(Color.parseColor("#55000000"))) else it
                    }
                    .applyNavigation(false)
                    .create()
                    .drawableBar()
        }
    }

    /**
     * The check is strictly greater than LOLLIPOP, so API 21 itself does nothing here.
     */
    protected fun smoothStatusBar() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) { //android版本为5.0以上
            //使得内容全屏显示，状态栏透明
            val decorView = ActivityCompat.requireViewById<ViewGroup>(this, android.R.id.content)
            // The height is looked up by its platform resource name, and the same value sizes both
            // the content padding and the coloured strip.
            val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")//高度所在条件具体的id
            val statusBarHeight = resources.getDimensionPixelSize(statusBarId)//获取条件具体的高度
            decorView.setPadding(0, statusBarHeight, 0, 0)
            // These flags let the window draw under the status bar, and the top padding set above
            // keeps the content from sliding beneath it.
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            window.decorView.let {
                val statusBarView = View(window.context)
                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight)
                params.gravity = Gravity.TOP
                statusBarView.layoutParams = params
                statusBarView.setBackgroundColor(ContextCompat.getColor(getIContext(), R.color.colorPrimaryDark))
                (it as ViewGroup).addView(statusBarView)
            }
        }
    }

    /**
     * Needs setContentView to have run first, because it casts the first child of the content view
     * to ViewGroup.
     */
    protected fun initStatusBar() {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")//高度所在条件具体的id
        val statusBarHeight = resources.getDimensionPixelSize(statusBarId)//获取条件具体的高度
        (window.decorView as ViewGroup).addView(View(getIContext()).apply {
            // A strip of status-bar height coloured colorPrimaryDark is added to the decor view,
            // behind the translucent status bar.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight)
            setBackgroundColor(ContextCompat.getColor(getIContext(), R.color.colorPrimaryDark))
        })
        (ActivityCompat.requireViewById<ViewGroup>(this, android.R.id.content).getChildAt(0) as ViewGroup).apply {
            // fitsSystemWindows with clipToPadding insets the page's root layout so it starts
            // below the strip.
            fitsSystemWindows = true
            clipToPadding = true
        }
    }

    protected open fun initListener() {}

    protected abstract fun initData()

    /**
     * JvmOverloads generates Java overloads for the default index 0 and isLoading false.
     */
    @JvmOverloads
    open fun getData(index: Int = 0, isLoading: Boolean = false) {}

    /**
     * Handles the shared back button id, so overrides should call super to keep back navigation.
     */
    open fun doClick(v: View) {
        when (v.id) {
            R.id.iv_nav_back -> onBackPressed()
        }
    }

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {}

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {}

    override fun onClick(v: View) {}

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs only on ACTION_DOWN, once per gesture, and the event is always passed on to super.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev))
                hideSoftInput(v?.windowToken)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时不需要隐藏
     *
     * @param v     焦点控件
     * @param event 触摸事件
     * @return 是否需要隐藏键盘
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // getLocationInWindow gives window coordinates, which match the activity-level event x and
        // y. Example: an EditText at (100,200) that is 300 by 50 covers x 100 to 400 and y 200 to
        // 250, so a tap at (150,220) keeps the keyboard and a tap at (150,300) hides it. Because
        // the comparisons are strict, a tap exactly on an edge counts as outside.
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditText则忽略
        return false
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private fun hideSoftInput(token: IBinder?) {
        // The token is null when nothing has focus, and then nothing is hidden.
        if (token != null) {
            val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun showLoading(msg: String) {
        // An empty message falls back to the no-argument dialog.
        if (msg.isEmpty()) showLoadingDialog() else showLoadingDialog(msg)
    }

    override fun dismissLoading() = cancelLoadingDialog()

    /**
     * Pops this activity's class through ActivityStack instead of calling finish directly.
     */
    override fun finishView() = ActivityStack.screenManager.popActivities(javaClass)

    override val iContext: Context
        get() = this

    override val lifecycleOwner: LifecycleOwner
        get() = this

    /**
     * JvmName avoids a JVM signature clash with the getters generated for the iContext and
     * lifecycleOwner properties.
     */
    @JvmName("getIContextFn")
    fun getIContext(): Context = this

    @JvmName("getLifecycleOwnerFn")
    fun getLifecycleOwner(): LifecycleOwner = this

    /**
     * Order matters: super.onCreate comes first, then the status bar (dark icons in night mode),
     * the stack push, event wiring, and observers, with setBaseContext last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 沉浸式状态栏
        transparentStatusBar(isDarkFont = DeviceUtil.isNightMode(this))

        // 添加至堆栈
        ActivityStack.screenManager.pushActivity(this)

        // 初始化ViewModel事件监听
        initViewModelEvent()

        // 监听ViewModel
        getViewModel()?.let { lifecycle.addObserver(it) }
        // A null list is skipped, and each entry is added as its own lifecycle observer.
        getViewModelList()?.let { list -> for (it in list) lifecycle.addObserver(it) }

        setBaseContext(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels the MainScope delegate, so coroutines launched from this activity stop once it
        // is destroyed.
        cancel()
    }

}
