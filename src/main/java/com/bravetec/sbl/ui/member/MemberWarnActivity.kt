/*
 * Shows a paged list of members for water-ticket reminders and lets the user call one or text a
 * chosen group. getData asks MemberViewModel.warnList for a page and appends the rows to mList.
 * Index 0 clears the list and resets pageNum first. The title-bar button toggles isEditMode, which
 * shows the check icons and the bottom bar. In edit mode, row taps flip each bean's check flag,
 * and checkTextHint keeps the select-all box and the count label in step. A "tickeModify" event on
 * LiveEventBus reloads the list from page 0.
 */
package com.bravetec.sbl.ui.member

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.bravetec.sbl.R
import com.bravetec.sbl.databinding.ActivityMemberWarnBinding
import com.bravetec.sbl.model.BillWorkerData
import com.bravetec.sbl.viewmodel.MemberViewModel
import com.zenmevel.common.decoration.SpaceTBDecoration
import com.zenmevel.common.extend.oneClick
import com.zenmevel.common.extend.startActivity
import com.zenmevel.common.helper.LogcatHelper
import com.zenmevel.common.helper.PermissionUtil
import com.zenmevel.common.extend.getColorEx
import com.zenmevel.common_ui.base.BaseActivity
import com.zenmevel.common_ui.base.addItems
import com.zenmevel.common_ui.base.loadLinear
import com.zenmevel.common_ui.glideExt.loadCircleImage
import com.zenmevel.common_ui.utils.setCompoundDrawable
import com.zenmevel.slimadapter.SlimAdapter

class MemberWarnActivity : BaseActivity(R.layout.activity_member_warn),
    CompoundButton.OnCheckedChangeListener {

  private val mBinding: ActivityMemberWarnBinding by lazy {
    ActivityMemberWarnBinding.bind(rootView)
  }

  private var isEditMode: Boolean = false //是否处于编辑模式

  override fun getViewModel(): MemberViewModel =
      ViewModelProvider(this).get(MemberViewModel::class.java)

  override fun initData() {
    initTitle("水票提醒", "编辑")
    initLayout()
    // The spinner is shown before the first request and is hidden again in getData's second
    // callback.
    mBinding.listLayout.swipeRefresh.isRefreshing = true
    getData(pageNum)
  }

  private fun initLayout() {
    mBinding.warnAll.setCompoundDrawable(
        R.drawable.address_default_selector,
        leftSize = 16f
    )

    mBinding.listLayout.emptyLayout.emptyHint.text = "暂无相关会员信息！"

    mBinding.listLayout.recycleList.run {
      // Pull-to-refresh reloads from index 0. Load-more is guarded by isLoadingMore so only one
      // page request runs at a time; getData's second callback clears that flag.
      loadLinear(
          mBinding.listLayout.swipeRefresh,
          { getData(0) },
          onLoad = {
            if (!isLoadingMore) {
              isLoadingMore = true
              getData(pageNum)
            }
          }
      )
      addItemDecoration(SpaceTBDecoration())

      mAdapter = SlimAdapter.creator()
          .register<BillWorkerData>(R.layout.item_warn_list) { injector, bean, index ->
            injector.text(
                R.id.item_warn_name,
                "${bean.name}  ${bean.mobile}"
            ).text(
                R.id.item_warn_num,
                bean.num
            ).text(
                R.id.item_warn_adress,
                bean.address
            ).text(
                R.id.item_warn_visit,
                bean.last_visit_day
            ).text(
                R.id.item_warn_count,
                bean.visit
            ).visibility(
                R.id.item_warn_adress,
                if (bean.address.isNullOrEmpty()) View.GONE else View.VISIBLE
            ).with<ImageView>(
                R.id.item_warn_img
            ) {
              it.loadCircleImage(
                  bean.logo,
                  R.mipmap.default_user
              )
            }.with<ImageView>(
                R.id.item_warn_check
            ) {
              // The check icon is shown only in edit mode, so toggling the mode needs a full
              // rebind (notifyDataSetChanged) to show or hide it on every row.
              val isCheck = isEditMode
              it.visibility = if (isCheck) View.VISIBLE else View.GONE
              it.setImageResource(if (bean.check) R.mipmap.login_yes_orange else R.mipmap.login_no)
            }.with<TextView>(
                R.id.item_warn_num
            ) {
              it.text = bean.num
              // A null or non-numeric count parses as 0. Counts under 4 turn red, so "3" and "abc"
              // are red while "4" is gray.
              val num = bean.num?.toIntOrNull() ?: 0

              it.setTextColor(
                  getColorEx(
                      if (num < 4) R.color.red else R.color.gray
                  )
              )
            }.clicked(
                R.id.item_warn_img
            ) {
              startActivity<MemberDetailActivity> {
                putExtra("cardId", "${bean.id}")
                putExtra("memberId", bean.uid)
              }
            }.clicked(
                R.id.item_warn_call
            ) {
              // The call is placed only when the phone permission is already held. Otherwise the
              // permission is only requested, and the user must tap again.
              withPhonePermission {
                LogcatHelper.i("已基础全部权限")
                Intent(Intent.ACTION_CALL).apply {
                  data = Uri.parse("tel:${bean.mobile}")
                }.also {
                  startActivity(it)
                }
              }
            }.clicked {
              // Outside edit mode a row tap does nothing. In edit mode it flips the row's flag,
              // updates the totals and rebinds just that row.
              if (isEditMode) {
                bean.check = !bean.check
                checkTextHint()
                mAdapter.notifyItemChanged(index)
              }
            }
          }
          .attachTo(this)
    }

    tvRight?.oneClick {
      if (isEditMode) {
        mBinding.warnBottom.visibility = View.GONE
        tvRight.text = "编辑"
        tvRight.setCompoundDrawable(
            R.mipmap.icon_edit,
            leftSize = 5f
        )
      } else {
        mBinding.warnBottom.visibility = View.VISIBLE
        tvRight.text = "取消"
        tvRight.setCompoundDrawable(
            R.mipmap.close_num,
            leftSize = 5f
        )
      }
      // Each branch above sets the UI for the mode being entered, so the flag is flipped only
      // afterwards.
      isEditMode = !isEditMode
      checkTextHint()
      mAdapter.notifyDataSetChanged()
    }
  }

  override fun initListener() {

    /**
     * 水票改变，更新列表
     */
    LiveEventBus.get("tickeModify", String::class.java)
        .observe(this) {
          updateList()
        }


    // Cancel leaves every check flag as it was, so earlier selections show again the next time
    // edit mode is opened.
    mBinding.warnCancel.oneClick {
      isEditMode = false
      tvRight.text = "编辑"
      tvRight.setCompoundDrawable(
          R.mipmap.icon_edit,
          leftSize = 5f
      )
      mBinding.warnBottom.visibility = View.GONE
      checkTextHint()
      mAdapter.notifyDataSetChanged()
    }

    mBinding.warnSure.oneClick {
      val send = mList.count { (it as BillWorkerData).check }
      if (send <= 0) {
        showToast("请选择发送的会员")
        return@oneClick
      }

      withPhonePermission {
        LogcatHelper.i("已基础全部权限")
        // Checked mobiles are joined with commas in list order; with members A and B checked the
        // URI becomes "smsto:A,B".
        val sendList = mList.map { it as BillWorkerData }.filter { it.check }
        val sb = StringBuilder()
        sendList.forEachIndexed { index, bean ->
          if (index > 0) {
            sb.append(",")
          }
          sb.append(bean.mobile)
        }
        Intent(Intent.ACTION_SENDTO).apply {
          data = Uri.parse("smsto:${sb}")
          putExtra("sms_body", "您好，您的水票快要用完了，请到本店及时续票，谢谢！")
        }.also {
          startActivity(it)
        }
      }
    }

  }

  override fun getData(
      index: Int,
      isLoading: Boolean
  ) {
    // The first callback merges the page into mList. The second resets the loading flag, stops the
    // spinner and shows the empty view only when mList has no rows.
    getViewModel().warnList(index, {
      mList.run {
        if (index == 0) {
          clear()
          pageNum = 0
        }
        addItems(it)
        // pageNum advances only when a page returns rows, so after an empty page the next
        // load-more asks for the same page again.
        if (it.isNotEmpty())
          pageNum++
        mAdapter.setDataList(this)
      }

      // Rows added while editing change the totals, so the count label and select-all box are
      // recomputed.
      if (isEditMode)
        checkTextHint()

    }, {
      isLoadingMore = false
      mBinding.listLayout.swipeRefresh.isRefreshing = false
      mBinding.listLayout.emptyLayout.emptyView.run { visibility = if (mList.isNotEmpty()) View.GONE else View.VISIBLE }
    })
  }

  private fun updateList() {
    mBinding.listLayout.swipeRefresh.isRefreshing = true
    mBinding.listLayout.emptyLayout.emptyView.run { visibility = View.GONE }

    // The old rows are cleared before the reload so stale data is not shown while the request
    // runs.
    if (mList.isNotEmpty()) {
      mList.clear()
      mAdapter.notifyDataSetChanged()
    }
    getData(0)
  }

  /**
   * 全选状态及提醒数量
   */
  private fun checkTextHint() {
    with(mBinding) {
      // The listener is detached while isChecked is set so that syncing the box does not fire
      // onCheckedChanged and overwrite every row.
      warnAll.setOnCheckedChangeListener(null)
      // An empty list never counts as all selected.
      val isAll = mList.isNotEmpty() && mList.all { (it as BillWorkerData).check }
      warnAll.isChecked = isAll
      warnAll.setOnCheckedChangeListener(this@MemberWarnActivity)

      val send = mList.count { (it as BillWorkerData).check }
      warnSure.text = "提醒(${send})"
    }
  }

  /** Runs [block] once the phone permission is held; without it only asks for it. */
  private fun withPhonePermission(block: () -> Unit) {
    if (PermissionUtil.checkCallPermission(this)) block() else PermissionUtil.requestCallPhonePermission(this)
  }

  override fun onCheckedChanged(
      buttonView: CompoundButton, isChecked: Boolean
  ) {
    // Select-all forces every row to the box's new state. checkTextHint then recounts, and with a
    // full list its isChecked value matches the box.
    mList.forEach { (it as BillWorkerData).check = isChecked }
    mAdapter.notifyDataSetChanged()
    checkTextHint()
  }
}
