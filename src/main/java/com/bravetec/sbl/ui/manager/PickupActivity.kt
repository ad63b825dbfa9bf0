/*
 * Shows the list of self-pickup stations, with category tabs, a keyword search and paged loading.
 * initData reads the stored permission string, builds the list, search box and title-bar menus,
 * then requests categories. Selecting a tab or searching sets mCategoryId or mKeyWord and calls
 * updateList, which clears mList and reloads from page 0 through getData. LiveEventBus events from
 * other screens add or replace single rows in mList without a full reload, and deleteStation
 * removes a row after the server confirms.
 */
package com.bravetec.sbl.ui.manager

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Switch
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityPickupBinding
import com.bravetec.sbl.model.PickCategory
import com.bravetec.sbl.model.PickData
import com.bravetec.sbl.viewmodel.PickupViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.oneClick
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.BottomAnimateUtil.bottomHide
import com.zenmevel.common.helper.BottomAnimateUtil.bottomShow
import com.zenmevel.common.helper.DensityUtil
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.listener.onTabSelectedListener
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.addOnScrollChanged
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.slimadapter.SlimAdapter

/**
 * Des：自提站点
 */
class PickupActivity : BaseActivity(R.layout.activity_pickup) {

    /**
     * Permission string read from preferences in initData; each check is a substring test for
     * names such as "addPickup" or "salePickup".
     */
    @JvmField
    var permissions = ""

    /**
     * Empty means the first ("全部") tab is selected; a station event then matches whatever its
     * category.
     */
    @JvmField
    var mCategoryId = ""
    @JvmField
    var mKeyWord = ""

    /**
     * Bound lazily to rootView, so it is first touched only when initData or initListener runs.
     */
    private val mBinding
            by lazy { ActivityPickupBinding.bind(rootView) }

    /**
     * Tab source, kept in the same order as the tabs, so a tab's position indexes straight into
     * this list.
     */
    val mCategoryList = arrayListOf<PickCategory>()

    override fun getViewModel() = ViewModelProvider(this)[PickupViewModel::class.java]

    override fun initData() {
        initTitle("自提站点")

        permissions = PreferencesHelper[this, "permissions", ""]

        initLayout()
        initSearch()
        getCategories()
    }

    override fun initListener() {
        mBinding.btAdd.oneClick {
            startActivity(Intent(this, PickupModifyActivity::class.java).putExtra("mode", "add").putExtra("title", "新增站点"))
        }

        LiveEventBus.get("pickCategory", String::class.java).observe(this, Observer { getCategories() })
        LiveEventBus.get("pickList", PickData::class.java).observe(lifecycleOwner) {
            // Only "add" and "update" are handled; any other extend value is ignored.
            when (it.extend) {
                "add" -> if (mCategoryId.isEmpty() || it.categoryId == mCategoryId) {
                    // A new station is appended at the end, whatever page position the server
                    // would give it.
                    mList.add(it)
                    mAdapter.notifyItemInserted(mList.lastIndex)
                    mBinding.listLayout.emptyLayout.emptyView.visibility = View.GONE
                }
                "update" -> if (mCategoryId.isEmpty() || it.categoryId == mCategoryId) {
                    // Finds the row by id; if the station is not loaded in the current list,
                    // nothing changes.
                    val indexOfFirst = mList.indexOfFirst { x ->
                        x is PickData && x.id == it.id
                    }
                    if (indexOfFirst > -1) {
                        mList[indexOfFirst] = it
                        mAdapter.notifyItemChanged(indexOfFirst)
                    }
                }
            }
        }
    }

    /**
     * 删除自提站点
     */
    fun deleteStation(itemId: String, index: Int) = showHintDialog(
        title = "自提站点",
        hint = "确定要删除该自提站点吗？",
        sure = "删除",
        onSure = {
            getViewModel().request(
                requestUrl = "http://app.example/weex/member/shopDummy/delete.jhtml",
                params = *arrayOf("id" to itemId)
            ) {
                // Runs only after the delete request succeeds; index is the adapter position
                // captured when the row was bound.
                run {
                    showToast("删除成功")
                    mList.removeAt(index)
                    mAdapter.notifyItemRemoved(index)
                    // Rows after the removed one move up by one, so they are rebound; row actions
                    // created with the old pos then get the new position.
                    mAdapter.notifyItemRangeChanged(index, mList.size - index)
                    if (mList.isNullOrEmpty()) {
                        mBinding.listLayout.emptyLayout.emptyView.visibility = View.VISIBLE
                    }
                }
            }
        })

    /**
     * 获取全部自提站点分类
     */
    private fun getCategories() = getViewModel().categoryList("1", {
        // Rebuilt on every "pickCategory" event, so the tabs always reflect the latest server
        // list.
        val list = mCategoryList
        list.clear()
        // Synthetic leading entry that holds only a name; selecting it sets mCategoryId from its
        // id through orEmpty.
        list.add(PickCategory(name = "全部"))
        list.addItems(it)
        initTabLayout()
    })

    /**
     * Loads one page of stations for the current keyword and category; index 0 means a full
     * refresh.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().stationList(
            index, mKeyWord, mCategoryId,
            onSuccess = {
                val list = mList
                if (index == 0) {
                    list.clear()
                    // Page counter restarts so the next scroll load asks for page 1 after this
                    // one.
                    this.pageNum = 0
                }
                list.addItems(it)

                // 增加页标
                if (it.isNotEmpty()) this.pageNum++

                mAdapter.setDataList(list)
            },
            onFinally = {
                isLoadingMore = false
                mBinding.listLayout.apply {
                    // onFinally runs on success and on failure, so the spinner stops and
                    // isLoadingMore is cleared in both cases, and a later scroll can load again.
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.visibility = if (mList.isNullOrEmpty()) {
                        View.VISIBLE
                    } else View.GONE
                }
            }
        )
    }

    /**
     * 界面控件布局
     */
    private fun initLayout() {
        // Add button appears only when the permission string contains "addPickup".
        mBinding.btAdd.visibility =
            if (permissions.contains("addPickup")) View.VISIBLE
            else View.GONE

        mBinding.listLayout.apply {
            emptyLayout.emptyHint.text = "暂无相关站点信息！"
            recycleList.apply {
                // Pull-to-refresh always reloads page 0; the load-more callback is guarded by
                // isLoadingMore so one scroll burst sends a single request.
                loadLinear(swipeRefresh, {
                    getData(0)
                }, onLoad = {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        // pageNum counts non-empty pages received. After pages 0 and 1 it is 2, so
                        // page 2 is requested next; an empty page leaves it unchanged.
                        getData(pageNum)
                    }
                })

                // Bottom space per item, which likely keeps the last row reachable above the
                // bottom button bar.
                addItemDecoration(SpaceTBDecoration(bottom = 60F, hasHeader = false))

                addOnScrollChanged(onShow = {  // 显隐新增站点按钮
                    bottomShow(mBinding.pickupBottom)
                }, onHide = {
                    bottomHide(mBinding.pickupBottom, 55f)
                })

                // Each PickData row binds its text fields, visibility flags and action handlers;
                // each handler gets the activity and that row's data.
                mAdapter = SlimAdapter.creator()
                    .register<PickData>(R.layout.item_pickup_list) { injector, data, pos ->
                        injector.text(R.id.item_pickup_title, data.name)
                        injector.text(R.id.item_pickup_name, data.linkman.orEmpty())
                        injector.text(R.id.item_pickup_phone, data.telephone.orEmpty())
                        injector.text(R.id.item_pickup_addr, data.address.orEmpty())
                        injector.text(R.id.item_pickup_cate, data.categoryName.orEmpty())
                        // This view is hidden on every row of this screen.
                        injector.getView<View>(R.id.tv_quehuo).visibility = View.GONE
                        injector.getView<View>(R.id.item_pickup_sale).isVisible =
                            permissions.contains("salePickup")
                        // Status badge shows only when outFlag is exactly "1".
                        injector.getView<View>(R.id.item_pickup_status).isVisible = data.outFlag == "1"
                        injector.getView<View>(R.id.item_pickup_cate_ll).isVisible =
                            !data.categoryName.isNullOrEmpty()
                        // Switch behaviour is given to PickupSwitchAction along with this row's
                        // data.
                        injector.with<Switch>(R.id.item_pickup_switch, PickupSwitchAction(data, this@PickupActivity))
                        injector.clicked(R.id.item_pickup_code, PickupCodeAction(this@PickupActivity, data))
                        injector.clicked(R.id.item_pickup_sale, PickupSaleAction(this@PickupActivity, data))
                        injector.clicked(R.id.item_pickup_cupboard, PickupCupboardAction(this@PickupActivity, data))
                        injector.clicked(R.id.item_pickup_goods, PickupGoodsAction(this@PickupActivity, data))
                        injector.clicked(PickupItemAction(this@PickupActivity, data))
                        // Long click gets pos so the action can pass a position such as
                        // deleteStation's index.
                        injector.longClicked(PickupLongClickAction(this@PickupActivity, data, pos))
                    }
                    .attachTo(this)
            }
        }

        // Text button opens a menu: item 0 shows the pickup QR page in a web dialog, item 1 opens
        // the scanner.
        tvRight?.oneClick {
            val pop = ListMenuPop(
                this, listOf("我的取货码", "扫一扫，去取货")
            ) { _, p1 ->
                when (p1) {
                    0 -> {
                        // cachePermissions is this inside run, so it becomes the app_permissions
                        // query value next to token and the stored uid.
                        cachePermissions.run {
                            PickupWebDialog.newInstance(
                                8.85f, 12.5f, makePop = false,
                                title = "我的取货码",
                                url = "$BASE_PAGE_URL/merchant/qrcode_my.html?tk=$token&userId=${PreferencesHelper[this@PickupActivity, "uid", ""]}&app_permissions=$this"
                            )
                        }.show(supportFragmentManager, "pickup_web")
                    }
                    // Scanner opens only if camera permission is already granted; otherwise a
                    // toast is shown and no request is made.
                    1 -> if (hasPermissions(Manifest.permission.CAMERA)) {
                        ScanQRCodeActivity.newInstance<PickupCodeActivity>(this@PickupActivity)
                    } else showToast("相机权限未打开，请开启后再使用！")
                }
            }
            pop.showAsDropDown(it, -DensityUtil.dp2px(30f), 0)
        }

        ivRight?.run {
            visibility = View.VISIBLE
            setPadding(DensityUtil.dp2px(11f), 0, DensityUtil.dp2px(11f), 0)
            setImageResource(R.drawable.ic_more_right_white)
            // Both menu branches return a dialog or null, so the single ?.show below handles each
            // case.
            oneClick {
                val pop = ListMenuPop(this@PickupActivity, listOf("我的自提码", "生成取货码")) { _, p1 ->
                    when (p1) {
                        0 -> {
                            cachePermissions.run {
                                PickupWebDialog.newInstance(
                                    8.85f, 12.5f, makePop = false,
                                    title = "我的自提码",
                                    url = "$BASE_PAGE_URL/merchant/qrcode_my.html?tk=$token&userId=${PreferencesHelper[this@PickupActivity, "uid", ""]}&app_permissions=$this"
                                )
                            }
                        }
                        // Opens the dialog that generates a pickup code.
                        1 -> PickupCodeDialog.newInstance()
                        else -> null
                    }?.show(supportFragmentManager, "pickup_code")
                }
                pop.showAsDropDown(it, -DensityUtil.dp2px(30f), 0)
            }
        }
    }

    /**
     * 搜索区布局
     */
    private fun initSearch() = mBinding.pickSearch.apply {
        // Clearing the box reloads the unfiltered list, but only when a keyword was in effect, so
        // an idle empty box sends no request.
        searchEdit.doOnTextChanged { text, _, _, _ ->
            searchClose.isVisible = !text.isNullOrEmpty()
            if (text.isNullOrEmpty() && mKeyWord.isNotEmpty()) {
                mKeyWord = ""
                updateList()
            }
        }
        searchEdit.setOnEditorActionListener { _, p1, _ ->
            if (p1 == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtil.hideSoftInput(this@PickupActivity)
                // A blank query gives a toast and leaves mKeyWord and the list unchanged.
                if (searchEdit.text.isNullOrBlank()) {
                    showToast("请输入关键字")
                } else {
                    val text = searchEdit.text
                    // Surrounding whitespace is trimmed, so "  abc " searches for "abc".
                    mKeyWord = if (text.isNullOrEmpty()) "" else text.trim().toString()
                    updateList()
                }
            }
            // Returning false leaves the default handling of the action to the EditText.
            false
        }

        searchClose.oneClick {
            // Setting empty text fires the text-change listener above, which clears mKeyWord and
            // reloads.
            searchEdit.setText("")
        }
    }

    /**
     * 标签初始化
     */
    private fun initTabLayout() = mBinding.pickTab.apply {
        // The listener is attached before the tabs are added, so adding the first tab as selected
        // fires it and triggers the first list load.
        onTabSelectedListener {
            onTabSelected {
                // Tab position indexes mCategoryList because tabs are added in list order.
                mCategoryId = mCategoryList[it!!.position].id.orEmpty()
                updateList()
            }
        }
        // Clears old tabs so a category refresh does not leave duplicates.
        removeAllTabs()
        mCategoryList.forEachIndexed { index, category ->
            addTab(newTab().apply { text = category.name }, index == 0)
        }
    }

    /**
     * 刷新列表
     */
    fun updateList() {
        mBinding.listLayout.apply {
            // Empty view is hidden during loading; getData's onFinally shows it again if the
            // result is empty.
            emptyLayout.emptyView.visibility = View.GONE
            swipeRefresh.isRefreshing = true
            // Clearing before the request stops rows from the old filter staying visible while the
            // new page loads.
            if (!mList.isNullOrEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }
            getData(0)
        }
    }

}
