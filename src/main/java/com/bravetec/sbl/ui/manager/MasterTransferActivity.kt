/*
 * Shows a master's members page by page with keyword search, lets the user tick members one at a
 * time or all at once, and moves the ticked members to another staff member picked in a dialog.
 * getData fills the shared mList and then calls checkAllSelected, which keeps the select-all box
 * and the count on the transfer button in line with each member's check flag. Pressing transfer
 * calls getMemberList before showConfirmDialog. A successful save removes the moved members from
 * the list. A bus event reloads the list.
 */
package com.bravetec.sbl.ui.manager

import com.zenmevel.common.extend.IntendExtend
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.touches
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMasterTransferBinding
import com.bravetec.sbl.model.MasterData
import com.bravetec.sbl.model.MemberData
import com.bravetec.sbl.other.showTransferDialog
import com.bravetec.sbl.viewmodel.MasterViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.KeyboardUtil
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.setCompoundDrawable
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * Implements OnCheckedChangeListener to receive changes to the select-all box.
 */
class MasterTransferActivity : BaseActivity(R.layout.activity_master_transfer),
    CompoundButton.OnCheckedChangeListener {

    private val mBinding: ActivityMasterTransferBinding by lazy {
        ActivityMasterTransferBinding.bind(rootView)
    }

    /**
     * Holds the staff who can receive members; the index that the dialog returns points into this
     * list.
     */
    private val mMemberList: ArrayList<MasterData> = ArrayList()
    /**
     * Set in initListener and read by getData and the save request, so no load may run before
     * initListener.
     */
    private lateinit var mMasterId: String
    /**
     * Search term passed to getData; empty means no filter. Only the search action and a hint
     * click change it.
     */
    private var mKeyWord = ""

    override fun getViewModel(): MasterViewModel =
        ViewModelProvider(this)[MasterViewModel::class.java]

    override fun initData() {
        setToolbarVisibility(false)

        initLayout()
        initSearch()

        // Shown before the first load; getData's finish callback clears it.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initLayout() {
        mBinding.transferAll.run {
            setCompoundDrawable(
                R.drawable.address_default_selector,
                leftSize = 16f
            )
        }

        mBinding.listLayout.run {
            emptyLayout.emptyHint.text = "暂无相关会员信息！"

            // Pull-to-refresh reloads from page 0. Load-more is guarded by isLoadingMore, which
            // getData's finish callback resets, so repeated scroll events cannot request the same
            // page twice.
            recycleList.loadLinear(
                swipeRefresh, {
                    getData(0)
                }, null, {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                }
            )
            recycleList.addItemDecoration(
                SpaceTBDecoration()
            )

            mAdapter = SlimAdapter
                .creator()
                .register<MemberData>(R.layout.item_master_transfer) { jector, bean, index ->
                    jector.run {
                        text(R.id.item_transfer_name, bean.name)
                        text(R.id.item_transfer_phone, bean.mobile)
                        text(R.id.item_transfer_adress, bean.address)

                        with(R.id.item_transfer_img, itemTransferImageLoader(bean))
                        // The check icon always mirrors bean.check, so any change to the flag
                        // needs the row rebound to show.
                        image(R.id.item_transfer_check, bean.check.conditionIf(R.mipmap.login_yes_orange, R.mipmap.login_no))
                        // Tapping the check icon redraws only this row. Tapping anywhere else on
                        // the row (next line) redraws the whole list. Both flip the same flag.
                        clicked(R.id.item_transfer_check, itemTransferCheckClick(bean, this@register, index))
                        clicked(R.id.item_transfer, itemTransferClick(bean))
                    }
                }
                .attachTo(recycleList)
        }
    }

    private fun initSearch() {
        mBinding.transferSearch.run {
            searchEdit.hint = "请输入姓名、手机号、地址"
            searchEdit.doOnTextChanged { text, _, _, _ ->
                searchClose.isVisible = !text.isNullOrEmpty()
            }
            // On the search key, blank input shows a toast and keeps the old keyword. Otherwise
            // the trimmed text becomes mKeyWord and the list reloads from page 0. Every path
            // returns false, so the editor's default handling still runs.
            searchEdit.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtil.hideSoftInput(this@MasterTransferActivity)

                    if (searchEdit.text.isNullOrBlank()) {
                        showToast("请输入姓名、手机号、地址")
                        return@setOnEditorActionListener false
                    }

                    mKeyWord = searchEdit.text.trim().toString()
                    updateList()
                }
                false
            }
            // throttleFirst lets only the first click in each 1000 ms window through; the same
            // applies to the other buttons.
            searchClose.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(searchCloseClick, searchCloseError)
            searchHint.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(searchHintClick, searchHintError)
        }
    }

    override fun initListener() {
        mMasterId = IntendExtend.getExtra(intent, "masterId")

        mBinding.run {
            // The bottom bar shows only when the stored permissions string contains
            // "transferSure". This is a substring test, so a longer permission name containing it
            // also matches.
            transferBottom.isVisible =
                (PreferencesHelper.get(this@MasterTransferActivity, "permissions", "") as String)
                    .contains("transferSure")
            // touches are only consumed while the list is empty
            transferAll.touches { mList.isEmpty() }
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(transferAllTouchClick, transferAllTouchError)
            transferAll.setOnCheckedChangeListener(this@MasterTransferActivity)
            transferCancel.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(transferCancelClick, transferCancelError)
            transferSure.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(transferSureClick, transferSureError)
        }

        // The posted string is ignored. Any "transferList" event schedules a reload from page 0
        // through the view model's delay.
        LiveEventBus.get("transferList", String::class.java).observe(this) {
            getViewModel().delay { refreshTransferList() }
        }
    }

    /**
     * Copies the box state to every member. With 3 members, ticking gives the label "会员转移(3)" and
     * unticking gives "会员转移".
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        mList.forEach {
            (it as MemberData).check = isChecked
        }
        mAdapter.notifyDataSetChanged()
        val totalCount = totalCount()
        mBinding.transferSure.text = "会员转移".plus((totalCount > 0).conditionIf("($totalCount)", ""))
    }

    private fun checkAllSelected() {
        mBinding.transferAll.run {
            // The listener is detached while isChecked is set, so that syncing the box does not
            // trigger onCheckedChanged and overwrite each member's own flag.
            setOnCheckedChangeListener(null)
            // An empty list always leaves the box unchecked, even though all() is true on an empty
            // list.
            isChecked = mList.isNotEmpty() && mList.all { (it as MemberData).check }
            setOnCheckedChangeListener(this@MasterTransferActivity)

            val totalCount = totalCount()
            mBinding.transferSure.text = "会员转移".plus(
                (totalCount > 0).conditionIf(
                    "($totalCount)",
                    ""
                )
            )
        }
    }

    /**
     * Casts every item to MemberData, so mList must hold only MemberData.
     */
    private fun totalCount() = mList.count { (it as MemberData).check }

    private fun showConfirmDialog() {
        if (mMemberList.isNotEmpty()) {
            // Each label is the name, plus a space and the mobile when present, e.g. "A" and "138"
            // give "A 138".
            val nameList = mMemberList.map { master ->
                val mobile = master.mobile
                master.name.orEmpty()
                    .plus(if (mobile.isNullOrEmpty()) "" else " $mobile")
            }

            showTransferDialog(
                nameList
            ) { index, _, memo ->
                val list = mList.filter { (it as MemberData).check }.map { (it as MemberData).id }
                // "from" is this master, "to" is the chosen staff member, "ids" is the ticked ids
                // joined by commas, and "memo" is the dialog text.
                val datas = arrayOf<Pair<String, Any?>>(
                    "from" to mMasterId,
                    "to" to mMemberList[index].id,
                    "ids" to list.joinToString(","),
                    "memo" to memo
                )

                getViewModel().requestBind(
                    isLoading = true,
                    requestUrl = "http://app-server.example/weex/member/card_transfer/save.jhtml",
                    params = *datas
                ).bindLifeCycle(lifecycleOwner)
                    .subscribeBySuccess(getViewModel(), onSuccess = transferSaveSuccess(list))
            }
        } else {
            showToast("暂无可转移员工")
        }
    }

    /**
     * The list is cleared before it is refilled, so staff from an earlier call never linger. Only
     * exact roleId matches against "1", "2", "3" and "10" are kept ("11" fails), and the current
     * master is excluded.
     */
    private fun getMemberList(onFinish: () -> Unit) {
        getViewModel().masterShop(
            requestUrl = "http://app-server.example/weex/member/admin/list.jhtml"
        ).run {
            bindLifeCycle(lifecycleOwner)
        }.subscribeByFinally(getViewModel(), {
            mMemberList.clear()
            if (!it.isNullOrEmpty()) {
                mMemberList.addAll(it.filter { it1 -> "1,2,3,10".split(",").contains(it1.roleId) && it1.id != mMasterId })
            }
            onFinish()
        })
    }

    /**
     * Index 0 clears the list and resets pageNum. pageNum advances only on a non-empty page:
     * loading pages 0 and 1 leaves it at 2, and an empty page keeps the next request on the same
     * page.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().masterNamedList(
            index,
            mKeyWord,
            mMasterId,
            {
                with(mList) {
                    if (index == 0) {
                        mList.clear()
                        pageNum = 0
                    }
                    addItems(it)
                    if (it.isNotEmpty()) ++pageNum
                }
                // Runs after new items arrive, so newly loaded unticked members uncheck the
                // select-all box.
                checkAllSelected()
                mAdapter.setDataList(mList)
            }
        ) {
            // This finish callback ends both load-more and refresh, and shows the empty view only
            // when nothing is loaded.
            isLoadingMore = false
            with(mBinding.listLayout) {
                swipeRefresh.isRefreshing = false
                emptyLayout.emptyView.isVisible = mList.isEmpty()
            }
        }
    }

    /**
     * Clears the old rows and hides the empty view at once, so old results are not shown while the
     * new search loads.
     */
    private fun updateList() {
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        mBinding.listLayout.emptyLayout.emptyView.isVisible = false
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }
        getData(0)
    }

    /**
     * Loads the avatar center-cropped with 8-pixel rounded corners, using default_img both while
     * loading and on failure.
     */
    private fun itemTransferImageLoader(bean: MemberData): (ImageView) -> Unit = { imageView ->

        Glide.with(imageView.context).load(bean.headimg)
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(8)
                    )
                )
            )
            .error(R.mipmap.default_img).placeholder(R.mipmap.default_img).into(imageView)
    }

    /**
     * Only touches made while the list is empty reach this consumer, and they get a toast in place
     * of toggling the box.
     */
    private val transferAllTouchClick = Consumer<MotionEvent> {
        if (mList.isEmpty()) {
            showToast("暂无会员资料")
        }
    }

    private val transferAllTouchError = Consumer<Throwable> { }

    private val transferCancelClick = Consumer<Any> {
        finish()
    }

    private val transferCancelError = Consumer<Throwable> { }

    /**
     * Fetches the staff list again on every press, so the dialog shows current staff.
     */
    private val transferSureClick = Consumer<Any> {
        getMemberList {
            showConfirmDialog()
        }
    }

    private val transferSureError = Consumer<Throwable> { }

    /**
     * Removes exactly the ids that were sent. checkAllSelected then recounts, and if every member
     * was moved the box unchecks.
     */
    private fun transferSaveSuccess(ids: List<Any?>): (Any?) -> Unit = {
        mList.removeAll { ids.contains((it as MemberData).id) }
        mAdapter.notifyDataSetChanged()

        checkAllSelected()
    }

    private val refreshTransferList: () -> Unit = {
        getData(0, true)
    }

    /**
     * Redraws only the given position through the adapter passed in from the binder.
     */
    private fun itemTransferCheckClick(bean: MemberData, adapter: SlimAdapter, position: Int): (View) -> Unit =
        {
            bean.check = !bean.check
            adapter.notifyItemChanged(position)
            checkAllSelected()
        }

    private fun itemTransferClick(bean: MemberData): (View) -> Unit = {
        bean.check = !bean.check
        mAdapter.notifyDataSetChanged()
        checkAllSelected()
    }

    /**
     * Clears the text but leaves mKeyWord and the results as they are, until a new search or a
     * hint click.
     */
    private val searchCloseClick = Consumer<Any> {
        mBinding.transferSearch.run {
            searchEdit.setText("")
            searchClose.isVisible = false
        }
    }

    private val searchCloseError = Consumer<Throwable> { }

    /**
     * With an active keyword, this drops the filter and reloads everything. Otherwise it only
     * hides the keyboard.
     */
    private val searchHintClick = Consumer<Any> {
        mBinding.transferSearch.run {
            searchEdit.setText("")
            searchClose.isVisible = false
            if (mKeyWord.isNotEmpty()) {
                mKeyWord = ""
                updateList()
            } else {
                KeyboardUtil.hideSoftInput(this@MasterTransferActivity)
            }
        }
    }

    private val searchHintError = Consumer<Throwable> { }
}
