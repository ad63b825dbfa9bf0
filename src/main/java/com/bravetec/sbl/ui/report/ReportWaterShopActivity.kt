/*
 * Lists water plants page by page, each row a raw JSONObject from the data array of the waterShop
 * response, and offers a keyword search over the list. initSearch stores the trimmed search text
 * in mKeyWord and reloads the list. getData sends that keyword as searchValue with every page
 * request.
 */
package com.bravetec.sbl.ui.report

import androidx.lifecycle.ViewModelProvider
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportWaterShopBinding
import com.bravetec.sbl.databinding.ItemWaterShopBinding
import com.bravetec.sbl.ui.PagedListActivity
import com.bravetec.sbl.ui.report.other.ReportUrl
import com.zenmevel.common_ui.viewmodel.BaseViewModel
import org.json.JSONObject

/** 水厂: the water plants to order from, searched by keyword. */
class ReportWaterShopActivity : PagedListActivity(R.layout.activity_report_water_shop) {

    private val mBinding by lazy { ActivityReportWaterShopBinding.bind(rootView) }

    override fun getViewModel(): BaseViewModel = ViewModelProvider(this).get(BaseViewModel::class.java)

    override fun initData() {
        initList(mBinding.listLayout, "暂无相关水厂信息！") {
            register<JSONObject>(R.layout.item_water_shop) { injector, bean, _ ->
                injector.with { ItemWaterShopBinding.bind(it).run {
                    itemShopName.text = bean.optString("name")
                    itemShopTitle.text = bean.optString("linkman")
                    itemShopPhone.text = bean.optString("phone")
                    itemShopAdress.text = bean.optString("address")
                } }
            }
        }
        initSearch(mBinding.shopSearch) {
            mKeyWord = mBinding.shopSearch.searchEdit.text.trim().toString()
            updateList()
        }
        updateList()
    }

    override fun getData(index: Int, isLoading: Boolean) {
        // Pages hold 20 rows: index 0 asks for pageStart 0, and index 2 asks for pageStart 40. The
        // loading indicators before and after the request are switched off.
        getViewModel().request(
            isLoadingBefore = false, isLoadingAfter = false,
            requestUrl = ReportUrl.baseUrl.waterShop,
            params = arrayOf("searchValue" to mKeyWord, "pageStart" to index * 20, "pageSize" to 20)
        ) { response ->
            val rows = JSONObject(response).optJSONArray("data")
            // A missing data array gives an empty page. rows!! is reached only when the length is
            // above 0, so it never meets null there.
            showPage(index, List(rows?.length() ?: 0) { rows!!.getJSONObject(it) })
            endLoad()
        }
    }
}
