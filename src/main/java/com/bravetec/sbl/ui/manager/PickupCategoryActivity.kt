/*
 * Manages which shop categories are shown and in what order. The top flex-wrapped list holds the
 * shown categories, which can be dragged to reorder or tapped to hide. The bottom list holds every
 * category, and hidden ones can be tapped to show again. Each hide, show, add or reorder is sent
 * through the view model, and the local lists change only in its success callback. Each successful
 * callback sets isModify, and leaving the screen with it set posts a refresh event.
 */
package com.bravetec.sbl.ui.manager

import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixretor.extend.jackson.JsonUtil
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityPickupCategoryBinding
import com.bravetec.sbl.model.PickCategory
import com.bravetec.sbl.other.showMemoDialog
import com.bravetec.sbl.viewmodel.PickupViewModel
import com.zenmevel.common.extend.getDrawableEx
import com.zenmevel.common.extend.swap
import com.zenmevel.common.helper.LogcatHelper
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.slimadapter.SlimAdapter
import com.zenmevel.slimadapter.swipe.OnItemDragListener
import java.util.concurrent.TimeUnit

class PickupCategoryActivity : BaseActivity(R.layout.activity_pickup_category) {

    private val mBinding by lazy { ActivityPickupCategoryBinding.bind(rootView) }

    /**
     * Every category from the last load plus any added here; the bottom list binds to it.
     */
    val mAllList = arrayListOf<PickCategory>()
    /**
     * Categories whose show flag is true, in display order; the top list binds to it, and
     * categorySort sends its order.
     */
    val mCheckList = arrayListOf<PickCategory>()

    private lateinit var mAllAdapter: SlimAdapter

    /**
     * Read only in onBackPressed to decide whether to broadcast a refresh.
     */
    private var isModify = false

    override fun getViewModel(): PickupViewModel =
        ViewModelProvider(this)[PickupViewModel::class.java]

    override fun initData() {
        initTitle("分类管理")

        initLayout()

        getData()
    }

    private fun initLayout() {
        mBinding.categorySelect.apply {
            isNestedScrollingEnabled = false

            // Items flow left to right and wrap into new rows, packed at the start; the decoration
            // drawable supplies the gap between chips.
            val layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            layoutManager.justifyContent = JustifyContent.FLEX_START //设置items在主轴的摆放，如flex-start等
            layoutManager.alignItems = AlignItems.FLEX_START //设置items在侧轴的摆放，如center等
            this.layoutManager = layoutManager
            val flexboxItemDecoration = FlexboxItemDecoration(iContext)
            flexboxItemDecoration.setDrawable(this@PickupCategoryActivity.getDrawableEx(R.drawable.rect_flex_space))
            addItemDecoration(flexboxItemDecoration)
        }
        // The top list: each chip's flag hides the category, and chips can be dragged to reorder.
        mAdapter = SlimAdapter.creator()
            .register<PickCategory>(R.layout.item_pickup_category) { itemView, bean, position ->
                itemView.text(R.id.item_category_name, bean.name)

                itemView.image(R.id.item_category_flag, R.mipmap.icon_other02)

                // Sends show=0 for this id; only on success is the chip removed and the matching
                // entry in mAllList marked hidden, which makes its flag visible again in the
                // bottom list.
                itemView.clicked(R.id.item_category_flag) {
                    categoryUpdate(
                        Pair("id", bean.id),
                        Pair("show", "0"),
                        onNext = {
                            mCheckList.removeAt(position)
                            mAdapter.apply {
                                notifyItemRemoved(position)
                                // position was captured when the chip was bound, so the chips
                                // after it are rebound to pick up their shifted index; e.g.
                                // removing index 1 from four chips leaves three and rebinds
                                // indices 1 and 2 (count 3 - 1 = 2).
                                notifyItemRangeChanged(
                                    position,
                                    mCheckList.size - position
                                )
                            }

                            mAllList.first { it.id == bean.id }.show = false
                            mAllAdapter.notifyDataSetChanged()

                            isModify = true
                        })
                }
            }
            .attachTo(mBinding.categorySelect)
            .setItemTouchHelper()
            .setDragItem(true)
            .setOnItemDragListener(object : OnItemDragListener {
                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                    viewHolder.itemView.apply {
                        scaleX = .9f
                        scaleY = .9f
                    }
                }

                override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder,
                    from: Int,
                    target: RecyclerView.ViewHolder,
                    to: Int
                ) {
                    // Keeps mCheckList in the same order as the chips on screen while dragging, so
                    // categorySort sends the order the user sees.
                    mCheckList.swap(from, to)
                }

                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                    viewHolder.itemView.apply {
                        scaleX = 1f
                        scaleY = 1f
                    }

                    // After 100 ms, rebinds all chips so each click handler's captured position
                    // matches its new slot, then saves the new order.
                    getViewModel().delay(100) {
                        mAdapter.notifyDataSetChanged()
                        categorySort()
                    }
                }
            })

        mBinding.categoryAll.apply {
            isNestedScrollingEnabled = false

            val layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
            layoutManager.justifyContent = JustifyContent.FLEX_START //设置items在主轴的摆放，如flex-start等
            layoutManager.alignItems = AlignItems.FLEX_START //设置items在侧轴的摆放，如center等
            this.layoutManager = layoutManager

            val flexboxItemDecoration = FlexboxItemDecoration(iContext)
            flexboxItemDecoration.setDrawable(this@PickupCategoryActivity.getDrawableEx(R.drawable.rect_flex_space))
            addItemDecoration(flexboxItemDecoration)
        }
        // The bottom list's flag is visible only for hidden categories; tapping it shows the
        // category again.
        mAllAdapter = SlimAdapter.creator()
            .register<PickCategory>(R.layout.item_pickup_category) { itemView, bean, position ->
                itemView.text(R.id.item_category_name, bean.name)

                val flagView = itemView.getView<ImageView>(R.id.item_category_flag)
                flagView.isVisible = !bean.show

                flagView.setImageResource(R.mipmap.icon_other01)
                // Sends show=1; on success the bean is flagged shown, this chip is rebound to hide
                // its flag, and the same object is appended to the top list.
                itemView.clicked(R.id.item_category_flag) {
                    categoryUpdate(
                        Pair("id", bean.id),
                        Pair("show", "1"),
                        onNext = {
                            if (!bean.show) {
                                bean.show = true
                                mAllAdapter.notifyItemChanged(position)
                            }

                            mCheckList.add(bean)
                            mAdapter.notifyDataSetChanged()
                            isModify = true
                        })
                }
            }
            .attachTo(mBinding.categoryAll)
    }

    override fun initListener() {
        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap opens one dialog.
        mBinding.categoryAdd.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe({

                showMemoDialog(
                    "添加分类",
                    "请输入分类名称",
                    inputType = "text",
                    canEmpty = false
                ) { memo ->
                    getViewModel().request(
                        requestUrl = "https://shop.example/weex/member/shop_category/add.jhtml",
                        params = *arrayOf(
                            "name" to memo,
                            "type" to "dummy",
                            "orders" to "1000"
                        ),
                        onSuccess = {
                            val bean = JsonUtil.jsonToBean(it, PickCategory::class.java)
                            if (bean != null) {
                                // The parsed category goes to the end of both lists; if the
                                // response does not parse, nothing is added.
                                mCheckList.add(bean)
                                mAllList.add(bean)
                                mAdapter.notifyDataSetChanged()
                                mAllAdapter.notifyDataSetChanged()
                            }
                            isModify = true
                        })
                }

            }, {
                it.printStackTrace()
            })
    }


    /**
     * Posts the given key/value pairs to the update endpoint and passes the raw response text to
     * onNext only on success.
     */
    private fun categoryUpdate(
        vararg params: Pair<String, Any>,
        onNext: (String) -> Unit
    ) {
        getViewModel().request(
            requestUrl = "https://shop.example/weex/member/shop_category/update.jhtml",
            params = *params,
            onSuccess = onNext
        )
    }

    private fun categorySort() {
        // Joins the shown ids in display order, e.g. ids 3, 7 and 5 give "3,7,5".
        val ids = mCheckList.joinToString(separator = ",") { it.id }
        getViewModel().request(
            requestUrl = "https://shop.example/weex/member/shop_category/sort.jhtml",
            params = *arrayOf("ids" to ids),
            onSuccess = {
                isModify = true
                LogcatHelper.i("排序成功")
            }
        )
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // mCheckList is rebuilt from mAllList's shown entries, so both lists hold the same objects
        // and a show change made through one is seen by the other.
        getViewModel().categoryList("", onSuccess = { items ->
            mAllList.clear()
            mAllList.addItems(items)

            mCheckList.clear()
            mCheckList.addItems(mAllList.filter { it.show })

            mAdapter.setDataList(mCheckList)
            mAllAdapter.setDataList(mAllList)
        })
    }

    override fun onBackPressed() {
        if (isModify) {
            // Listeners on "pickCategory" get one "refresh" when leaving, only if something
            // changed here.
            LiveEventBus.get<String>("pickCategory").post("refresh")
        }
        super.onBackPressed()
    }
}
