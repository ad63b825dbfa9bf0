/*
 * Lists the cells of one pickup cupboard and lets the user open a cell, replenish it, empty it or
 * change its goods, and open or replenish several checked cells at once in edit mode. initData
 * reads the cupboard and pickup ids, builds the list and loads the enabled cells into mList
 * through the view model. Each row action calls openCupboard, fillCupboard or editCupboard, which
 * post to the server, patch the matching mList entry in place on success and broadcast a
 * "cupboardList" refresh. The goods dialog keeps its views in fields while it is open, so a
 * "cupboardCode" event from the goods picker can fill in the chosen goods. checkListener keeps the
 * select-all box in step with the row checks.
 */
package com.bravetec.sbl.ui.manager

import com.zenmevel.common.extend.IntendExtend
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityPickupCupboardCodeBinding
import com.bravetec.sbl.model.CupboardCodeData
import com.bravetec.sbl.model.PickGoodsData
import com.bravetec.sbl.other.showCupboardItemDialog
import com.bravetec.sbl.viewmodel.PickupViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.conditionIf
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.helper.getTimeString
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.BaseDialog
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.setCompoundDrawable
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

/**
 * Listens to the select-all checkbox itself, so checking it marks or unmarks every row.
 */
class PickupCupboardCodeActivity : BaseActivity(R.layout.activity_pickup_cupboard_code),
    CompoundButton.OnCheckedChangeListener {

    private val mBinding by lazy { ActivityPickupCupboardCodeBinding.bind(rootView) }

    internal var isEditMode = false //是否显示编辑模式
    /**
     * Passed to the goods picker so it can list goods for this pickup point.
     */
    internal var mPickupId = ""
    /**
     * Sent as cabinetId with every open, replenish and save request and with the cell query.
     */
    private var mCupboardId = ""

    /**
     * These four are non-null only while a goods dialog is showing; its dismiss callback clears
     * them all.
     */
    private var mDialog: BaseDialog? = null
    private var mDialogName: TextView? = null
    private var mDialogPrice: TextView? = null
    /**
     * The cupboardCode handler overwrites entries 2, 3 and 4 with the picked goods id, thumbnail
     * and name.
     */
    private var mDialogList: ArrayList<String>? = null


    override fun getViewModel(): PickupViewModel {
        return ViewModelProvider(this)[PickupViewModel::class.java]
    }


    override fun initData() {
        initTitle("自提柜管理", "编辑")
        mPickupId = IntendExtend.getExtra(intent, "pickId")
        mCupboardId = IntendExtend.getExtra(intent, "cupboardId")
        initLayout()

        mBinding.listLayout.swipeRefresh.isRefreshing = true
        getData(pageNum)
    }


    private fun initLayout() {
        with(mBinding.listLayout) {
            emptyLayout.emptyHint.text = "暂无相关自提柜门信息！"

            with(recycleList) {
                // Pull-to-refresh waits 1500 ms, then reloads through updateList.
                loadLinear(swipeRefresh, { viewModel.delay(1500) { updateList() } })
                addItemDecoration(SpaceTBDecoration())

                mAdapter = SlimAdapter.creator()
                    .register<CupboardCodeData>(R.layout.item_pickup_cupboard_code) { jector, bean, pos ->
                        jector.text(R.id.item_code_num, "柜门编号-${bean.no}")
                        jector.text(R.id.item_code_name, bean.productName.orEmpty("无"))
                        jector.text(
                            R.id.item_code_period,
                            conditionIf(bean.period.isNullOrEmpty(), "", "${bean.period}个月")
                        )
                        jector.text(R.id.item_code_time, bean.replenishDate.getTimeString())
                        jector.text(
                            R.id.item_code_change,
                            conditionIf(bean.stockId.isNullOrEmpty(), "添加商品", "更换商品")
                        )

                        // Stock that is missing or not numeric counts as 0, so "abc" shows the
                        // fill button. A negative stock shows neither the empty nor the fill
                        // button.
                        jector.visibility(R.id.item_code_back, if ((bean.stock.orEmpty().toIntOrNull() ?: 0) > 0) View.VISIBLE else View.GONE)
                        jector.visibility(R.id.item_code_fill, if ((bean.stock.orEmpty().toIntOrNull() ?: 0) == 0) View.VISIBLE else View.GONE)

                        jector.with(R.id.item_code_check) { view: View ->
                            view.visibility = if (isEditMode) View.VISIBLE else View.GONE
                            view.isSelected = bean.check
                        }
                        jector.with(R.id.item_code_img) { view: View -> (view as ImageView).load(bean.thumbnail.orEmpty()) }
                        jector.with(R.id.item_code_status) { view: View ->
                            view.isSelected = (bean.stock.orEmpty().toIntOrNull() ?: 0) > 0
                        }

                        // Flips the row's check, redraws only that row and resyncs the select-all
                        // box.
                        jector.clicked(R.id.item_code_check) {
                            bean.check = !bean.check
                            this@register.notifyItemChanged(pos)
                            checkListener()
                        }
                        jector.clicked(R.id.item_code_open) { openCupboard(bean.no) }
                        jector.clicked(R.id.item_code_change) {
                            showCupboard(
                                bean.no,
                                bean.stock,
                                bean.stockId.orEmpty(),
                                bean.thumbnail.orEmpty(),
                                bean.productName.orEmpty(),
                                bean.price.orEmpty(),
                                bean.period.orEmpty(),
                                pos
                            )
                        }
                        // Emptying a cell saves stock "0" and keeps the goods, period and picture.
                        jector.clicked(R.id.item_code_back) {
                            editCupboard(
                                bean.no,
                                "0",
                                bean.stockId.orEmpty(),
                                bean.thumbnail.orEmpty(),
                                bean.productName.orEmpty(),
                                bean.period.orEmpty(),
                                pos
                            )
                        }
                        // Passing pos makes fillCupboard patch just this row rather than reload
                        // the list.
                        jector.clicked(R.id.item_code_fill) { fillCupboard(bean.no, pos) }
                    }
                    .attachTo(recycleList)
            }
        }

        // 切换编辑模式
        tvRight?.let { view ->
            view.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Rebinding every row is needed because each row hides or shows its checkbox
                    // based on isEditMode.
                    isEditMode = !isEditMode
                    view.text = conditionIf(isEditMode, "完成", "编辑")
                    mBinding.codeBottom.visibility = if (isEditMode) View.VISIBLE else View.GONE
                    // The select-all box is synced only when entering edit mode.
                    if (isEditMode) checkListener()
                    mAdapter.notifyDataSetChanged()
                }, { })
        }
    }


    override fun initListener() {

        with(mBinding) {
            codeAll.setCompoundDrawable(R.drawable.address_default_selector, leftSize = 16.0F)
            codeOpen.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Cell numbers of checked rows are joined with commas, so rows 3 and 5 send
                    // "3,5". Nothing is sent if none is checked.
                    val checkedList = mList.filter { (it as CupboardCodeData).check }
                    if (checkedList.isNotEmpty())
                        openCupboard(checkedList.joinToString(",") { (it as CupboardCodeData).no })
                }, { })
            codeFill.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    val checkedList = mList.filter { (it as CupboardCodeData).check }
                    if (checkedList.isNotEmpty())
                        // No index is passed, so fillCupboard treats this as a batch and reloads
                        // the whole list.
                        fillCupboard(checkedList.joinToString(",") { (it as CupboardCodeData).no })
                }, { })
        }

        LiveEventBus.get("cupboardCode", PickGoodsData::class.java).observe(this, Observer {
            // The event's position indexes mList directly, so it assumes the list has not been
            // reloaded since the picker opened.
            val bean = mList[it.position] as CupboardCodeData

            // With no dialog open, a new one opens with the picked goods but the cell's own stock
            // and period. Otherwise only the open dialog's text and value list change, so its
            // confirm saves the picked goods.
            if (mDialog == null) showCupboard(
                bean.no,
                bean.stock,
                it.id,
                it.thumbnail.orEmpty(),
                it.name,
                it.price,
                bean.period.orEmpty(),
                it.position
            ) else {
                mDialogName?.text = it.name
                mDialogPrice?.text = it.price
                mDialogList?.let { list ->
                    list[2] = it.id
                    list[3] = it.thumbnail.orEmpty()
                    list[4] = it.name
                }
            }
        })
    }


    internal fun showCupboard(cupboardNo: String, cupboardStock: String, cupboardStockId: String,
                              cupboardUrl: String, cupboardName: String, cupboardPrice: String,
                              cupboardPeriod: String, index: Int) {
        // The confirm callback gets seven strings read by position as editCupboard arguments. A
        // non-numeric index becomes 0.
        mDialog = showCupboardItemDialog(
            item = CupboardCodeData().also {
                it.no = cupboardNo
                it.stock = cupboardStock
                it.stockId = cupboardStockId
                it.thumbnail = cupboardUrl
                it.productName = cupboardName
                it.price = cupboardPrice
                it.period = cupboardPeriod
            },
            index = index,
            isForced = true,
            onDismiss = {
                mDialogList = null
                mDialogPrice = null
                mDialogName = null
                mDialog = null
            },
            onSelect = { nameView, priceView, list ->
                mDialogName = nameView
                mDialogPrice = priceView
                mDialogList = list
                startActivity(Intent(this, PickupGoodsActivity::class.java).putExtra("pickId", mPickupId).putExtra("mode", "single").putExtra("index", index))
            },
        ) {
            editCupboard(
                it[0], it[1], it[2], it[3], it[4], it[5],
                index = it[6].toIntOrNull() ?: 0
            )
        }
    }


    /**
     * Sends an open command for one cell number or a comma-joined list of them. Only a toast
     * follows success, and rows are left unchanged.
     */
    internal fun openCupboard(numbers: String) {
        viewModel.request(
            requestUrl = "https://cabinet.example/weex/member/shopDummy/cabinet_cell_open.jhtml",
            params = arrayOf(
                "cabinetId" to mCupboardId,
                "nos" to numbers,
            ),
            onSuccess = {
                showToast("开门指令发送成功！")
            })
    }


    /**
     * An index of -1 marks a batch call. A single call sets its row's stock to "1" and its
     * replenish time to now, while a batch leaves edit mode and reloads every cell.
     */
    internal fun fillCupboard(numbers: String, index: Int = -1) {
        viewModel.request(
            requestUrl = "https://cabinet.example/weex/member/shopDummy/cabinet_cell_replenish.jhtml",
            params = arrayOf(
                "cabinetId" to mCupboardId,
                "nos" to numbers,
            ),
            onSuccess = {
                showToast("柜门补货成功！")

                if (index > -1) {
                    with(mList[index] as CupboardCodeData) {
                        stock = "1"
                        replenishDate = System.currentTimeMillis().toString()
                    }
                    mAdapter.notifyItemChanged(index)
                } else {
                    isEditMode = false
                    tvRight?.text = "编辑"
                    // isEditMode was just set to false, so this always hides the bottom bar.
                    mBinding.codeBottom.visibility = if (isEditMode) View.VISIBLE else View.GONE
                    updateList()
                }
                LiveEventBus.get<String>("cupboardList").post("refresh")
            })
    }


    /**
     * Saves one cell's goods, stock and period, then copies the sent values into the row so no
     * reload is needed.
     */
    internal fun editCupboard(codeNo: String, codeNum: String, goodsId: String, goodsUrl: String,
                              goodsName: String, goodsPeriod: String, index: Int) {
        viewModel.request(
            requestUrl = "https://cabinet.example/weex/member/shopDummy/cabinet_cell_save.jhtml",
            params = arrayOf(
                "cabinetId" to mCupboardId,
                "stockId" to goodsId,
                "no" to codeNo,
                "stock" to codeNum,
                "period" to goodsPeriod,
            ),
            onSuccess = {
                showToast("操作成功！")

                with(mList[index] as CupboardCodeData) {
                    stockId = goodsId
                    thumbnail = goodsUrl
                    productName = goodsName
                    stock = codeNum
                    period = goodsPeriod
                    // The replenish time is set only when the new stock is above 0, so emptying
                    // with "0" clears it.
                    var isBack = (stock.orEmpty().toIntOrNull() ?: 0) > 0
                    replenishDate = conditionIf(isBack, System.currentTimeMillis().toString(), "")
                }
                mAdapter.notifyItemChanged(index)
                LiveEventBus.get<String>("cupboardList").post("refresh")
            })
    }


    /**
     * index and isLoading are not used; every cell is fetched in one request and disabled cells
     * are dropped.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        viewModel.cupboardItem(
            mCupboardId,
            onSuccess = {
                mList.clear()
                mList.addItems(it.asIterable().filter { item -> item.enable })
                mAdapter.setDataList(mList)
                if (isEditMode) checkListener()
            },
            onFinally = {
                with(mBinding.listLayout) {
                    // Runs after success or failure, so the spinner always stops and the empty
                    // hint follows whatever mList holds.
                    swipeRefresh.isRefreshing = false
                    emptyLayout.emptyView.visibility = if (mList.isNotEmpty()) View.GONE else View.VISIBLE
                }
            })
    }


    /**
     * Shows the spinner and clears old rows first so stale cells are not shown during the reload.
     */
    private fun updateList() {
        mBinding.listLayout.swipeRefresh.isRefreshing = true
        mBinding.listLayout.emptyLayout.emptyView.visibility = View.GONE

        if (mList.isNotEmpty()) {
            mList.clear()
            mAdapter.notifyDataSetChanged()
        }

        getData()
    }


    /**
     * Recomputes select-all: checked only when the list is non-empty and every row is checked.
     */
    internal fun checkListener() {
        with(mBinding.codeAll) {
            // Detaching first stops the programmatic isChecked change from firing
            // onCheckedChanged, which would overwrite every row's check.
            setOnCheckedChangeListener(null)

            isChecked = mList.isNotEmpty() && !mList.any { !(it as CupboardCodeData).check }

            setOnCheckedChangeListener(this@PickupCupboardCodeActivity)
        }
    }


    /**
     * With an empty list, checkListener sets the box straight back to unchecked.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        mList.forEach {
            (it as CupboardCodeData).check = isChecked
        }

        mAdapter.notifyDataSetChanged()

        checkListener()
    }

}
