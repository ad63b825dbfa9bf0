/*
 * Confirms the empty-barrel stock-in for the group whose id comes from the "groupId" intent extra.
 * getData fetches the detail JSON and fills three cached lists: barrel goods, four outside-brand
 * counts and defective swaps. It then draws read-only rows for products, barrels, outside brands,
 * defects and order serials, shows the expected total and builds the editable input rows. Each
 * input row's watcher writes into its DepotInput and recomputes the entered total. Confirm checks
 * that every row has a quantity, submits, broadcasts "deliverModify" and closes.
 */
package com.bravetec.sbl.ui.report.depot

import com.zenmevel.common.extend.IntendExtend
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixretor.extend.jackson.JsonUtil
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDepotEditBinding
import com.bravetec.sbl.model.DepotGoods
import com.bravetec.sbl.model.DepotInput
import com.bravetec.sbl.model.DepotStation
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.bravetec.sbl.viewmodel.ReportDepotViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.listener._TextWatcher
import com.zenmevel.common.view.FullyLinearLayoutManager
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.slimadapter.SlimAdapter
import com.zenmevel.slimadapter.holder.ViewInjector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class ReportDepotEditActivity : BaseActivity(R.layout.activity_report_depot_edit) {

    /**
     * Bound over rootView on first access, so it must not be touched before the base class has the
     * layout inflated.
     */
    private val mBinding: ActivityReportDepotEditBinding by lazy {
        ActivityReportDepotEditBinding.bind(rootView)
    }

    /**
     * Filled from "barrelList"; shown read-only, counted in totalCount and turned into one input
     * row each.
     */
    private val mBarrelList = ArrayList<DepotGoods>()
    /**
     * Always four entries after a load, from percent1..percent4, with null, missing or non-numeric
     * values stored as 0; the position picks the label in setOutData.
     */
    private val mOutList = ArrayList<Int>()
    /**
     * Filled from "swapList"; only displayed.
     */
    private val mRottenList = ArrayList<DepotGoods>()

    override fun getViewModel(): ReportDepotViewModel {
        return ViewModelProvider(this)[ReportDepotViewModel::class.java]
    }

    /**
     * initLayout must run before getData, because the response callback ends in
     * mAdapter.setDataList.
     */
    override fun initData() {
        initTitle("空桶入库")
        initLayout()

        getData()
    }

    private fun initLayout() {
        mBinding.depotInput.apply {
            isNestedScrollingEnabled = false
            layoutManager = FullyLinearLayoutManager(iContext)
            addItemDecoration(SpaceTBDecoration(6f, 0f, false, false))
        }

        // Input rows are DepotInput items bound into reused views.
        mAdapter = SlimAdapter.creator()
            .register<DepotInput>(R.layout.item_report_depot_input) { jector: ViewInjector, bean, _ ->
                jector.text(R.id.item_depot_title, bean.name)

                jector.with<EditText>(R.id.item_depot_count) {
                    // Views are recycled, so the watcher kept in the EditText tag is removed
                    // first; otherwise setText below would fire the previous row's watcher and
                    // write this row's text into the old bean.
                    if (it.tag != null && it.tag is TextWatcher) {
                        it.removeTextChangedListener(it.tag as TextWatcher)
                    }
                    // The text is set before the new watcher is attached, so binding a row neither
                    // reassigns quantity nor triggers totalReal.
                    it.setText(bean.quantity)
                    val mTextWatcher = object : _TextWatcher() {
                        override fun afterTextChanged(s: Editable) {
                            // Quantity stays raw text: an empty string blocks confirm, and
                            // non-numeric text counts as 0 in totalReal.
                            bean.quantity = s.toString()
                            totalReal()
                        }
                    }
                    it.addTextChangedListener(mTextWatcher)
                    it.tag = mTextWatcher
                }
            }
            .attachTo(mBinding.depotInput)
    }

    override fun initListener() {
        // throttleFirst accepts one click and ignores further clicks for 1000 ms, limiting
        // duplicate submissions.
        mBinding.depotSure.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe({
                // all is true on an empty list, so with no input rows the request is still sent,
                // with an empty body.
                val isAudit = mList.all { (it as DepotInput).quantity.isNotEmpty() }

                if (isAudit) {
                    val getBarrel = mList.filter { (it as DepotInput).status == "barrel" }
                    // Only the last "change" row is read; setInputData adds at most one. With
                    // none, percent is sent as an empty string.
                    val getChange = mList.lastOrNull { (it as DepotInput).status == "change" } as DepotInput?

                    getViewModel().request(
                        requestUrl = ReportUrl.baseUrl.depotInCfm,
                        params = *arrayOf(
                            "id" to IntendExtend.getExtra(intent, "groupId"),
                            "percent" to (getChange?.quantity ?: ""),
                            "body" to Gson().toJson(getBarrel)
                        )
                    ) {
                        // The toast, event and finish run only in the request's success callback.
                        showToast("入库提交成功！")
                        // Posts "refresh" on the "deliverModify" channel so observing screens can
                        // reload.
                        LiveEventBus.get<Any>("deliverModify").post("refresh")
                        finishView()
                    }
                } else {
                    showToast("请输入实际入库数量")
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * index and isLoading are not used; every call reloads the whole detail.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().request(
            requestUrl = ReportUrl.baseUrl.depotInDet,
            requestMethod = HttpMethod.GET,
            params = *arrayOf("id" to IntendExtend.getExtra(intent, "groupId"))
        ) { json ->
            val jo = JSONObject(json)

            // The isNull check makes a JSON null name show as empty text instead of being turned
            // into a string by optString.
            mBinding.depotDriver.text = if (jo.isNull("name")) "" else jo.optString("name", "")

            // Cleared so a repeated load replaces the cached rows instead of appending to them.
            mBarrelList.clear()
            mOutList.clear()
            mRottenList.clear()

            val arrGoods = jo.optJSONArray("productList") ?: JSONArray()
            val arrBarrel = jo.optJSONArray("barrelList") ?: JSONArray()
            mBarrelList.addItems(JsonUtil.toList(arrBarrel.toString(), DepotGoods::class.java))

            val obj = jo.optJSONObject("percent") ?: JSONObject()
            // Example: percent1 "3", percent2 null, percent3 "abc", percent4 missing gives [3, 0,
            // 0, 0].
            val p1 = (if (obj.isNull("percent1")) "" else obj.optString("percent1", "")).toIntOrNull() ?: 0
            val p2 = (if (obj.isNull("percent2")) "" else obj.optString("percent2", "")).toIntOrNull() ?: 0
            val p3 = (if (obj.isNull("percent3")) "" else obj.optString("percent3", "")).toIntOrNull() ?: 0
            val p4 = (if (obj.isNull("percent4")) "" else obj.optString("percent4", "")).toIntOrNull() ?: 0
            mOutList.addItems(listOf(p1, p2, p3, p4))

            val arrSwap = jo.optJSONArray("swapList") ?: JSONArray()
            mRottenList.addItems(JsonUtil.toList(arrSwap.toString(), DepotGoods::class.java))

            val arrSn = jo.optJSONArray("snList") ?: JSONArray()

            // The cached lists are filled before rendering, and setInputData runs last so its rows
            // come from the fresh data.
            setGoodsData(arrGoods.toString())
            setBarrelData()
            setOutData()
            setRottenData()
            setOrderData(arrSn.toString())
            totalCount()
            setInputData()
        }
    }

    /**
     * Products are parsed only for display and are not kept.
     */
    private fun setGoodsData(jsonGoods: String) {
        mBinding.depotGoods.removeAllViews()

        val list = JsonUtil.toList(jsonGoods, DepotGoods::class.java)
        for (match in list) {
            mBinding.depotGoods.addView(LayoutInflater.from(this)
                .inflate(R.layout.content_report_depot_hint, null).apply {
                    ViewCompat.requireViewById<TextView>(this, R.id.conent_title).text = match.name
                    ViewCompat.requireViewById<TextView>(this, R.id.conent_num).text = match.quantity
                })
        }
    }

    /**
     * 空桶
     */
    private fun setBarrelData() {
        mBinding.depotContent.removeAllViews()

        for (match in mBarrelList) {
            mBinding.depotContent.addView(LayoutInflater.from(this)
                .inflate(R.layout.content_report_depot_hint, null).apply {
                    ViewCompat.requireViewById<TextView>(this, R.id.conent_title).text = match.name
                    ViewCompat.requireViewById<TextView>(this, R.id.conent_num).text = match.quantity
                })
        }
    }

    private fun setOutData() {
        mBinding.depotOther.removeAllViews()

        val sum = mOutList.sum()

        // The hint is only ever made visible; when the sum is 0 it keeps the layout's visibility.
        if (sum > 0) {
            mBinding.depotOtherHint.visibility = View.VISIBLE
        }

        // Counts of 0 or less are skipped. Example: [3, 0, 2, 0] draws "外品牌1:1" with 3 and
        // "外品牌3:1" with 2.
        mOutList.forEachIndexed { index, i ->
            if (i > 0) {
                mBinding.depotOther.addView(LayoutInflater.from(this)
                    .inflate(R.layout.content_report_depot_hint, null).apply {
                        ViewCompat.requireViewById<TextView>(this, R.id.conent_title).text = when (index) {
                            0 -> "外品牌1:1"
                            1 -> "外品牌2:1"
                            2 -> "外品牌3:1"
                            3 -> "外品牌补差价"
                            else -> ""
                        }
                        ViewCompat.requireViewById<TextView>(this, R.id.conent_num).text = i.toString()
                    })
            }
        }
    }

    /**
     * 残次品
     */
    private fun setRottenData() {
        mBinding.depotRotten.removeAllViews()

        // As with outside brands, the hint is shown only when there are rows and is never hidden
        // here.
        if (mRottenList.isNotEmpty()) {
            mBinding.depotRottenHint.visibility = View.VISIBLE
        }

        for (match in mRottenList) {
            mBinding.depotRotten.addView(LayoutInflater.from(this)
                .inflate(R.layout.content_report_depot_hint, null).apply {
                    ViewCompat.requireViewById<TextView>(this, R.id.conent_title).text =
                        match.name + "(" + match.barrelName + ")"
                    ViewCompat.requireViewById<TextView>(this, R.id.conent_num).text = match.quantity
                })
        }
    }

    /**
     * 订单流水
     */
    private fun setOrderData(jsonSn: String) {
        mBinding.depotSn.removeAllViews()

        val list = JsonUtil.toList(jsonSn, DepotStation::class.java)
        for (match in list) {
            mBinding.depotSn.addView(LayoutInflater.from(this)
                .inflate(R.layout.content_report_depot_station, null).apply {
                    ViewCompat.requireViewById<TextView>(this, R.id.conent_title).apply {
                        text = match.sn + "(" + match.name + ")"
                        // Each serial opens its own order detail, throttled to one click per 1000
                        // ms.
                        clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe({
                            goToOrderDetail("orderSn" to match.sn)
                        }, {
                            it.printStackTrace()
                        })
                    }
                })
        }
    }

    private fun setInputData() {
        // The entered total is reset because the rows are rebuilt from scratch.
        mBinding.depotReal.text = "0"

        mList.clear()
        // lifecycleScope runs on the main thread by default, so the list is changed and handed to
        // the adapter on the UI thread.
        lifecycleScope.launch {
            mBarrelList.forEach { match ->
                mList.add(DepotInput(match.barrel, match.name, status = "barrel"))
            }

            // A single "change" row is added only when the outside-brand counts sum above 0; its
            // quantity is sent as percent.
            if (mOutList.sum() > 0) {
                mList.add(DepotInput(name = "外品牌空桶", status = "change"))
            }

            mAdapter.setDataList(mList)
        }
    }

    /**
     * 合计
     */
    private fun totalCount() {
        // The sum is computed on the IO dispatcher, and only the view update switches back to
        // Main.
        lifecycleScope.launch(Dispatchers.IO) {
            var mBarrelCount = 0
            for (match in mBarrelList) {
                // Example: barrel quantities "5", "x", "3" with outside counts [3, 0, 2, 0] give 5
                // + 0 + 3 + 5 = 13.
                mBarrelCount += match.quantity.toIntOrNull() ?: 0
            }

            val mOutSum = mOutList.sum()

            val total = mBarrelCount + mOutSum

            withContext(Dispatchers.Main) {
                mBinding.depotTotal.text = total.toString()
            }
        }
    }

    /**
     * Called from every input watcher on each text change; it sums all rows, the "change" row
     * included.
     */
    fun totalReal() {
        lifecycleScope.launch {
            var mRealCount = 0

            for (match in mList) {
                // Empty or non-numeric text counts as 0. Example: "4", "" and "2" show 6.
                mRealCount += (match as DepotInput).quantity.toIntOrNull() ?: 0
            }

            withContext(Dispatchers.Main) {
                mBinding.depotReal.text = mRealCount.toString()
            }
        }
    }

}
