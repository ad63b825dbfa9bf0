/*
 * Builds the grid of entries for the manager screen and loads data that some of those entries
 * show. generateList returns a fixed layout, while generateLists builds one from a permission
 * string. Both emit section dividers, each followed by content cells, and pad each section with
 * empty ManagerContent to a multiple of four cells. productCat and taxList wrap GET requests in
 * Flowables that unwrap the response envelope. getBarrelCount parses four refund counts into
 * mBarrelCount for observers.
 */
package com.bravetec.sbl.ui.manager

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.ixretor.extend.BaseResponse
import com.ixretor.extend.JsonConvert
import com.ixretor.extend.jackson.JacksonConvert
import com.ixretor.okrx.adapter.FlowableBody
import com.lzy.okgo.OkGo
import com.bravetec.sbl.R
import com.bravetec.sbl.model.CommonData
import com.bravetec.sbl.model.ManagerContent
import com.bravetec.sbl.model.ManagerDivider
import com.bravetec.sbl.model.ResponseModel
import com.bravetec.sbl.model.TaxData
import com.bravetec.sbl.viewmodel.CommonViewModel
import com.zenmevel.common.extend.length
import com.zenmevel.common_ui.utils.applyFlowableSchedulers
import com.zenmevel.common_ui.utils.subscribeByFinally
import io.reactivex.Flowable
import org.json.JSONObject

class ManagerViewModel : CommonViewModel() {

    /**
     * Refund counts in a fixed order: index 0 unconfirmed, 1 dispatch, 2 delivery, 3 completed.
     * Only getBarrelCount sets it, and every slot defaults to 0 rather than null.
     */
    val mBarrelCount = MutableLiveData<Array<Int?>>()

    /**
     * Static layout with every entry present. Each titled divider is followed by exactly four
     * cells, real ones first and empty ManagerContent after; for example, the bucket section has
     * two items plus two blanks. The untitled divider closes the list. Both types must be
     * Parcelable to fit this list.
     */
    fun generateList(): ArrayList<Parcelable> {
        return arrayListOf(
            ManagerDivider(title = "会员"),
            ManagerContent(title = "会员", imageId = R.mipmap.icon_manager08),
            ManagerContent(title = "添加会员", imageId = R.mipmap.icon_manager10),
            ManagerContent(title = "休眠会员", imageId = R.mipmap.icon_manager09),
            ManagerContent(title = "水票提醒", imageId = R.mipmap.icon_manager01),
            ManagerDivider(title = "员工"),
            ManagerContent(title = "员工", imageId = R.mipmap.icon_manager02),
            ManagerContent(title = "添加员工", imageId = R.mipmap.icon_manager07),
            ManagerContent(title = "实时位置", imageId = R.mipmap.icon_manager03),
            ManagerContent(title = "员工围栏", imageId = R.mipmap.icon_manager29),
            ManagerDivider(title = "水桶"),
            ManagerContent(title = "押桶", imageId = R.mipmap.icon_manager25),
            ManagerContent(title = "退桶", imageId = R.mipmap.icon_manager24),
            ManagerContent(),
            ManagerContent(),
            ManagerDivider(title = "自提"),
            ManagerContent(title = "自提点", imageId = R.mipmap.icon_manager26),
            ManagerContent(),
            ManagerContent(),
            ManagerContent(),
            ManagerDivider(title = "优惠券"),
            ManagerContent(title = "优惠券", imageId = R.mipmap.icon_manager11),
            ManagerContent(title = "核销券", imageId = R.mipmap.icon_manager12),
            ManagerContent(title = "添加券", imageId = R.mipmap.icon_manager13),
            ManagerContent(),
            ManagerDivider(title = "发票"),
            ManagerContent(title = "普通发票", imageId = R.mipmap.icon_manager14),
            ManagerContent(title = "专用发票", imageId = R.mipmap.icon_manager15),
            ManagerContent(),
            ManagerContent(),
            ManagerDivider()
        )
    }

    /**
     * Same layout as generateList, but filtered by permissions. Keys are matched by case-sensitive
     * substring, so any string containing a key such as couponmanage enables it. A section appears
     * only when at least one of its gating keys is present, and it then holds a multiple of four
     * cells. With no matching key, the result is just the closing untitled divider.
     */
    fun generateLists(permissions: String): List<Any> {
        val list = arrayListOf<Any>()
        if (permissions.contains("memberManage") || permissions.contains("memberAddManage") ||
            permissions.contains("memberOfflinemanage") || permissions.contains("memberWarnmanage")
        ) {
            list.add(ManagerDivider(title = "会员"))
            if (permissions.contains("memberManage"))
                list.add(ManagerContent(title = "会员", imageId = R.mipmap.icon_manager08))
            if (permissions.contains("memberAddManage"))
                list.add(ManagerContent(title = "添加会员", imageId = R.mipmap.icon_manager10))
            if (permissions.contains("memberOfflinemanage"))
                list.add(ManagerContent(title = "休眠会员", imageId = R.mipmap.icon_manager09))
            if (permissions.contains("memberWarnmanage"))
                list.add(ManagerContent(title = "水票提醒", imageId = R.mipmap.icon_manager01))
            if (permissions.contains("waterAlertmanage"))
                list.add(ManagerContent(title = "叫水提醒", imageId = R.mipmap.icon_manager32))
            // The member section comes first, so the list holds only its divider and items here.
            // Reading length() as the element count: 2 means one item and gets three blanks, 5
            // means four items and needs none, and 6 means five items (with 叫水提醒) and gets three
            // blanks to reach eight cells.
            when (list.length()) {
                2, 6 -> {
                    list.add(ManagerContent())
                    list.add(ManagerContent())
                    list.add(ManagerContent())
                }
                3 -> {
                    list.add(ManagerContent())
                    list.add(ManagerContent())
                }
                4 -> {
                    list.add(ManagerContent())
                }
            }
        }

        if (permissions.contains("mastermanage") || permissions.contains("addMastermanage") ||
            permissions.contains("masterMapmanage") || permissions.contains("masterAreamanage")
        ) {
            list.add(ManagerDivider(title = "员工"))
            if (permissions.contains("mastermanage"))
                list.add(ManagerContent(title = "员工", imageId = R.mipmap.icon_manager02))
            if (permissions.contains("addMastermanage"))
                list.add(ManagerContent(title = "添加员工", imageId = R.mipmap.icon_manager07))
            if (permissions.contains("masterMapmanage"))
                list.add(ManagerContent(title = "实时位置", imageId = R.mipmap.icon_manager03))
            if (permissions.contains("masterAreamanage"))
                list.add(ManagerContent(title = "员工围栏", imageId = R.mipmap.icon_manager29))
            // One blank per missing permission keeps this section at four cells, whatever subset
            // was granted.
            if (!permissions.contains("mastermanage"))
                list.add(ManagerContent())
            if (!permissions.contains("addMastermanage"))
                list.add(ManagerContent())
            if (!permissions.contains("masterMapmanage"))
                list.add(ManagerContent())
            if (!permissions.contains("masterAreamanage"))
                list.add(ManagerContent())
        }

        if (permissions.contains("barrelHandlemanage") || permissions.contains("masterBarrelmanage")) {
            list.add(ManagerDivider(title = "水桶"))
            if (permissions.contains("barrelHandlemanage"))
                list.add(ManagerContent(title = "押桶", imageId = R.mipmap.icon_manager25))
            if (permissions.contains("masterBarrelmanage"))
                list.add(ManagerContent(title = "退桶", imageId = R.mipmap.icon_manager24))
            // The two bucket slots are topped up to two cells here, and the two fixed blanks below
            // bring the section to four.
            if (!permissions.contains("barrelHandlemanage"))
                list.add(ManagerContent())
            if (!permissions.contains("masterBarrelmanage"))
                list.add(ManagerContent())
            list.add(ManagerContent())
            list.add(ManagerContent())
        }

        // A single pickup entry plus three blanks fills one row of four.
        if (permissions.contains("pickupmanage")) {
            list.add(ManagerDivider(title = "自提"))
            list.add(ManagerContent(title = "自提点", imageId = R.mipmap.icon_manager26))
            list.add(ManagerContent())
            list.add(ManagerContent())
            list.add(ManagerContent())
        }

        if (permissions.contains("couponmanage") || permissions.contains("scanmanage") ||
            permissions.contains("couponAddmanage")
        ) {
            list.add(ManagerDivider(title = "优惠券"))
            if (permissions.contains("couponmanage"))
                list.add(ManagerContent(title = "优惠券", imageId = R.mipmap.icon_manager11))
            if (permissions.contains("scanmanage"))
                list.add(ManagerContent(title = "核销券", imageId = R.mipmap.icon_manager12))
            if (permissions.contains("couponAddmanage"))
                list.add(ManagerContent(title = "添加券", imageId = R.mipmap.icon_manager13))
            // Blanks for missing coupon keys keep three slots, and the fixed blank after them
            // makes four.
            if (!permissions.contains("couponmanage"))
                list.add(ManagerContent())
            if (!permissions.contains("scanmanage"))
                list.add(ManagerContent())
            if (!permissions.contains("couponAddmanage"))
                list.add(ManagerContent())
            list.add(ManagerContent())
        }

        if (permissions.contains("taxCommonmanage") || permissions.contains("taxSpecialmanage")) {
            list.add(ManagerDivider(title = "发票"))
            if (permissions.contains("taxCommonmanage"))
                list.add(ManagerContent(title = "普通发票", imageId = R.mipmap.icon_manager14))
            if (permissions.contains("taxSpecialmanage"))
                list.add(ManagerContent(title = "专用发票", imageId = R.mipmap.icon_manager15))
            // Same scheme as the bucket section: two slots topped up by these checks, then two
            // fixed blanks.
            if (!permissions.contains("taxCommonmanage"))
                list.add(ManagerContent())
            if (!permissions.contains("taxSpecialmanage"))
                list.add(ManagerContent())
            list.add(ManagerContent())
            list.add(ManagerContent())
        }
        // Added unconditionally, so the returned list is never empty.
        list.add(ManagerDivider())
        return list
    }

    /**
     * Fetches the product category list, parsed by the Jackson converter, and unwraps BaseResponse
     * to its data. Unlike taxList, it is not added to mDisposables, so the caller must subscribe
     * and dispose of it.
     */
    fun productCat(): Flowable<ArrayList<CommonData>> =
        OkGo.get<BaseResponse<ArrayList<CommonData>>>("http://api.shop.example/weex/member/product_category/list.jhtml")
            .converter(object : JacksonConvert<BaseResponse<ArrayList<CommonData>>>() {})
            .adapt(FlowableBody<BaseResponse<ArrayList<CommonData>>>())
            .compose(applyFlowableSchedulers())
            .map { it.data }

    /**
     * Loads one page of 20 invoices of the given type. page is zero-based, so page 2 sends
     * pageStart 40. The subscription is kept in mDisposables, and onSuccess receives the inner
     * list after both envelopes are unwrapped.
     */
    fun taxList(
        page: Int,
        status: String,
        onSuccess: (ArrayList<TaxData>) -> Unit = {},
        onFinally: () -> Unit = {}
    ) = mDisposables.add(
        OkGo.get<BaseResponse<ResponseModel<TaxData>>>("http://api.shop.example/weex/member/einvoice/mlist.jhtml")
            .params(
                getParams(
                    "type" to status,
                    "pageStart" to page * 20,
                    "pageSize" to 20
                )
            ).converter(object : JsonConvert<BaseResponse<ResponseModel<TaxData>>>() {})
            .adapt(FlowableBody<BaseResponse<ResponseModel<TaxData>>>())
            .compose(applyFlowableSchedulers())
            .map { it.data.data }
            .subscribeByFinally(this, onSuccess, onFinally = onFinally)
    )

    fun getBarrelCount() {
        // 总数
        request(false, false, requestUrl = "http://api.shop.example/weex/member/barrel_refund/count.jhtml") {
            // JSONObject throws on a body that is not a JSON object, so the callback stops before
            // mBarrelCount is set.
            val json = JSONObject(it)
            val entity = arrayOfNulls<Int>(4)
            // A null or missing field becomes an empty string and so 0, as does any text that is
            // not a plain integer. For example, 12 or "12" yields 12, but 12.0 yields 0.
            entity[0] = (if (json.isNull("unconfirmed")) "" else json.optString("unconfirmed", ""))
                .toIntOrNull() ?: 0
            entity[1] = (if (json.isNull("dispatch")) "" else json.optString("dispatch", ""))
                .toIntOrNull() ?: 0
            entity[2] = (if (json.isNull("delivery")) "" else json.optString("delivery", ""))
                .toIntOrNull() ?: 0
            entity[3] = (if (json.isNull("completed")) "" else json.optString("completed", ""))
                .toIntOrNull() ?: 0
            // LiveData.setValue must run on the main thread, so this callback has to be delivered
            // there. Observers get a new array on each call.
            mBarrelCount.value = entity
        }
    }

}
