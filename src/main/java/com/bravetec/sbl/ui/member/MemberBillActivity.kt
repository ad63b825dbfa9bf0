/*
 * Shows the goods a member card may be billed against. The user can add goods picked on another
 * screen, delete one item by long press, or delete several in an edit mode. getData fills the
 * shared mList and mAdapter from MemberViewModel.billList, and updateList clears the screen before
 * reloading. The isEditMode flag, switched by the title's right button, decides whether rows show
 * check marks, whether a tap toggles an item, and whether the select-all box and the delete button
 * appear. Add and delete requests go through MemberViewModel.request with mCardId, which
 * initListener reads from the intent.
 */
package com.bravetec.sbl.ui.member

import com.zenmevel.common.extend.IntendExtend
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMemberBillBinding
import com.bravetec.sbl.model.BaseUrl
import com.bravetec.sbl.model.GoodsData
import com.bravetec.sbl.ui.goods.GoodsActivity
import com.bravetec.sbl.viewmodel.MemberViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadImage
import com.zenmevel.common_ui.utils.setCompoundDrawable
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

class MemberBillActivity : BaseActivity(R.layout.activity_member_bill), CompoundButton.OnCheckedChangeListener {

    private val mBinding by lazy { ActivityMemberBillBinding.bind(rootView) }

    /**
     * Read by the row binder and the click handlers, so after this changes, rows must be rebound
     * with notifyDataSetChanged for check marks to show or hide.
     */
    private var isEditMode = false

    /**
     * Filled from the "cardId" intent extra in initListener; it is sent as "id" with every add and
     * delete request.
     */
    private var mCardId = ""


    override fun getViewModel(): MemberViewModel =
        ViewModelProvider(this).get(MemberViewModel::class.java)

    override fun initData() {
        initTitle("记账商品", "编辑")

        initLayout()
        // The spinner is turned on by hand because the first load comes from this call, not from a
        // pull gesture.
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData()
    }

    private fun initLayout() {
        mBinding.billAll.setCompoundDrawable(
            R.drawable.address_default_selector,
            0, 0, 0, 16f
        )

        mBinding.listLayout.apply {
            emptyLayout.emptyHint.setText("未选择指定商品时默认可全部记账！")
            recycleList.apply {
                // Pull-to-refresh on this list reloads through getData.
                loadLinear(swipeRefresh, { getData() })
                addItemDecoration(SpaceTBDecoration())
                mAdapter = SlimAdapter
                    .creator()
                    .register<GoodsData>(
                        R.layout.item_goods_list
                    ) { jector, bean, position ->
                        jector.text(R.id.item_goods_name, bean.name)
                        jector.text(R.id.item_goods_price, formatDecimal(bean.price))
                        jector.text(R.id.item_goods_tag, bean.tags.joinToString("、") { it.name })
                        jector.getView<View>(R.id.item_goods_tag).visibility =
                            if (bean.tags.isNotEmpty()) View.VISIBLE else View.GONE
                        // shown only when no stock is available
                        jector.getView<View>(R.id.item_goods_has).visibility =
                            if ((bean.availableStock?.toIntOrNull() ?: 0) == 0) View.VISIBLE else View.GONE
                        jector.with<ImageView>(R.id.item_goods_logo) {
                            it.loadImage(bean.thumbnail)
                        }
                        // A stock value that is null or not a number counts as 0, so it turns red.
                        // For example, "120" is gray, while "99", "abc" and null are red.
                        jector.with<TextView>(R.id.item_goods_stock) {
                            it.text = bean.availableStock
                            it.setTextColor(
                                getColorEx(
                                    if ((bean.availableStock?.toIntOrNull()
                                            ?: 0) < 100
                                    ) R.color.red else R.color.gray
                                )
                            )
                        }
                        jector.with<ImageView>(R.id.item_goods_check) {
                            it.visibility = if (isEditMode) View.VISIBLE else View.GONE
                            it.setImageResource(if (bean.check) R.mipmap.login_yes_orange else R.mipmap.login_no)
                        }
                        // Outside edit mode a tap does nothing here. Inside it, the tap flips the
                        // item's flag, redraws only that row, and then refreshes the select-all
                        // box and the delete count.
                        jector.clicked {
                            if (isEditMode) {
                                bean.check = !bean.check
                                mAdapter.notifyItemChanged(position)
                                checkTextHint()
                            }
                        }
                        // Returning true consumes the long press. Single delete is offered only
                        // outside edit mode, so it does not clash with multi-select.
                        jector.longClicked {
                            if (!isEditMode) deleteGoods(bean.id, position)
                            true
                        }
                    }
                    .attachTo(this)
            }
        }

        // Clicks within one second of the last accepted click are dropped. Each accepted click
        // flips edit mode and swaps the delete and add buttons.
        tvRight?.let { view ->
            view.clicks()
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    isEditMode = !isEditMode
                    view.text = if (isEditMode) "取消" else "编辑"
                    mBinding.btDel.visibility = if (isEditMode) View.VISIBLE else View.GONE
                    mBinding.btAdd.visibility = if (isEditMode) View.GONE else View.VISIBLE

                    if (isEditMode) {
                        checkTextHint()
                        mBinding.billAll.apply {
                            visibility = View.VISIBLE
                            // The select-all listener is attached only while editing, so the box
                            // can drive onCheckedChanged only in edit mode.
                            setOnCheckedChangeListener(this@MemberBillActivity)
                        }
                    } else {
                        mBinding.billAll.apply {
                            visibility = View.GONE
                            setOnCheckedChangeListener(null)
                        }
                    }

                    // Every row is rebound so that check marks appear or disappear with the new
                    // mode.
                    mAdapter.notifyDataSetChanged()
                }, { })
        }
    }

    override fun initListener() {
        mCardId = IntendExtend.getExtra(intent, "cardId")

        // Sends the ids of all checked items as one comma-joined string. For example, checked ids
        // "a" and "c" give "a,c". On success the list reloads, and clicking the right title button
        // leaves edit mode.
        mBinding.btDel
            .clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe({
                getViewModel().request(
                    requestUrl = "http://app-server.example/weex/member/card/delete_monthly_product.jhtml",
                    params = *arrayOf(
                        "id" to mCardId,
                        "productIds" to mList
                            .filter { (it as GoodsData).check }
                            .joinToString(separator = ",") { (it as GoodsData).id },
                    )
                ) {
                    updateList()
                    tvRight?.performClick()
                }
            }, { })

        mBinding.btAdd
            .clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe({
                // The "mode" extra is set to "multiple". The picked goods come back through the
                // "goodsMultiple" event observed below.
                startActivity(Intent(this, GoodsActivity::class.java).putExtra("mode", "multiple").putExtra("hint", "请选择商品"))
            }, { })

        LiveEventBus
            .get("goodsMultiple", String::class.java)
            .observe(this) {
                // The goods picked in GoodsActivity (ids comma-joined) are added to the card's
                // billing goods, then the list reloads after the view model's delay.
                getViewModel().request(
                    requestUrl = BaseUrl.billAdd,
                    params = *arrayOf("id" to mCardId, "productIds" to it)
                ) {
                    getViewModel().delay {
                        updateList()
                    }
                }
            }
    }

    /**
     * The listener is removed before isChecked is set, and then put back. Otherwise setting the
     * box would call onCheckedChanged and overwrite every item's check flag.
     */
    private fun checkTextHint() {
        mBinding.billAll.setOnCheckedChangeListener(null)
        // The isNotEmpty test is needed because all() returns true on an empty list, which would
        // show the box as checked with nothing to select.
        val isCheckAll = mList.isNotEmpty() && mList.all { (it as GoodsData).check }
        mBinding.billAll.isChecked = isCheckAll
        mBinding.billAll.setOnCheckedChangeListener(this)

        mBinding.btDel.text = "删除 (${mList.count { (it as GoodsData).check }})"
    }

    /**
     * Asks for confirmation first, then deletes one item on the server. Only on success is the row
     * removed locally at the given index.
     */
    fun deleteGoods(itemId: String, index: Int) {
        showHintDialog(
            "删除商品",
            "确定要删除商品吗？"
        ) {
            getViewModel().request(
                requestUrl = "http://app-server.example/weex/member/card/delete_monthly_product.jhtml",
                params = *arrayOf(
                    "id" to mCardId,
                    "productIds" to itemId,
                )
            ) {
                showToast("商品删除成功！")
                mList.removeAt(index)
                mAdapter.apply {
                    notifyItemRemoved(index)
                    // Rows after the removed one are rebound so that their click handlers capture
                    // their new positions. For example, with 5 items and index 1, rows 1 to 3
                    // rebind.
                    notifyItemRangeChanged(index, mList.size - index)
                }
                mBinding.listLayout.emptyLayout.emptyView.isVisible = mList.isEmpty()
            }
        }
    }

    /**
     * The card id is read from the intent again here rather than from mCardId. The first callback
     * replaces the whole list with the response. The second callback stops the spinner and shows
     * the empty hint when nothing is left.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().billList(
            IntendExtend.getExtra(intent, "cardId"),
            { data ->
                mList.apply {
                    clear()
                    addItems(data)
                }
                mAdapter.setDataList(mList)

                // After a reload the check flags come from the new data, so the select-all box and
                // the count are recomputed while editing.
                if (isEditMode) {
                    checkTextHint()
                }
            },
            {
                mBinding.listLayout.apply {
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.isVisible = mList.isEmpty()
                }
            }
        )
    }

    /**
     * Stale rows are cleared and the empty hint is hidden before reloading, so neither shows while
     * the request runs.
     */
    fun updateList() {
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        mBinding.listLayout.emptyLayout.emptyView.isVisible = false
        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }

        getData()
    }

    /**
     * Called only from the select-all box. It sets every item to the box's state, redraws all
     * rows, and updates the delete count through checkTextHint.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        mList.forEach { (it as GoodsData).check = isChecked }
        mAdapter.notifyDataSetChanged()
        checkTextHint()
    }

}
