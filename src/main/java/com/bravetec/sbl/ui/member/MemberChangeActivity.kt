/*
 * Shows one member's goods with their member prices in a paged list and lets the user reprice,
 * delete or add goods. Loading runs through getData, which fills mList from the view model's
 * changeList and hands it to the SlimAdapter. Each item's check flag is the selection state shared
 * by the row checkboxes, the select-all box, the batch buttons and checkTextHint. Every edit goes
 * through a confirmation or price dialog and then a view-model request, and the local list and
 * adapter change only in that request's success callback. Every request sends mMemberId, which
 * initListener reads from the intent extra "memberId".
 */
package com.bravetec.sbl.ui.member

import com.zenmevel.common.extend.IntendExtend
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMemberChangeBinding
import com.bravetec.sbl.model.GoodsData
import com.bravetec.sbl.ui.goods.GoodsActivity
import com.bravetec.sbl.other.showPriceDialog
import com.bravetec.sbl.viewmodel.MemberViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.oneClick
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.count
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadImage
import com.zenmevel.common_ui.utils.setCompoundDrawable
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.slimadapter.SlimAdapter

class MemberChangeActivity : BaseActivity(R.layout.activity_member_change),
    CompoundButton.OnCheckedChangeListener {

    /**
     * Bound lazily from rootView on first access, so the binding is created only when it is first
     * used.
     */
    val mBinding: ActivityMemberChangeBinding by lazy {
        ActivityMemberChangeBinding.bind(rootView)
    }
    /**
     * Each call builds a new provider, but ViewModelProvider returns the same MemberViewModel
     * instance for this activity's store.
     */
    override fun getViewModel(): MemberViewModel =
        ViewModelProvider(this)[MemberViewModel::class.java]

    lateinit var mMemberId: String
    /**
     * When on, the delete button is visible and getData resyncs the select-all state after each
     * page arrives.
     */
    var isEditMode = false

    override fun initData() {
        initTitle("商品改价", "编辑")

        initLayout()

        // The spinner is shown before the first load, and getData's onFinally hides it again.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }

    private fun initLayout() {
        mBinding.apply {
            changeAll.setCompoundDrawable(R.drawable.address_default_selector, leftSize = 16f)

            listLayout.apply {
                emptyLayout.emptyHint.text = "暂无相关商品信息！"

                // Pull-to-refresh loads page 0, which clears the list in getData. Load-more asks
                // for pageNum and is guarded by isLoadingMore, so repeated scroll callbacks send
                // no second request until onFinally clears the flag.
                recycleList.loadLinear(swipeRefresh, { getData(0) }, null, {
                    if (!isLoadingMore) {
                        isLoadingMore = true
                        getData(pageNum)
                    }
                })
                recycleList.addItemDecoration(SpaceTBDecoration())

                mAdapter = SlimAdapter.creator()
                    .register<GoodsData>(R.layout.item_change_list) { injector, data, index ->
                        injector.text(R.id.item_change_name, data.name)
                        injector.text(R.id.item_change_price, data.vipPrice.formatDecimal())
                        injector.with<TextView>(R.id.item_change_origin) {
                            it.text = "原价：${data.price.formatDecimal()}"
                            // Sets the paint flags to the strikethrough flag so the original price
                            // shows crossed out.
                            it.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        }
                        injector.with<ImageView>(R.id.item_change_logo) { it.loadImage(data.thumbnail) }
                        injector.with<ImageView>(R.id.item_change_check) {
                            it.isSelected = data.check

                            // A toggle redraws only this row, then checkTextHint recounts the
                            // selection and syncs the select-all box.
                            it.oneClick {
                                data.check = !data.check
                                mAdapter.notifyItemChanged(index)

                                checkTextHint()
                            }
                        }
                        injector.with<TextView>(R.id.item_change_modify) {
                            it.oneClick {
                                // index is the row position when the row was bound, and
                                // updatePrice uses it to write the new price back into mList.
                                updatePrice(data.id, data.name, data.vipPrice, index)
                            }
                        }
                        injector.with<TextView>(R.id.item_change_input) {
                            it.text = data.vipPrice.formatDecimal()
                        }
                        // A long press deletes just this row, by id and position, after
                        // confirmation; returning true consumes the event.
                        injector.longClicked {
                            deletePrice(data.id, index)
                            true
                        }
                    }
                    .attachTo(recycleList)

                // Toggling edit mode first clears every selection, so checks from an earlier
                // session cannot reach the batch buttons. The right title then switches between
                // done and edit, and the delete button shows or hides.
                tvRight?.oneClick {
                    isEditMode = !isEditMode

                    mList.forEach {
                        (it as GoodsData).check = false
                    }
                    mAdapter.notifyDataSetChanged()
                    checkTextHint()

                    tvRight?.text = if (isEditMode) "完成" else "编辑"
                    btDel.visibility = if (isEditMode) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun initListener() {
        mMemberId = IntendExtend.getExtra(intent, "memberId")

        mBinding.apply {
            btDel.oneClick {
                // Collects the ids of the checked items. The -1 index tells deletePrice that these
                // are comma-joined batch ids, so checked items a and c give "a,c".
                val delIds = arrayListOf<String>()
                mList.forEach {
                    if ((it as GoodsData).check) {
                        delIds.add(it.id)
                    }
                }
                deletePrice(delIds.joinToString(","), -1)
            }

            btChange.oneClick {
                // The count is only used in the dialog subtitle.
                var i = 0
                mList.forEach {
                    if ((it as GoodsData).check) i++
                }

                showPriceDialog("商品改价", "选中${i}件商品", "") { value ->
                    mList.forEach { data ->
                        if ((data as GoodsData).check) {
                            // Sends one request per checked item. Each success sets only that
                            // item's vipPrice and then refreshes the whole adapter and the hints.
                            viewModel.request(
                                requestUrl = "http://api.service.example/weex/member/card/vip_price.jhtml",
                                params = *arrayOf(
                                    "memberId" to mMemberId,
                                    "productId" to data.id,
                                    "price" to value
                                )
                            ) { _ ->
                                data.vipPrice = value
                                mAdapter.notifyDataSetChanged()
                                checkTextHint()
                            }
                        }
                    }
                }
            }

            btAdd.oneClick {
                // Opens the goods picker in multiple mode, and its result returns through the
                // "goodsMultiple" event observed below.
                startActivity(
                    Intent(this@MemberChangeActivity, GoodsActivity::class.java)
                        .putExtra("mode", "multiple")
                        .putExtra("hint", "请选择商品")
                )
            }

            LiveEventBus.get("goodsMultiple", String::class.java).observe(this@MemberChangeActivity) {
                // The goods picked in GoodsActivity (ids comma-joined) get member prices
                // (multi_price), then the list is reloaded from the first page.
                MultiPriceRequest(this@MemberChangeActivity, it)()
                // updateList clears the list and reloads page 0 so that the newly priced goods
                // appear.
                viewModel.delay { updateList() }
            }
        }
    }

    fun checkTextHint() {
        mBinding.apply {
            // detach the listener so syncing the "select all" state doesn't re-check every item
            changeAll.setOnCheckedChangeListener(null)
            // The box is checked only for a non-empty list in which every item is checked, so an
            // empty list leaves it unchecked.
            changeAll.isChecked = mList.isNotEmpty() && mList.all { (it as GoodsData).check }
            changeAll.setOnCheckedChangeListener(this@MemberChangeActivity)

            // Both buttons show the same count, so three checked items read 删除(3) and 一键改价(3).
            var k = 0
            mList.forEach {
                if ((it as GoodsData).check) k++
            }
            btDel.text = "删除($k)"

            var i = 0
            mList.forEach {
                if ((it as GoodsData).check) i++
            }
            btChange.text = "一键改价($i)"
        }
    }

    /**
     * A non-negative index deletes a single row at that position, and any other index deletes a
     * batch of comma-joined ids. Both cases ask for confirmation first.
     */
    fun deletePrice(itemId: String, index: Int) {
        showHintDialog("删除商品", "确定要删除商品吗？") {
            viewModel.request(
                requestUrl = "http://api.service.example/weex/member/card/del_price.jhtml",
                params = *arrayOf("ids" to itemId)
            ) {
                showToast("商品删除成功！")
                // a negative index means itemId holds comma-separated ids of a batch delete
                if (index < 0) {
                    // Each id removes every matching item. Since the removed positions may be
                    // scattered, the whole data set is refreshed.
                    itemId.split(",").forEach {
                        mList.removeAll { data -> (data as GoodsData).id == it }
                    }
                    mAdapter.notifyDataSetChanged()

                    checkTextHint()
                } else {
                    mList.removeAt(index)
                    mAdapter.notifyItemRemoved(index)
                    // Rebinding the rows after the removed one refreshes their bound index values.
                    // For example, deleting index 2 from 5 rows leaves size 4, so positions 2 and
                    // 3 are rebound.
                    mAdapter.notifyItemRangeChanged(index, mList.size - index)
                    checkTextHint()
                }
            }
        }
    }

    /**
     * amount pre-fills the dialog, and on success only the row at index gets the new price.
     */
    fun updatePrice(productId: String, goodsName: String, amount: String, index: Int) {
        showPriceDialog("商品改价", goodsName, amount) {
            viewModel.request(
                requestUrl = "http://api.service.example/weex/member/card/vip_price.jhtml",
                params = *arrayOf(
                    "memberId" to mMemberId,
                    "productId" to productId,
                    "price" to it
                )
            ) { _ ->
                (mList[index] as GoodsData).vipPrice = it
                mAdapter.notifyItemChanged(index)
                showToast("商品价格修改成功！")
            }
        }
    }

    /**
     * Page 0 means a refresh, which clears mList and resets pageNum. pageNum advances only when a
     * page returns items, so an empty page makes the next load ask for the same page again. After
     * pages 0 and 1 both return items, pageNum is 2.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        viewModel.changeList(
            index,
            mMemberId,
            onSuccess = {
                if (index == 0) {
                    mList.clear()
                    pageNum = 0
                }
                mList.addItems(it)
                if (it.count() > 0) {
                    pageNum++
                }
                mAdapter.setDataList(mList)

                if (isEditMode)
                    checkTextHint()
            },
            onFinally = {
                isLoadingMore = false

                mBinding.listLayout.apply {
                    swipeRefresh.isRefreshing = false
                    // This runs after every attempt, whether it succeeded or failed, and shows the
                    // empty view whenever the list is empty.
                    emptyLayout.emptyView.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        )
    }

    /**
     * Clears the list at once so stale rows vanish while the reload runs, and hides the empty view
     * until getData decides it again.
     */
    fun updateList() {
        mBinding.listLayout.apply {
            swipeRefresh.isRefreshing = true
            emptyLayout.emptyView.visibility = View.GONE
        }

        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }

        getData(0)
    }

    /**
     * Runs only when the user toggles select-all, because checkTextHint detaches the listener
     * while it syncs. The new state is applied to every item.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        mList.forEach {
            (it as GoodsData).check = isChecked
        }
        mAdapter.notifyDataSetChanged()

        checkTextHint()
    }

}
