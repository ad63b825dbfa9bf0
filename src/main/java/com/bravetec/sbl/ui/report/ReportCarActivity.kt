/*
 * Shows a cart of ReportCarData items received in the "data" intent extra and returns the edited
 * list to the caller. mCarList is the one list shared by the adapter, the select-all box and the
 * delete and confirm buttons. Row taps flip an item's check flag, and typing writes the item's
 * input in place. initLayout must create mAdapter before initData hands it the list. Whenever the
 * code sets carAll programmatically it first detaches the listener, so onCheckedChanged only runs
 * on user taps.
 */
package com.bravetec.sbl.ui.report

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.isVisible
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.touches
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportCarBinding
import com.bravetec.sbl.model.ReportCarData
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.listener._TextWatcher
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadImage
import com.zenmevel.common_ui.utils.setCompoundDrawable
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

class ReportCarActivity : BaseActivity(R.layout.activity_report_car),
    CompoundButton.OnCheckedChangeListener {

    private val mBinding by lazy { ActivityReportCarBinding.bind(rootView) }

    /**
     * Items are mutated and removed in place, so the adapter only needs a notify call to show the
     * changes.
     */
    private val mCarList = arrayListOf<ReportCarData>()

    override fun initData() {
        initTitle("购物车")

        initLayout()

        mCarList.addItems(intent.getParcelableArrayListExtra("data"))
        mAdapter.setDataList(mCarList)

        // The isNotEmpty guard matters because all() is true for an empty list, which would
        // otherwise show the box as checked with no items.
        mBinding.carAll.isChecked = mCarList.isNotEmpty() && mCarList.all { it.check }
        // The listener is attached after the initial state is set, so that assignment does not
        // overwrite every item's check flag.
        mBinding.carAll.setOnCheckedChangeListener(this)

        mBinding.listLayout.emptyLayout.emptyView.isVisible = mCarList.isEmpty()
    }

    private fun initLayout() {
        mBinding.carAll.setCompoundDrawable(
            R.drawable.address_default_selector,
            0, 0, 0, 16f
        )

        mBinding.listLayout.apply {
            emptyLayout.emptyHint.text = "暂无相关商品信息！"

            recycleList.loadLinear(swipeRefresh, {
                // The refresh reloads nothing: after 1500 ms it only redraws the current list and
                // stops the spinner.
                window.decorView.postDelayed({
                    mAdapter.notifyDataSetChanged()
                    swipeRefresh.isRefreshing = false
                }, 1500)
            })

            recycleList.addItemDecoration(SpaceTBDecoration())

            mAdapter = SlimAdapter.creator()
                .register<ReportCarData>(R.layout.item_report_car) { injector, data, position ->
                    injector.gone(R.id.item_car_hint)
                        .text(R.id.item_car_name, data.name)
                        .text(R.id.item_car_price, data.phPrice.formatDecimal())
                        .with<ImageView>(R.id.item_car_img) {
                            it.loadImage(data.thumbnail)
                        }
                        .image(
                            R.id.item_car_check,
                            if (data.check) R.mipmap.login_yes_orange else R.mipmap.login_no
                        )
                        .with<EditText>(R.id.item_car_input) {
                            // the previous watcher is kept in the tag so a reused view drops it before rebinding
                            (it.getTag() as? TextWatcher)?.let(it::removeTextChangedListener)
                            it.setText(data.input)
                            // Puts the cursor after the restored text.
                            it.setSelection(it.text!!.length)

                            val textWatcher = object : _TextWatcher() {
                                override fun afterTextChanged(s: Editable) {
                                    // Writes straight into the bound item, so the text comes back
                                    // with the list returned on confirm.
                                    data.input = s.toString()
                                }
                            }

                            it.addTextChangedListener(textWatcher)
                            it.setTag(textWatcher)
                        }
                        .clicked {
                            // Toggles one item, then recalculates select-all.
                            data.check = !data.check
                            mAdapter.notifyItemChanged(position)
                            // Without detaching, setting isChecked would call onCheckedChanged and
                            // push the new value to every item. For example, unchecking one of
                            // three checked items would uncheck all three.
                            mBinding.carAll.setOnCheckedChangeListener(null)
                            mBinding.carAll.isChecked = mCarList.all { it.check }
                            mBinding.carAll.setOnCheckedChangeListener(this@ReportCarActivity)
                        }
                }
                .attachTo(recycleList)
        }
    }

    override fun initListener() {
        // with an empty list the touch on the select-all box is consumed
        mBinding.carAll.touches {
            // The predicate returns true only for ACTION_UP on an empty list, which consumes the
            // touch so the box cannot toggle. A toast is shown at most once per second.
            mCarList.isEmpty() && it.action == MotionEvent.ACTION_UP
        }.throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({ showToast("暂无商品信息") }) { it.printStackTrace() }

        mBinding.carDel.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // Deletion is only offered when at least one item is checked.
                if (mCarList.any { it.check }) {
                    showHintDialog(
                        hint = "确定要删除商品吗？",
                        onSure = {
                            val idList = mCarList.filter { it.check }.map { it.id }
                            mCarList.removeAll { it.check }
                            mAdapter.notifyDataSetChanged()
                            mBinding.listLayout.emptyLayout.emptyView.isVisible = mCarList.isEmpty()
                            mBinding.carAll.setOnCheckedChangeListener(null)
                            mBinding.carAll.isChecked = mCarList.isNotEmpty() && mCarList.all { it.check }
                            mBinding.carAll.setOnCheckedChangeListener(this)
                            LiveEventBus.get<String>("carList").post(idList.joinToString(","))
                        }
                    )
                } else showToast("请选择要删除的商品")
            }) { it.printStackTrace() }

        mBinding.carSure.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe({
                // Returns the remaining items with their current check flags and inputs.
                setResult(RESULT_OK, Intent().putParcelableArrayListExtra("data", mCarList))
                finish()
            }) { it.printStackTrace() }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Applies the box state to every item. This runs only when the user taps the box, because
        // programmatic updates detach the listener first.
        mCarList.forEach { it.check = isChecked }
        mAdapter.notifyDataSetChanged()
    }
}
