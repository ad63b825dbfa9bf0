/*
 * Shows one member's empty-bucket deposit summary and per-brand list, and runs four bucket
 * operations against the server: pledge, borrow, refund deposit and give back. getData loads the
 * list into the inherited mList and adapter. The management button opens an operation menu:
 * refunding picks from current list rows, while the other three use a brand list that getBrandList
 * fetches once and caches in mBrandList. Each successful operation posts "refresh" on the
 * "bucketModify" event bus and then reloads through updateList. initListener reads the intent
 * extras, and initData's layout setup depends on them.
 */
package com.bravetec.sbl.ui.member

import com.zenmevel.common.extend.IntendExtend
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMemberBucketBinding
import com.bravetec.sbl.model.BucketData
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.other.showBucketDialog
import com.bravetec.sbl.viewmodel.BucketViewModel
import com.zenmevel.common.decoration.DividerLRDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.extend.startActivity
import com.zenmevel.common.helper.PreferencesHelper
import com.zenmevel.common.helper.bottomHide
import com.zenmevel.common.helper.bottomShow
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.addOnScrollChanged
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

class MemberBucketActivity : BaseActivity(R.layout.activity_member_bucket) {

    /**
     * Bound lazily to rootView, so the binding is created on first access.
     */
    private val mBinding: ActivityMemberBucketBinding by lazy {
        ActivityMemberBucketBinding.bind(rootView)
    }

    /**
     * Both ids are assigned in initListener; initLayout reads mMemberId, so reaching it before
     * initListener throws UninitializedPropertyAccessException.
     */
    private lateinit var mCardId: String
    private lateinit var mMemberId: String

    /**
     * Brand cache for the pledge, borrow and give-back dialogs; once non-empty it is reused and
     * not fetched again.
     */
    val mBrandList: ArrayList<CommonData> = arrayListOf()

    override fun getViewModel(): BucketViewModel =
        ViewModelProvider(this).get(BucketViewModel::class.java)

    override fun initData() {
        initTitle("空桶押金")
        initLayout()
        // Starts the refresh spinner by hand; the onFinally block in getData turns it off.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData()
    }

    private fun initLayout() {
        // Reads the stored permission string with "" as the default; the check below is a plain
        // substring match.
        val permissions = PreferencesHelper[this, "permissions", ""] as String
        if (permissions.contains("bucketManager")) {
            // The management bar is shown only when the permission is present and a member id was
            // passed; otherwise it keeps its layout visibility.
            if (mMemberId.isNotEmpty())
                mBinding.bucketBottom.visibility = View.VISIBLE
        }

        mBinding.listLayout.apply {
            emptyLayout.emptyHint.text = "暂无相关空桶信息！"

            // getData is passed as the reload callback tied to the swipe layout.
            recycleList.loadLinear(swipeRefresh, { getData() })
            recycleList.addItemDecoration(DividerLRDecoration(bottom = 50f))

            // The two callbacks show the bottom bar or slide it away by 52f as the list scrolls.
            recycleList.addOnScrollChanged(0,
                {
                    mBinding.bucketBottom.bottomShow()
                }, {
                    mBinding.bucketBottom.bottomHide(52f)
                })

            // Each BucketData row shows its name, pledged, borrowed and owed counts. Tapping a row
            // opens the record screen for this card and that row's barrelId.
            mAdapter = SlimAdapter.creator()
                .register<BucketData>(R.layout.item_bucket_list) { _, jector, bean, _ ->
                    jector.text(R.id.item_bucket_name, bean.name)
                        .text(R.id.item_bucket_ya, bean.mortgage)
                        .text(R.id.item_bucket_jie, bean.borrow)
                        .text(R.id.item_bucket_hang, bean.hang)
                        .clicked { startActivity<MemberBucketRecordActivity>("cardId" to mCardId, "barrelId" to bean.barrelId) }
                }.attachTo(recycleList)
        }
    }

    override fun initListener() {
        // Both ids come from the launching intent's "cardId" and "memberId" extras.
        mCardId = IntendExtend.getExtra(intent, "cardId")
        mMemberId = IntendExtend.getExtra(intent, "memberId")

        // 空桶管理操作
        mBinding.bucketManager.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe({
                // Menu positions 0 to 3 map to pledge, borrow, refund and give back. Refund does
                // not need the brand cache because it picks from the loaded list rows instead.
                showListDialog(
                    "请选择操作",
                    items = listOf("押桶", "借桶", "退桶", "还桶")
                ) { position, _ ->
                    when (position) {
                        0 -> getBrandList { showPledgeDialog() }
                        1 -> getBrandList { showBorrowDialog() }
                        2 -> showBackDialog()
                        3 -> getBrandList { showReturnDialog() }
                    }
                }
            }, { })
    }

    /**
     * 空桶押金
     *
     * @param brandId 空桶id
     * @param num     数量
     * @param money   金额
     * @param remark  备注
     */
    fun pledgeBucket(
        brandId: String,
        num: String,
        money: String,
        remark: String,
    ) {
        // Sends member, brand, quantity, deposit amount and memo. On success it shows a toast,
        // tells other listeners through "bucketModify" and reloads this list. The request is bound
        // to this screen's lifecycle.
        getViewModel().bucketEidt(
            url = "http://api.example/weex/member/shippingBarrel/addB.jhtml",
            params = *arrayOf(
                "memberId" to mMemberId,
                "barrelId" to brandId,
                "quantity" to num,
                "pledge" to money,
                "memo" to remark
            ),
        )
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                showToast("押桶成功！")
                LiveEventBus.get<Any>("bucketModify").post("refresh")
                updateList()
            })
    }

    /**
     * 空桶借还
     *
     * @param brandId 空桶id
     * @param num     数量
     * @param remark  备注
     * @param hint    提示
     */
    fun borrowBucket(brandId: String, num: String, remark: String, hint: String) {
        // Shared by borrowing and giving back. Both send the same endpoint and fields, and only
        // the success toast text passed in as hint differs.
        getViewModel().bucketEidt(
            url = "http://api.example/weex/member/shippingBarrel/addBorrow.jhtml",
            params = *arrayOf(
                "memberId" to mMemberId,
                "barrelId" to brandId,
                "quantity" to num,
                "memo" to remark
            ),
        )
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                showToast(hint)
                LiveEventBus.get<Any>("bucketModify").post("refresh")
                updateList()
            })
    }

    /**
     * 空桶退桶
     *
     * @param brandId 空桶id
     * @param num     数量
     * @param money   金额
     * @param remark  备注
     */
    private fun backBucket(brandId: String, num: String, money: String, remark: String) {
        // Same flow as pledgeBucket against the refund endpoint, including the deposit amount to
        // return.
        getViewModel().bucketEidt(
            url = "http://api.example/weex/member/shippingBarrel/useB.jhtml",
            params = *arrayOf(
                "memberId" to mMemberId,
                "barrelId" to brandId,
                "quantity" to num,
                "pledge" to money,
                "memo" to remark
            ),
        )
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = {
                showToast("退桶成功！")
                LiveEventBus.get<Any>("bucketModify").post("refresh")
                updateList()
            })
    }

    /**
     * 获取空桶品牌
     */
    private fun getBrandList(onFinish: () -> Unit) {
        // When the cache is filled, the next step runs at once without a request.
        if (mBrandList.isNotEmpty()) {
            onFinish()
        } else {
            // onFinish is wired to onFinally, so the next dialog opens after the request ends even
            // if it failed. On a first-time failure the brand list is then empty.
            getViewModel().requestCommon(
                isLoading = true,
                requestUrl = "http://api.example/weex/member/barrel/aList.jhtml",
                requestMethod = HttpMethod.GET,
                onSuccess = {
                    mBrandList.clear()
                    mBrandList.addItems(it)
                },
                onFinally = onFinish,
            )
        }
    }

    /**
     * index and isLoading are not used. Each call replaces mList with the card's full list and
     * updates the stock and formatted deposit totals.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().bucketList(
            cardId = mCardId,
            onSuccess = {
                mBinding.bucketNum.text = it.stock
                mBinding.bucketTotal.text = it.pledge.formatDecimal()
                mList.clear()
                mList.addItems(it.data)
                mAdapter.setDataList(mList)
            },
            onFinally = {
                mBinding.listLayout.apply {
                    // Runs whether the request succeeds or fails: it stops the spinner and shows
                    // the empty view only when mList ended up empty.
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        )
    }

    // 更新数据
    private fun updateList() {
        // Clears stale rows and notifies the adapter before reloading, so old counts are not shown
        // while the new request is in flight.
        mBinding.listLayout.apply {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
            if (mList.isNotEmpty()) {
                mList.clear()
                mAdapter.notifyDataSetChanged()
            }
        }
        getData()
    }

    // 押桶
    private fun showPledgeDialog() {
        showListDialog(
            "请选择品牌",
            items = mBrandList.map { it.name.orEmpty() }
        ) { position, hint ->
            mPosition = position
            // Type 1 pre-fills the brand's deposit, or "0" when the brand has none.
            showBucketDialog(
                hint,
                type = 1,
                defaultPrice = mBrandList[mPosition].pledge.orEmpty("0"),
                onDismiss = { },
                onSelect = { _, _ -> },
                onSure = { num, money, remark ->
                    pledgeBucket(mBrandList[mPosition].id.orEmpty(), num, money, remark)
                },
            )
        }
    }

    // 空桶借还
    private fun showBorrowDialog() {
        showListDialog(
            "请选择品牌",
            items = mBrandList.map { it.name.orEmpty() }
        ) { position, hint ->
            mPosition = position
            // Type 2 opens without a default price, and the money value from onSure is ignored.
            showBucketDialog(
                hint,
                type = 2,
                onDismiss = { },
                onSure = { num, _, remark ->
                    borrowBucket(mBrandList[mPosition].id.orEmpty(), num, remark, "借桶成功！")
                },
                onSelect = { _, _ -> },
            )
        }
    }

    // 退桶
    private fun showBackDialog() {
        // A row counts as refundable only if mortgage parses as an integer above zero. Null, "0"
        // or a non-numeric value all count as 0.
        if (mList.none { ((it as BucketData).mortgage?.toIntOrNull() ?: 0) > 0 }) {
            showToast("暂无可退空桶")
            return
        }

        // Positions from the menu index this filtered list, not mList. For example, with rows
        // A(mortgage "0") and B(mortgage "2"), filterList is [B], so position 0 resolves to B.
        val filterList = mList.filter { ((it as BucketData).mortgage?.toIntOrNull() ?: 0) > 0 }

        showListDialog(
            "请选择品牌",
            items = filterList.map { (it as BucketData).name }
        ) { position, hint ->
            mPosition = position
            // Type 3 pre-fills the row's barrelPledge and refunds by that row's barrelId.
            showBucketDialog(
                hint,
                type = 3,
                defaultPrice = (filterList[mPosition] as BucketData).barrelPledge,
                onDismiss = { },
                onSelect = { _, _ -> },
                onSure = { num, money, remark ->
                    backBucket(
                        (filterList[mPosition] as BucketData).barrelId.orEmpty(),
                        num,
                        money,
                        remark
                    )
                },
            )
        }
    }

    // 空桶归还
    private fun showReturnDialog() {
        showListDialog(
            "请选择品牌",
            items = mBrandList.map { it.name.orEmpty() }
        ) { position, hint ->
            mPosition = position
            // Type 4 goes through borrowBucket with a give-back toast, and the money value from
            // onSure is ignored.
            showBucketDialog(
                hint,
                type = 4,
                onDismiss = { },
                onSure = { num, _, remark ->
                    borrowBucket(mBrandList[mPosition].id.orEmpty(), num, remark, "还桶成功！")
                },
                onSelect = { _, _ -> },
            )
        }
    }

}
