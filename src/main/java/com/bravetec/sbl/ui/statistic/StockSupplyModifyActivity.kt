/*
 * Lets the user create a supplier or edit an existing one, and raise or lower a supplier's money
 * and barrel arrears through one shared arrear endpoint. The intent's mode extra picks the path.
 * In add mode the arrears row is hidden; in edit mode the Parcelable bean fills the form and sets
 * the id and name that later arrear requests send. Each successful arrear change posts refresh on
 * the supplyList bus, and getData fills mBrandList, which the barrel dialogs read for brand
 * choices.
 */
package com.bravetec.sbl.ui.statistic

import com.zenmevel.common.extend.IntendExtend
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityStockSupplyModifyBinding
import com.bravetec.sbl.model.FilterData
import com.bravetec.sbl.model.StockSupply
import com.bravetec.sbl.other.showSupplyBarrelDialog
import com.bravetec.sbl.other.showSupplyMoneyDialog
import com.bravetec.sbl.viewmodel.StatisticStockViewModel
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.utils.showListDialog
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class StockSupplyModifyActivity : BaseActivity(R.layout.activity_stock_supply_modify) {

    private val mBinding by lazy { ActivityStockSupplyModifyBinding.bind(rootView) }

    /**
     * Brand choices for the barrel dialogs; filled by getData and empty until that request
     * succeeds, so a brand picker opened earlier shows no entries.
     */
    val mBrandList: ArrayList<FilterData> = arrayListOf()
    /**
     * Assigned in initListener but read in initData; as a lateinit, reading it before initListener
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var mEditMode: String
    var mSupplyId = ""  // 客商
    /**
     * Shown in the money and barrel dialogs; only setSupply assigns it, so in add mode it keeps
     * its initial empty value.
     */
    private var mSupplyName = ""

    override fun getViewModel(): StatisticStockViewModel {
        return ViewModelProvider(this).get(StatisticStockViewModel::class.java)
    }

    override fun initData() {
        initTitle(IntendExtend.getExtra(intent, "title"))

        // A mode other than add or edit leaves the form blank and the arrears row visible.
        if (mEditMode == "add") {
            mBinding.supplyArrearLl.visibility = View.GONE
            mBinding.supplySave.text = "确认添加"
        } else if (mEditMode == "edit") {
            setSupply(intent.getParcelableExtra("bean"))
        }

        getData()
    }

    override fun initListener() {
        mEditMode = IntendExtend.getExtra(intent, "mode")

        with(mBinding) {
            // throttleFirst lets only the first click in each 1000 ms window through; the empty
            // error lambda keeps a stream error from reaching RxJava's global error handler.
            supplyMoneyLl.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                showListDialog(
                    "请选择",
                    0,
                    listOf("增加欠款", "减少欠款")
                ) { index, _ ->
                    when (index) {
                        // Index 0 maps to increasing and 1 to decreasing; the barrel picker below
                        // uses the same order.
                        0 -> increaseMoney()
                        1 -> decreaseMoney()
                    }
                }
            }, { })
            supplyBarrelLl.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                showListDialog(
                    "请选择",
                    0,
                    listOf("增加欠桶", "减少欠桶")
                ) { index, _ ->
                    when (index) {
                        0 -> increaseBarrel()
                        1 -> decreaseBarrel()
                    }
                }
            }, { })
            supplySave.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                if (supplyName.text.isBlank()) {
                    showToast("请输入供应商名称")
                } else {
                    // Saves (add) or updates the supplier; SaveSupplyCallback reloads the list and closes.
                    SupplySaveClickConsumer(supplySave, mBinding, this@StockSupplyModifyActivity).accept(Unit)
                }
            }, { })
        }
    }

    // 增加欠款
    internal fun increaseMoney() {
        // The request sends type 0 for money and action 0 for increase; decreaseMoney differs only
        // by passing 2 to the dialog and sending action 1.
        showSupplyMoneyDialog(mSupplyName, 1) { num, memo ->
            getViewModel().request(
                requestUrl = "https://api.supply.example/weex/member/supplier/arrear.jhtml",
                isMultipart = true,
                params = *arrayOf(
                    "id" to mSupplyId,
                    "type" to 0,
                    "action" to 0,
                    "cash" to num,
                    "memo" to memo
                )
            ) {
                showToast("欠款修改成功！")

                val data = JSONObject(it)
                // The server's new arrears value replaces the label; a missing or JSON-null
                // arrears becomes an empty string before formatDecimal, so optString cannot put
                // the literal text null on screen.
                mBinding.supplyMoney.text = (if (data.isNull("arrears")) "" else data.optString("arrears", "")).formatDecimal()

                // Tells listeners on the supplyList channel to reload so they show the new
                // balance.
                LiveEventBus.get<Any>("supplyList").post("refresh")
            }
        }
    }

    // 减少欠款
    internal fun decreaseMoney() {
        showSupplyMoneyDialog(mSupplyName, 2) { num, memo ->
            getViewModel().request(
                requestUrl = "https://api.supply.example/weex/member/supplier/arrear.jhtml",
                isMultipart = true,
                params = *arrayOf(
                    "id" to mSupplyId,
                    "type" to 0,
                    "action" to 1,
                    "cash" to num,
                    "memo" to memo
                )
            ) {
                showToast("欠款修改成功！")

                val data = JSONObject(it)
                mBinding.supplyMoney.text = (if (data.isNull("arrears")) "" else data.optString("arrears", "")).formatDecimal()

                LiveEventBus.get<Any>("supplyList").post("refresh")
            }
        }
    }

    // 增加欠桶
    internal fun increaseBarrel() {
        // The second callback opens the brand picker: it resets mPosition to 0, and a chosen brand
        // sets the product label and writes that brand's id into arrProduct[0].
        showSupplyBarrelDialog(mSupplyName, 1, {}, { tvProduct, arrProduct ->
            mPosition = 0

            val mBrandNameList = mBrandList.map { it.name }
            showListDialog("请选择品牌", mPosition, mBrandNameList) { position, hint ->
                mPosition = position
                tvProduct.text = hint
                // position indexes mBrandNameList, which is mapped from mBrandList in the same
                // order, so the same index yields the matching brand id.
                arrProduct[0] = mBrandList[position].id
            }

        }, {}, { productId, num, memo ->
            getViewModel().request(
                requestUrl = "https://api.supply.example/weex/member/supplier/arrear.jhtml",
                isMultipart = true,
                params = *arrayOf(
                    "id" to mSupplyId,
                    "type" to 1,
                    "action" to 0,
                    "barrelId" to productId,
                    "quantity" to num,
                    "memo" to memo
                )
            ) {
                showToast("欠桶修改成功！")

                val data = JSONObject(it)
                // Barrel arrears are shown as returned, without formatDecimal, and become empty
                // when arrearsQuantity is missing or null.
                mBinding.supplyBarrel.text = if (data.isNull("arrearsQuantity")) "" else data.optString("arrearsQuantity", "")

                LiveEventBus.get<Any>("supplyList").post("refresh")
            }
        })
    }

    // 减少欠桶
    internal fun decreaseBarrel() {
        // Mirrors increaseBarrel, passing 2 to the dialog and sending action 1 so the quantity is
        // subtracted.
        showSupplyBarrelDialog(mSupplyName, 2, {}, { tvProduct, arrProduct ->
            mPosition = 0

            val mBrandNameList = mBrandList.map { it.name }
            showListDialog("请选择品牌", mPosition, mBrandNameList) { position, hint ->
                mPosition = position
                tvProduct.text = hint
                arrProduct[0] = mBrandList[position].id
            }

        }, {}, { productId, num, memo ->
            getViewModel().request(
                requestUrl = "https://api.supply.example/weex/member/supplier/arrear.jhtml",
                isMultipart = true,
                params = *arrayOf(
                    "id" to mSupplyId,
                    "type" to 1,
                    "action" to 1,
                    "barrelId" to productId,
                    "quantity" to num,
                    "memo" to memo
                )
            ) {
                showToast("欠桶修改成功！")

                val data = JSONObject(it)
                mBinding.supplyBarrel.text = if (data.isNull("arrearsQuantity")) "" else data.optString("arrearsQuantity", "")

                LiveEventBus.get<Any>("supplyList").post("refresh")
            }
        })
    }

    /**
     * Does nothing for a null bean; otherwise it copies the id and name into the fields the arrear
     * requests use and fills the form from the bean.
     */
    private fun setSupply(bean: StockSupply?) = bean?.run {
        mBinding.apply {
            mSupplyId = id
            mSupplyName = name
            supplyName.setText(mSupplyName)
            // Places the cursor after the last character of the prefilled name.
            supplyName.setSelection(supplyName.text.length)
            supplyCode.setText(code.orEmpty())
            supplyUrl.setText(url.orEmpty())
            supplyMoney.text = arrears.formatDecimal()
            supplyBarrel.text = arrearsQuantity.orEmpty("0")
        }
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // Each load clears mBrandList first, so a reload replaces the entries instead of appending
        // duplicates; a null or empty response leaves the list empty.
        getViewModel().requestCommon(
            true,
            requestUrl = "https://api.supply.example/weex/member/barrel/aList.jhtml",
            requestMethod = HttpMethod.GET,
            onSuccess = {
                mBrandList.clear()
                if (!it.isNullOrEmpty()) {
                    // A brand with a null name still gets an entry through orEmpty, so list
                    // positions keep lining up with the picker's names.
                    mBrandList.addAll(it.map { data ->
                        FilterData(data.name.orEmpty(), data.id)
                    })
                }
            }
        )
    }
}
