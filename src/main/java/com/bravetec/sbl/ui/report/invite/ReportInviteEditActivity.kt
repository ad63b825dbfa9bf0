/*
 * Lets the user build or edit one shop's record, made of brand rows with typed counts and
 * damaged-goods rows with counts and prices, and submits it as a single JSON body through the view
 * model. Shop and record ids come from intent extras. When a record id is present, the stored rows
 * are loaded into the two edit lists, and the shop's full brand list is fetched separately to feed
 * a pick dialog. Each list is bound by reference to a SlimAdapter, so rows write typed values
 * straight into their beans, and structural changes are followed by notifyDataSetChanged. Damaged
 * goods are picked in ReportInviteGoodsActivity and come back over the "inviteGoods" event bus
 * channel.
 */
package com.bravetec.sbl.ui.report.invite

import com.zenmevel.common.extend.IntendExtend
import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jakewharton.rxbinding4.view.clicks
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixretor.extend.jackson.JsonUtil
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityReportInviteEditBinding
import com.bravetec.sbl.model.DispatchBucket
import com.bravetec.sbl.model.DispatchRotten
import com.bravetec.sbl.model.ReportGoodsData
import com.bravetec.sbl.viewmodel.ReportInviteViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.formatDecimal
import com.zenmevel.common.extend.getExtra
import com.zenmevel.common.extend.orEmpty
import com.zenmevel.common.view.FullyLinearLayoutManager
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.showListDialog
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.TimeUnit

@SuppressLint("NotifyDataSetChanged")
class ReportInviteEditActivity : BaseActivity(R.layout.activity_report_invite_edit) {

    /**
     * ViewModelProvider returns the same activity-scoped instance on every call, so requests and
     * their callbacks share one view model.
     */
    override fun getViewModel(): ReportInviteViewModel =
        ViewModelProvider(this)[ReportInviteViewModel::class.java]

    /**
     * Bound lazily to the base class root view, so the first access must come after that view
     * exists.
     */
    private val mBinding: ActivityReportInviteEditBinding by lazy {
        ActivityReportInviteEditBinding.bind(getRootView())
    }

    /**
     * Both adapters are assigned in initBarrelLayout and initRottenLayout, and touching either one
     * earlier throws because they are lateinit.
     */
    lateinit var mBarrelAdapter: SlimAdapter
    lateinit var mRottenAdapter: SlimAdapter

    /**
     * Both ids start empty and are filled from intent extras in initListener, then overwritten
     * from the loaded record in getInviteDetail.
     */
    private var mShopId = ""
    private var mInviteId = ""

    /**
     * Never shown directly; it is only filtered in showLoopDialog, and rows picked there are the
     * same objects, so edits to them change these entries too.
     */
    val mBarrelList = arrayListOf<DispatchBucket>() // 客户下拉品牌
    val mEditList = arrayListOf<DispatchBucket>() // 编辑品牌列表
    /**
     * Sent as "swaps" on save; the event bus handler keeps it free of duplicate ids.
     */
    val mRottenList = arrayListOf<DispatchRotten>() // 编辑破损列表

    override fun initData() {
        initTitle("入空桶编辑")
        initBarrelLayout()
        initRottenLayout()
        mBarrelAdapter.setDataList(mEditList)
        mRottenAdapter.setDataList(mRottenList)

        getData()

        // An existing record loads only when mInviteId is non-empty, which needs initListener to
        // have read the "inviteId" extra first; otherwise the screen starts empty.
        if (mInviteId.isNotEmpty()) getInviteDetail()
    }

    private fun initBarrelLayout() = mBinding.barrelList.run {
        isNestedScrollingEnabled = false
        layoutManager = FullyLinearLayoutManager(baseContext)
        addItemDecoration(SpaceTBDecoration(hasHeader = false, hasFooter = false))
        // Rows are recycled, so every EditText binder first detaches the watcher kept in its tag,
        // then sets the text, then attaches a watcher for the current bean. Without the removal,
        // setText would fire the previous watcher and write this bean's text into the bean the
        // view showed before.
        mBarrelAdapter =
            SlimAdapter.creator()
                .register<DispatchBucket>(R.layout.item_report_invite_bucket) { jector, bean, index ->
                    jector.text(R.id.item_bucket_barrel, bean.name)
                        .text(R.id.item_bucket_change, bean.transQuantity.orEmpty("0"))
                        .text(R.id.item_bucket_total, bean.returnQuantity.orEmpty("0"))
                        .with<EditText>(R.id.item_bucket_in) {
                            (it.tag as? TextWatcher)?.let { w -> it.removeTextChangedListener(w) }
                            it.setText(bean.quantity.orEmpty())
                            it.tag = it.doAfterTextChanged { s ->
                                bean.quantity = s.toString()
                                // Recounts memo2 for the row; calculateItem reads only the
                                // entered, return and transfer counts.
                                calculateItem(bean) {}
                            }
                        }
                        .with<EditText>(R.id.item_bucket_one) {
                            (it.tag as? TextWatcher)?.let { w -> it.removeTextChangedListener(w) }
                            it.setText(bean.breakQuantity.orEmpty())
                            it.tag = it.doAfterTextChanged { s ->
                                bean.breakQuantity = s.toString()
                                calculateItem(bean) {}
                            }
                        }
                        .with<EditText>(R.id.item_bucket_two) {
                            (it.tag as? TextWatcher)?.let { w -> it.removeTextChangedListener(w) }
                            it.setText(bean.cleanQuantity.orEmpty())
                            it.tag = it.doAfterTextChanged { s ->
                                bean.cleanQuantity = s.toString()
                                calculateItem(bean) {}
                            }
                        }
                        .with<EditText>(R.id.item_bucket_three) {
                            (it.tag as? TextWatcher)?.let { w -> it.removeTextChangedListener(w) }
                            it.setText(bean.clean2Quantity.orEmpty())
                            it.tag = it.doAfterTextChanged { s ->
                                bean.clean2Quantity = s.toString()
                                calculateItem(bean) {}
                            }
                        }
                        .with<EditText>(R.id.item_bucket_fill) {
                            (it.tag as? TextWatcher)?.let { w -> it.removeTextChangedListener(w) }
                            it.setText(bean.cleanNQuantity.orEmpty())
                            it.tag = it.doAfterTextChanged { s ->
                                bean.cleanNQuantity = s.toString()
                                calculateItem(bean) {}
                            }
                        }
                        .with<EditText>(R.id.item_bucket_money) {
                            (it.tag as? TextWatcher)?.let { w -> it.removeTextChangedListener(w) }
                            it.setText(bean.price.orEmpty())
                            // Price is stored as typed text and feeds no calculation on this
                            // screen.
                            it.tag = it.doAfterTextChanged { s -> bean.price = s.toString() }
                        }
                        .clicked(R.id.item_bucket_del) {
                            // index is the position captured when this row was bound; the full
                            // refresh that follows rebinds every row, so later deletes use current
                            // positions.
                            mEditList.removeAt(index)
                            notifyDataSetChanged()
                        }
                        .clicked(R.id.item_bucket_change_ll) {
                            // Only the expand view inside this row's own holder is toggled, and
                            // the state is not kept in the bean.
                            jector.with<View>(R.id.item_bucket_expand) { view ->
                                view.isVisible = !view.isVisible
                            }
                        }
                }
                .attachTo(this)
    }

    private fun initRottenLayout() = mBinding.rottenList.run {
        isNestedScrollingEnabled = false
        layoutManager = FullyLinearLayoutManager(baseContext)
        addItemDecoration(SpaceTBDecoration(hasHeader = false, hasFooter = false))
        mRottenAdapter =
            SlimAdapter.creator()
                .register<DispatchRotten>(R.layout.item_report_invite_rotten) { jector, bean, index ->
                    jector.text(R.id.item_rotten_name, "${bean.name}(${bean.phBarrelName})")
                        .text(R.id.item_rotten_price, bean.price.formatDecimal())
                        .text(R.id.item_rotten_amount, bean.subPrice.formatDecimal())
                        .with<EditText>(R.id.item_rotten_count) {
                            (it.tag as? TextWatcher)?.let { w -> it.removeTextChangedListener(w) }
                            it.setText(bean.quantity.orEmpty())
                            it.tag = it.doAfterTextChanged { s ->
                                val count = s?.toString()?.toIntOrNull() ?: 0
                                bean.quantity = count.toString()
                                // Subtotal is count times unit price: for example, 3 at price
                                // "2.5" gives "7.5". A missing or non-numeric price counts as 0.0.
                                bean.subPrice = (count * (bean.price?.toDoubleOrNull() ?: 0.0)).toString()
                                // Only this row's amount text is updated rather than the adapter
                                // being notified, which avoids rebinding the row while its field
                                // is being typed in.
                                jector.text(R.id.item_rotten_amount, bean.subPrice.formatDecimal())
                            }
                        }
                        .clicked(R.id.item_rotten_del) {
                            mRottenList.removeAt(index)
                            notifyDataSetChanged()
                        }
                }
                .attachTo(this)

    }

    override fun initListener() {
        mBinding.run {
            mShopId = IntendExtend.getExtra(intent, "shopId")
            mInviteId = IntendExtend.getExtra(intent, "inviteId")
            inviteTitle.setText(IntendExtend.getExtra(intent, "shopName"))
            // throttleFirst drops repeat taps within one second. The empty error handler keeps a
            // stream error from being raised as unhandled.
            inviteBarrel.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    // While the brand list is still empty, this tap only refetches it; the dialog
                    // opens on a later tap once mBarrelList is filled.
                    if (mBarrelList.isEmpty()) getData(0, true)
                    else showLoopDialog()
                }, {})
            inviteRotten.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    // The "inviteGoods" tag matches the event bus key observed below, which is how
                    // the picked goods return to this screen.
                    startActivity(
                        Intent(baseContext, ReportInviteGoodsActivity::class.java)
                            .putExtra("shopId", mShopId)
                            .putExtra("tag", "inviteGoods")
                            .putExtra("typeId", "")
                            .putExtra("hasSpec", true)
                    )
                }, {})
            inviteSave.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    // Save goes ahead only if no selected row has a null or empty quantity;
                    // otherwise a toast is shown and nothing is sent.
                    if (mEditList.none { it.isSelect && it.quantity.isNullOrEmpty() }) {
                        // For each selected row, the entered count becomes the return count, and
                        // the transfer count and memo2 are cleared before sending.
                        for (data in mEditList)
                            if (data.isSelect) {
                                data.returnQuantity = data.quantity
                                data.transQuantity = null
                                data.memo2 = null
                            }
                        // Unselected rows are removed from mEditList itself, so they also leave
                        // the screen.
                        mEditList.removeAll { !it.isSelect }

                        getViewModel().inviteAdd(
                            mShopId,
                            JSONObject().run {
                                put("id", mInviteId)
                                put("memo", inviteMemo.text.toString())
                                // Android's JSONObject.put with a null value removes the key, so
                                // an empty list leaves "barrels" or "swaps" out of the body. Rows
                                // are serialized with JsonUtil and reparsed into JSONArray so they
                                // nest as arrays, not as strings.
                                put("barrels", if (mEditList.isEmpty()) null else JSONArray(JsonUtil.toJson(mEditList)))
                                put("swaps", if (mRottenList.isEmpty()) null else JSONArray(JsonUtil.toJson(mRottenList)))
                                toString()
                            }
                        )
                            .bindLifeCycle(lifecycleOwner)
                            .subscribeBySuccess(getViewModel(), onSuccess = { finish() })
                    } else showToast("当前批次批量录入数量不能为空")
                }, {})
        }

        // 选择的破损品经事件总线回传
        LiveEventBus.get("inviteGoods", ReportGoodsData::class.java)
            .observe(this) { data ->
                getViewModel().delay {
                    // A null list adds nothing. Goods whose id is already in mRottenList are
                    // skipped, so picking the same item twice keeps one row and its entered count.
                    data.list?.forEach { item ->
                        if (mRottenList.none { it.id == item.id }) mRottenList.add(item)
                    }
                    mRottenAdapter.notifyDataSetChanged()
                }
            }
    }

    /**
     * Matching is by id, so brands already in the edit list are hidden, whether they came from
     * this dialog or from the loaded record.
     */
    private fun showLoopDialog() {
        // 只列出尚未加入编辑列表的品牌
        val list = mBarrelList.filter { bucket ->
            mEditList.none { it.id == bucket.id }
        }
        if (list.isNotEmpty()) {
            showListDialog(
                "请选择品牌",
                items = list.map { it.name.orEmpty() }
            ) { index, _ ->
                mEditList.add(list[index].apply { isSelect = true })
                // The picked bean is marked selected so the save step keeps it rather than
                // dropping it.
                mBarrelAdapter.notifyDataSetChanged()
            }
        } else showToast("暂无其他品牌系列")
    }

    /**
     * Runs on the main thread through lifecycleScope, so it is cancelled with the activity, and it
     * returns the Job; callers here ignore the Job and pass an empty onNext.
     */
    fun calculateItem(bean: DispatchBucket, onNext: () -> Unit): Job =
        lifecycleScope.launch(Dispatchers.Main) {
            val returnCount = bean.returnQuantity?.toIntOrNull() ?: 0
            val transCount = bean.transQuantity?.toIntOrNull() ?: 0
            val inCount = bean.quantity?.toIntOrNull() ?: 0
            // For example, return "10", transfer "3" and entered "4" give rest 3 and memo2 "3";
            // missing or non-numeric counts are taken as 0.
            val rest = returnCount - transCount - inCount
            // At zero or below memo2 is left untouched, so it keeps any earlier value.
            if (rest > 0) bean.memo2 = rest.toString()

            // The bean is changed on the main thread, like the edits that start this count.
            withContext(Dispatchers.Main) { onNext() }
        }

    /**
     * Fetches the brands for mShopId; index and isLoading are not used in this body.
     */
    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().barrelList(mShopId)
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(getViewModel(), { list ->
                mBarrelList.clear()
                // The list is refilled without notifying any adapter, because mBarrelList only
                // feeds the pick dialog.
                mBarrelList.addItems(list)
                // Precomputes memo2 as return minus transfer: for example, 8 and 5 give "3". It is
                // left unchanged when the result is not positive.
                for (item in mBarrelList) {
                    val returnCount = item.returnQuantity?.toIntOrNull() ?: 0
                    val transCount = item.transQuantity?.toIntOrNull() ?: 0
                    val rest = returnCount - transCount
                    if (rest > 0) item.memo2 = rest.toString()
                }
            })
    }

    private fun getInviteDetail() {
        // Each string field is checked with isNull first because optString turns a JSON null into
        // the text "null"; null or absent fields become "".
        getViewModel().inviteDetail(mInviteId)
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(getViewModel(), onSuccess = { s ->
                val obj = JSONObject(s)
                mShopId = obj.isNull("enterpriseId").let { if (it) "" else obj.optString("enterpriseId", "") }
                mInviteId = obj.isNull("id").let { if (it) "" else obj.optString("id", "") }
                mBinding.inviteTitle.setText(obj.isNull("name").let { if (it) "" else obj.optString("name", "") })
                mBinding.inviteMemo.setText(obj.isNull("memo").let { if (it) "" else obj.optString("memo", "") })

                val barrels = obj.optJSONArray("creditBarrels") ?: JSONArray()
                mEditList.clear()
                mEditList.addItems(JsonUtil.toList(barrels.toString(), DispatchBucket::class.java))
                for (item in mEditList) {
                    // Same remainder as in getData, applied to the loaded rows. Absent
                    // "creditBarrels" or "creditSwaps" arrays leave the matching list empty.
                    val returnCount = item.returnQuantity?.toIntOrNull() ?: 0
                    val transCount = item.transQuantity?.toIntOrNull() ?: 0
                    val rest = returnCount - transCount
                    if (rest > 0) item.memo2 = rest.toString()
                }
                mBarrelAdapter.notifyDataSetChanged()

                val swaps = obj.optJSONArray("creditSwaps") ?: JSONArray()
                mRottenList.clear()
                mRottenList.addItems(JsonUtil.toList(swaps.toString(), DispatchRotten::class.java))
                mRottenAdapter.notifyDataSetChanged()
            })
    }

}
