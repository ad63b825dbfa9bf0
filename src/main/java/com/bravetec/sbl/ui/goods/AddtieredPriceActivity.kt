/*
 * Lets the user build a list of tiered pricing rows, each a quantity and a price, and hands the
 * result back to the screen that opened it. initLayout binds mTieredPriceList to a SlimAdapter
 * whose rows write every keystroke straight into their TieredPricingData. The add button appends a
 * blank row, and each row's delete icon removes its own entry. Save wraps typeid and the list in
 * AddGoodsData, posts it on "setTieredPrice" and closes the screen. Each handler changes
 * mTieredPriceList first and then notifies the adapter so the rows match the list.
 */
package com.bravetec.sbl.ui.goods

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityAddtieredPriceBinding
import com.bravetec.sbl.model.AddGoodsData
import com.bravetec.sbl.model.TieredPricingData
import com.zenmevel.common.decoration.DividerLRDecoration
import com.zenmevel.common.listener._TextWatcher
import com.zenmevel.common.view.FullyLinearLayoutManager
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.slimadapter.SlimAdapter
import java.util.concurrent.TimeUnit

/**
 *批量定价
 */
class AddtieredPriceActivity : BaseActivity(R.layout.activity_addtiered_price) {

    /**
     * Binding is created on first access, so it must not be touched before rootView exists.
     */
    private val mBinding by lazy { ActivityAddtieredPriceBinding.bind(rootView) }
    /**
     * Holds the rows shown in the list and edited in place; the same list object is sent on save.
     */
    val mTieredPriceList = arrayListOf<TieredPricingData>()
    /**
     * Chooses each row's title label (0 shows "单价", any other value "总价") and is posted as a
     * string on save.
     */
    var typeid=0

    override fun initData() {
        initLayout()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initListener() {
        //添加
        mBinding.addDw.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
            // Empty strings make the new row's two EditTexts start blank.
            mTieredPriceList.add(TieredPricingData(quantity = "", price = "")) //添加梯度定价信息
            // Relies on initLayout having attached the adapter; the !! throws if it has not.
            mBinding.recycle.adapter!!.notifyDataSetChanged()
        },{
            it.printStackTrace()
        })
        //保存
        mBinding.tvSave.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
            //返回信息
            val addGoods=AddGoodsData(null,null,null,null,null,null,null,null,null,null,null,null,null,null,typeid.toString(),mTieredPriceList)
            // Receivers must listen on the "setTieredPrice" key to get the rows.
            LiveEventBus.get<Any>("setTieredPrice").post(addGoods)
            finishView()
        },{
            it.printStackTrace()
        })

    }

    /**
     * Sets up the RecyclerView, its row binding and its delete handling, then hands
     * mTieredPriceList to the adapter.
     */
    private fun initLayout() {
        mBinding.apply {
            recycle.apply {
                // 设置高度自适应
                isNestedScrollingEnabled = false
                // 设置布局管理器
                layoutManager = FullyLinearLayoutManager(iContext)
                // 设置间隔线
                addItemDecoration(DividerLRDecoration(0f, 0f, hasFooter = false))
                // 设置适配器
                adapter = SlimAdapter.creator()
                    .register<TieredPricingData>(R.layout.item_addtiered_price) { jector, bean, position ->
                        if (typeid==0){
                            jector.text(R.id.dw_title, "单价")
                        }else{
                            jector.text(R.id.dw_title, "总价")
                        }

                        // Views are recycled, so the watcher from a previous bind is removed
                        // before setText; otherwise setText would fire it and overwrite the old
                        // row's quantity.
                        jector.with<EditText>(R.id.dw_num) { et ->

                            if (et.tag != null && et.tag is TextWatcher) {
                                et.removeTextChangedListener(et.tag as TextWatcher)
                            }
                            et.setText(bean.quantity)
                            et.setSelection(et.text.length)
                            val watch = object : _TextWatcher() {
                                override fun afterTextChanged(s: Editable) {
                                    bean.quantity=s.toString()
                                }
                            }
                            et.addTextChangedListener(watch)
                            // Stores the watcher in the tag so the next bind of this view can
                            // detach it.
                            et.tag = watch
                        }

                        // Same detach, fill and reattach steps as the quantity field, writing into
                        // price.
                        jector.with<EditText>(R.id.dw_price) {   et ->

                            if (et.tag != null && et.tag is TextWatcher) {
                                et.removeTextChangedListener(et.tag as TextWatcher)
                            }
                            et.setText(bean.price)
                            et.setSelection(et.text.length)
                            val watch = object : _TextWatcher() {
                                override fun afterTextChanged(s: Editable) {
                                    bean.price=s.toString()
                                }
                            }
                            et.addTextChangedListener(watch)
                            et.tag = watch
                        }

                        //删除
                        jector.clicked(R.id.ivdel) {
                            // position is the one captured at bind time; the range refresh below
                            // rebinds later rows so their captured positions stay correct.
                            mTieredPriceList.removeAt(position)
                            val adapter = mBinding.recycle.adapter as SlimAdapter
                            adapter.notifyItemRemoved(position)
                            // Rebinds every row after the removed one; with 4 rows, deleting index
                            // 1 leaves 3 and refreshes 2 rows starting at index 1.
                            adapter.notifyItemRangeChanged(position, mTieredPriceList.size - position)
                        }
                    }
                    .attachTo(this)
            }
            (recycle.adapter as SlimAdapter).setDataList(mTieredPriceList)
        }
    }
}
