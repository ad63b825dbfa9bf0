/*
 * Shows the details of one depot inbound record and, in check mode, lets the user confirm or
 * reject it. getData fetches the record by the "groupId" extra, then fills three field lists and
 * the inherited mList from the JSON. It then rebuilds each section of rows and computes two totals
 * from those lists. The confirm and reject actions post to the same URL and differ only in the
 * extra status and memo parameters. Both then broadcast a refresh on the "depotInList" bus and
 * close the screen.
 */
package com.bravetec.sbl.ui.report.depot

import com.zenmevel.common.extend.IntendExtend
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixretor.extend.jackson.JsonUtil
import com.lzy.okgo.model.HttpMethod
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportDepotViewBinding
import com.bravetec.sbl.model.DepotGoods
import com.bravetec.sbl.model.DepotStation
import com.bravetec.sbl.other.showMemoDialog
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.bravetec.sbl.ui.report.other.goToOrderDetail
import com.bravetec.sbl.viewmodel.ReportDepotViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.view.FullyLinearLayoutManager
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showHintDialog
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class ReportDepotViewActivity : BaseActivity(R.layout.activity_report_depot_view) {

    /**
     * Bound lazily to rootView, so it must not be touched before BaseActivity has inflated the
     * layout.
     */
    private val mBinding: ActivityReportDepotViewBinding by lazy {
        ActivityReportDepotViewBinding.bind(rootView)
    }

    /**
     * Each call goes through ViewModelProvider, which hands back the same activity-scoped instance
     * every time.
     */
    override fun getViewModel(): ReportDepotViewModel {
        return ViewModelProvider(this)[ReportDepotViewModel::class.java]
    }

    private val mBarrelList = ArrayList<DepotGoods>()
    /**
     * Always holds exactly four counts after a load, in the order percent1..percent4; setOutData
     * turns each index into a fixed brand label.
     */
    private val mOutList = ArrayList<Int>()
    private val mRottenList = ArrayList<DepotGoods>()

    override fun initData() {
        initTitle("入库详情")
        initLayout()

        // Only the "check" mode reveals the bottom bar that holds the confirm and reject buttons.
        if (IntendExtend.getExtra(intent, "mode") == "check") {
            mBinding.depotBottom.visibility = View.VISIBLE
        }

        getData()
    }

    private fun initLayout() {
        mBinding.depotInput.apply {
            // Nested scrolling is turned off and a fully-measuring layout manager is used, so the
            // list grows to fit its rows.
            isNestedScrollingEnabled = false
            layoutManager = FullyLinearLayoutManager(iContext)
            addItemDecoration(SpaceTBDecoration(6f))
            mAdapter = SlimAdapter.creator()
                .register<DepotGoods>(R.layout.item_report_depot_input) { jector, bean, _ ->
                    jector.text(R.id.item_depot_title, bean.name)
                    jector.with<EditText>(R.id.item_depot_count) {
                        // The quantity field is disabled, so each row only displays the entered
                        // count and cannot be edited here.
                        it.isEnabled = false
                        it.setText(bean.quantity)
                    }
                }
                .attachTo(this)
        }
    }

    override fun initListener() {
        //确认
        mBinding.depotSure.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe({
                // throttleFirst ignores further taps within one second of the first, so a double
                // tap sends one request.
                depotConfirm()
            }, {
                it.printStackTrace()
            })

        //驳回
        mBinding.depotCancel.clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe({
                depotBack()
            }, {
                it.printStackTrace()
            })
    }

    /**
     * 确认
     */
    private fun depotConfirm() {
        // The request runs only if the user accepts the dialog; cancelling sends nothing.
        showHintDialog(title = "入库确认",
            hint = "确定录入空桶信息没有异常？") {
            // On success, "refresh" is posted to the list screen before this one finishes, so the
            // list reloads the record's new state.
            getViewModel().requestBind(requestUrl = ReportUrl.baseUrl.depotInCfm2,
                params = *arrayOf("id" to IntendExtend.getExtra(intent, "groupId")))
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(event = getViewModel(), onSuccess = {
                    showToast("入库成功！")
                    LiveEventBus.get<Any>("depotInList").post("refresh")
                    finishView()
                })
        }
    }

    /**
     * 驳回
     */
    private fun depotBack() {
        // The memo is optional, so the text passed back from the dialog may be empty and is sent
        // as-is in "memo".
        showMemoDialog(title = "入库驳回",
            hint = "请输入驳回原因（选填）",
            inputType = "longText") {
            // Rejection uses the same endpoint as confirmation; the added status "debit" is what
            // makes it a rejection.
            getViewModel().requestBind(requestUrl = ReportUrl.baseUrl.depotInCfm2,
                params = *arrayOf("id" to IntendExtend.getExtra(intent, "groupId"),
                    "status" to "debit",
                    "memo" to it))
                .bindLifeCycle(lifecycleOwner)
                .subscribeBySuccess(event = getViewModel(), onSuccess = {
                    showToast("驳回成功！")
                    LiveEventBus.get<Any>("depotInList").post("refresh")
                    finishView()
                })
        }
    }

    override fun getData(page: Int, isLoadMore: Boolean) {
        getViewModel().request(requestUrl = ReportUrl.baseUrl.depotInDet,
            requestMethod = HttpMethod.GET,
            params = *arrayOf("id" to IntendExtend.getExtra(intent, "groupId"))) { res ->
            JSONObject(res).let { root ->
                mBinding.depotDriver.text = if (root.isNull("name")) "" else root.optString("name", "")
                // All lists are cleared before refilling, so a reload replaces the old data
                // instead of adding to it.
                mBarrelList.clear()
                mOutList.clear()
                mRottenList.clear()

                mList.clear()
                val jsonGoods = root.optJSONArray("productList") ?: JSONArray()
                val jsonBarrel = root.optJSONArray("barrelList") ?: JSONArray()
                mBarrelList.addItems(JsonUtil.toList(jsonBarrel.toString(), DepotGoods::class.java))
                (root.optJSONObject("percent") ?: JSONObject()).apply {
                    // A missing, null or non-numeric percent value becomes 0. For example,
                    // {"percent1":"3","percent2":null} gives [3, 0, 0, 0].
                    mOutList.addItems(listOf(
                        (if (isNull("percent1")) "" else optString("percent1", "")).toIntOrNull() ?: 0,
                        (if (isNull("percent2")) "" else optString("percent2", "")).toIntOrNull() ?: 0,
                        (if (isNull("percent3")) "" else optString("percent3", "")).toIntOrNull() ?: 0,
                        (if (isNull("percent4")) "" else optString("percent4", "")).toIntOrNull() ?: 0))
                }
                val jsonRotten = root.optJSONArray("swapList") ?: JSONArray()
                mRottenList.addItems(JsonUtil.toList(jsonRotten.toString(), DepotGoods::class.java))
                val jsonSn = root.optJSONArray("snList") ?: JSONArray()

                //商品
                setGoodsData(jsonGoods.toString())
                //空桶
                setBarrelData()
                //异常-外品
                setOutData()
                //异常-报损
                setRottenData()
                //订单编号
                setOrderData(jsonSn.toString())


                //空桶总数
                totalCount()

                //实际录入空桶
                val jsonList = root.optJSONArray("creditList") ?: JSONArray()
                mList.addItems(JsonUtil.toList(jsonList.toString(), DepotGoods::class.java))

                // This reads the top-level "percent1", not the one inside the "percent" object,
                // and passes it as the count for the extra row.
                setInputData(if (root.isNull("percent1")) "" else root.optString("percent1", ""))
                // Sums mList on a background thread and writes the result to depotReal.
                totalReal()
            }
        }
    }

    /**
     * 商品
     */
    private fun setGoodsData(jsonGoods: String) {
        mBinding.depotGoods.apply {
            // Each section is cleared first, so repeated loads do not stack duplicate rows.
            removeAllViews()
            JsonUtil.toList(jsonGoods, DepotGoods::class.java).forEach {
                addView(LayoutInflater.from(this@ReportDepotViewActivity).inflate(R.layout.content_report_depot_hint, null)
                    .apply {
                        ViewCompat.requireViewById<TextView>(this, R.id.conent_title).text = it.name
                        ViewCompat.requireViewById<TextView>(this, R.id.conent_num).text = it.quantity
                    })
            }
        }
    }

    /**
     * 空桶
     */
    private fun setBarrelData() {
        mBinding.depotContent.apply {
            removeAllViews()
            mBarrelList.forEach {
                addView(LayoutInflater.from(this@ReportDepotViewActivity).inflate(R.layout.content_report_depot_hint, null)
                    .apply {
                        ViewCompat.requireViewById<TextView>(this, R.id.conent_title).text = it.name
                        ViewCompat.requireViewById<TextView>(this, R.id.conent_num).text = it.quantity
                    })
            }
        }
    }

    /**
     * 外品
     */
    private fun setOutData() {
        mBinding.depotOther.apply {
            removeAllViews()
            // The hint is only ever switched to visible here. A later load with all zeros leaves
            // it showing.
            if (mOutList.sum() > 0) {
                mBinding.depotOtherHint.visibility = View.VISIBLE
            }
            mOutList.forEachIndexed { index, i ->
                if (i > 0) {
                    addView(LayoutInflater.from(this@ReportDepotViewActivity).inflate(R.layout.content_report_depot_hint, null)
                        .apply {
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
    }

    /**
     * 报损
     */
    private fun setRottenData() {
        mBinding.depotRotten.apply {
            removeAllViews()
            // The header is shown only when at least one damaged entry exists.
            if (mRottenList.isNotEmpty()){
                mBinding.depotRottenHint.visibility = View.VISIBLE
            }
            mRottenList.forEach {
                addView(LayoutInflater.from(this@ReportDepotViewActivity).inflate(R.layout.content_report_depot_hint, null)
                    .apply {
                        // Each damaged entry is labelled with its own name followed by its barrel
                        // name in parentheses.
                        ViewCompat.requireViewById<TextView>(this, R.id.conent_title).text = "${it.name}(${it.barrelName})"
                        ViewCompat.requireViewById<TextView>(this, R.id.conent_num).text = it.quantity
                    })
            }
        }
    }

    /**
     * 订单编号
     */
    private fun setOrderData(jsonSn: String) {
        mBinding.depotSn.apply {
            removeAllViews()
            JsonUtil.toList(jsonSn, DepotStation::class.java).forEach { station ->
                addView(LayoutInflater.from(this@ReportDepotViewActivity).inflate(R.layout.content_report_depot_station, null)
                    .apply {
                        // Each order title is clickable and opens that order's detail page, with a
                        // one-second throttle on taps.
                        ViewCompat.requireViewById<TextView>(this, R.id.conent_title)
                            .apply {
                                text = "${station.sn}(${station.name})"
                                clicks()
                                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                                    .subscribe({
                                        // The station's sn is passed as "orderSn" to the order
                                        // detail screen.
                                        this@ReportDepotViewActivity.goToOrderDetail("orderSn" to station.sn)
                                    }, { e -> e.printStackTrace() })
                            }
                    })
            }
        }
    }

    /**
     * 入库录入
     */
    private fun setInputData(count: String) {
        // This runs on the lifecycle scope, so it is cancelled if the activity is destroyed before
        // it runs.
        lifecycleScope.launch {
            //外品牌
            if ((count.toIntOrNull() ?: 0) > 0) {
                mList.add(DepotGoods("外品牌空桶", count))
            }
            // Hands the whole mList, including any appended row, to the read-only input list.
            mAdapter.setDataList(mList)
        }
    }

    /**
     * 空桶总数
     */
    private fun totalCount() {
        // Summing happens on the IO dispatcher, and only the text update switches back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            var total = 0
            mBarrelList.forEach {
                // A null or non-numeric quantity counts as 0. For example, barrels "4" and "x"
                // plus out counts [2, 0, 0, 1] give 4 + 0 + 3 = 7.
                total += it.quantity?.toIntOrNull() ?: 0
            }
            total += mOutList.sum()
            withContext(Dispatchers.Main) {
                mBinding.depotTotal.text = total.toString()
            }
        }
    }

    /**
     * 实际总数
     */
    private fun totalReal() {
        // Counts the entered rows the same way totalCount counts the barrel rows; unparseable
        // quantities add 0.
        lifecycleScope.launch(Dispatchers.IO) {
            var total = 0
            mList.forEach {
                // The entries of mList are cast to DepotGoods, so every element placed in it must
                // be of that type.
                total += (it as DepotGoods).quantity?.toIntOrNull() ?: 0
            }
            withContext(Dispatchers.Main) {
                mBinding.depotReal.text = total.toString()
            }
        }
    }


}
