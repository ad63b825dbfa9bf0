/*
 * Shows a read-only list of a shipment's products, each followed by the tickets deducted against
 * it. Loading runs in two steps. getData fetches the goods and fills mList with them, and its
 * second callback starts getTickets. getTickets then inserts each product's matching tickets right
 * after that product's row. One SlimAdapter renders both row types, so mList mixes DispatchGoods
 * and DispatchTicket items.
 */
package com.bravetec.sbl.ui.report_0434.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.ixretor.extend.jackson.JsonUtil
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.FragmentDispatchRottenBinding
import com.zenmevel.common_ui.base.NavigationFragment
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.utils.bindLifeCycle
import com.zenmevel.common_ui.utils.subscribeByFinally
import com.zenmevel.common_ui.utils.subscribeBySuccess
import com.zenmevel.slimadapter.SlimAdapter
import org.json.JSONArray
import org.json.JSONObject

/**
 * 扣减票券
 */
class SPDispatchDeductFragment(
    shippingSn: String = ""
) : NavigationFragment() {

    /** Kept in the arguments, which the system gives back to a fragment it recreates through the no-argument constructor. */
    private val shippingSn: String get() = requireArguments().getString("shippingSn", "")

    init { arguments = Bundle().apply { putString("shippingSn", shippingSn) } }

    companion object {

        fun newInstance(
            shippingSn: String
        ) = SPDispatchDeductFragment(shippingSn)
    }

    private var mBinding: FragmentDispatchRottenBinding? = null

    override fun getViewModel(): SPReportDispatchViewModel {
        // A ViewModelProvider scoped to this fragment returns the same instance on every call, so
        // the repeated getViewModel calls share one view model.
        return ViewModelProvider(this)[SPReportDispatchViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        mBinding = FragmentDispatchRottenBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun initTitle() {
        initLayout()
        // The spinner is turned on here and turned off when getData's request finishes.
        mBinding?.let {
            it.listLayout.swipeRefresh.isRefreshing = true
            getData()
        }
    }

    /**
     * 初始化布局
     */
    private fun initLayout() = mBinding?.run {
        // Pull-to-refresh reloads both goods and tickets, because getData chains into getTickets.
        listLayout.recycleList.loadLinear(listLayout.swipeRefresh, {
            getData()
        })

        mAdapter = SlimAdapter.creator()
            .register<DispatchGoods>(R.layout.item_report_dispatch_deduct_sp_1) { jector, dto, position ->
                jector.gone(R.id.item_deduct_add)
                // A product named Tea with quantity 3 reads "Tea - 3件".
                jector.text(R.id.item_deduct_name, "${dto.productName} - ${dto.quantity}件")
                // The divider is hidden only at adapter position 0.
                jector.visibility(R.id.item_deduct_divider, if (position > 0) View.VISIBLE else View.GONE)
            }
            .register<DispatchTicket>(R.layout.item_report_dispatch_deduct_sp_2) { jector, dto, _ ->
                jector.gone(R.id.item_deduct_del)
                jector.text(R.id.item_deduct_type, dto.ticketName)
                // The count field is disabled, so deducted quantities are shown but cannot be
                // edited here.
                jector.with<EditText>(R.id.item_deduct_count) {
                    it.isEnabled = false
                    it.setText(dto.quantity)
                }
            }
            .attachTo(listLayout.recycleList)
    }

    /**
     * 获取票券
     */
    private fun getTickets() {
        // A missing shippingTickets array counts as empty. Non-goods rows are stripped first, so a
        // repeated call does not stack the tickets twice, and every remaining row can be cast to
        // DispatchGoods.
        getViewModel().dispatchPay(shippingSn, false)
            .bindLifeCycle(lifecycleOwner)
            .subscribeBySuccess(
                getViewModel(),
                onSuccess = {
                    val tickets = JSONObject(it).optJSONArray("shippingTickets") ?: JSONArray()
                    val ticketList = JsonUtil.toList(tickets.toString(), DispatchTicket::class.java)
                    val ticketMap = HashMap<Int, List<DispatchTicket>>()
                    mList.removeAll { row -> row !is DispatchGoods }
                    mList.forEachIndexed { index, bean ->
                        val list = (bean as DispatchGoods)
                        // Key index + 1 is the slot just after that product's row, and a product
                        // with no matching tickets gets an empty list.
                        ticketMap[index + 1] = ticketList.filter { obj -> obj.productId == list.productId }
                    }
                    // 从后往前插入，保证前面的插入位置不变
                    for (i in ticketMap.keys.reversed()) {
                        // Goods at positions 0 and 1 give keys 1 and 2. Inserting at 2 and then at
                        // 1 yields goods0, its tickets, goods1, its tickets.
                        mList.addAll(i, ticketMap[i]!!)
                    }
                    mAdapter?.notifyDataSetChanged()
                })
    }

    override fun getData(index: Int, isLoading: Boolean) {
        getViewModel().getTicketList(shippingSn, false)
            .bindLifeCycle(lifecycleOwner)
            .subscribeByFinally(
                getViewModel(),
                {
                    // Clearing first makes a refresh replace the rows rather than append to them.
                    mList.clear()
                    mList.addItems(it)
                    val list = mList.filterIsInstance<DispatchGoods>()
                    // Each product's nested tickets receive that product's id.
                    list.forEach { dto ->
                        dto.ticketList.forEach { t ->
                            t.productId = dto.productId
                        }
                    }
                    mAdapter?.setDataList(mList)
                },
                {
                    // The safe calls let this run after the binding has been cleared.
                    mBinding?.listLayout?.swipeRefresh?.isRefreshing = false

                    // 获取票券
                    getTickets()
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view, and the safe calls elsewhere then do
        // nothing.
        mBinding = null
    }
}
