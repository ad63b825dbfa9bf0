/*
 * Shows a shopping cart of ReportCarData items handed over by the launching intent, where the user
 * can tick items, edit a text input on each row, select all, and delete ticked items. Each row
 * binds from its item object and writes its check and input straight back onto it, so mCarList is
 * the one state shared by the rows, the select-all box and the delete button. Code that changes
 * the select-all box detaches its listener first, so that syncing it does not reset every item's
 * check. Deleting posts the removed ids on the "carList2" event bus channel.
 */
package com.bravetec.sbl.ui.report

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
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

class ReportCar2Activity : BaseActivity(R.layout.activity_report_car),
    CompoundButton.OnCheckedChangeListener {

    private val mBinding by lazy { ActivityReportCarBinding.bind(rootView) }
    val mCarList = arrayListOf<ReportCarData>()

    override fun initData() {
        initTitle("购物车")
        initLayout()

        // initLayout must already have run, because it creates the mAdapter that receives this
        // list on the next line.
        mCarList.addItems(intent.getParcelableArrayListExtra("data"))
        mAdapter.setDataList(mCarList)
        // The isNotEmpty check matters because all() returns true on an empty list, which would
        // otherwise show select-all as ticked for an empty cart. The listener is attached only
        // afterwards, so this initial state does not call onCheckedChanged.
        mBinding.carAll.isChecked = mCarList.isNotEmpty() && mCarList.all { it.check }
        mBinding.carAll.setOnCheckedChangeListener(this)
        mBinding.listLayout.emptyLayout.emptyView.visibility =
            if (mCarList.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun initLayout() {
        mBinding.carAll.setCompoundDrawable(
            R.drawable.address_default_selector,
            0, 0, 0, 16F
        )

        with(mBinding.listLayout) {
            emptyLayout.emptyHint.text = "暂无相关商品信息！"

            // Pull-to-refresh only redraws the local list after a short delay
            recycleList.loadLinear(swipeRefresh, {
                // Nothing is reloaded here: after 1500 ms the rows are rebound from mCarList and
                // the spinner stops.
                window.decorView.postDelayed({
                    mAdapter.notifyDataSetChanged()
                    swipeRefresh.isRefreshing = false
                }, 1500)
            })
            recycleList.addItemDecoration(SpaceTBDecoration())

            mAdapter = SlimAdapter.creator()
                .register<ReportCarData>(R.layout.item_report_car) { injector, itemData, index ->
                    injector.text(R.id.item_car_name, itemData.name)
                        .text(R.id.item_car_hint, "活动: ${itemData.phStock}")
                        .text(R.id.item_car_price, itemData.phPrice.formatDecimal())
                        .with<ImageView>(R.id.item_car_img) {
                            it.loadImage(itemData.thumbnail)
                        }
                        .image(
                            R.id.item_car_check,
                            if (itemData.check) R.mipmap.login_yes_orange else R.mipmap.login_no
                        )
                        .with<EditText>(R.id.item_car_input) {
                            // Rows are recycled, so the watcher of the previously bound item is
                            // kept in the view's tag and removed before setText; otherwise setText
                            // would fire it and copy this item's text into the other item's input.
                            if (it.tag != null && it.tag is TextWatcher) {
                                val mTextWatcher = it.tag as TextWatcher
                                it.removeTextChangedListener(mTextWatcher)
                            }
                            it.setText(itemData.input)
                            it.setSelection(it.text.length)
                            val mWatcher = object : _TextWatcher() {
                                override fun afterTextChanged(s: Editable) {
                                    itemData.input = s.toString()
                                }
                            }
                            it.addTextChangedListener(mWatcher)
                            // Stored in the tag so the next bind of this view can remove it.
                            it.tag = mWatcher
                        }
                        .clicked {
                            itemData.check = !itemData.check
                            mAdapter.notifyItemChanged(index)

                            // The listener is detached so that setting the box does not run
                            // onCheckedChanged, which would overwrite every item's check. For
                            // example, with three items of which two are ticked, ticking the third
                            // makes all() true and ticks the box while leaving the items as they
                            // are.
                            mBinding.carAll.setOnCheckedChangeListener(null)
                            mBinding.carAll.isChecked = mCarList.all { it.check }
                            mBinding.carAll.setOnCheckedChangeListener(this@ReportCar2Activity)
                        }

                }
                .attachTo(recycleList)
        }

    }

    override fun initListener() {
        with(mBinding) {
            // The handler returns true for a release on an empty cart, which consumes that touch,
            // so the box cannot be toggled while there is nothing to select.
            carAll.touches { mCarList.isEmpty() && it.action == MotionEvent.ACTION_UP }
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({ }, {
                    it.printStackTrace()
                })

            carDel.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    if (mCarList.any { it.check }) {
                        // In the confirm callback, ids are collected before removeAll drops those
                        // items. Select-all is then recomputed with its listener detached, and the
                        // ids are posted as one comma-joined string, such as "3,7".
                        showHintDialog(
                            hint = "确定要删除商品吗？",
                            onSure = {
                                val idList = arrayListOf<Any>()
                                mCarList.filter { it.check }
                                    .forEach { idList.add(it.id) }
                                mCarList.removeAll { it.check }
                                mAdapter.notifyDataSetChanged()

                                listLayout.emptyLayout.emptyView.visibility =
                                    if (mCarList.isEmpty()) View.VISIBLE else View.GONE

                                carAll.setOnCheckedChangeListener(null)
                                carAll.isChecked =
                                    mCarList.isNotEmpty() && mCarList.all { it.check }
                                carAll.setOnCheckedChangeListener(this@ReportCar2Activity)

                                LiveEventBus.get<Any>("carList2").post(idList.joinToString(","))
                            }
                        )
                    } else {
                        showToast("请选择要删除的商品")
                    }
                }, {
                    it.printStackTrace()
                })

            carSure.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Closes the screen without setting a result.
                    finish()
                }, {
                    it.printStackTrace()
                })
        }
    }

    /**
     * Only user taps reach this, because every change made by code detaches the listener first. It
     * copies the box state onto every item and rebinds all rows.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        mCarList.forEach { it.check = isChecked }
        mAdapter.notifyDataSetChanged()
    }

}
