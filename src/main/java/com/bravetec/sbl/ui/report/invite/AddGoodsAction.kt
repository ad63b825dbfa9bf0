/*
 * Adds a goods item to the activity's rotten list, and also adds its barrel to the edit list when
 * that barrel is not listed yet, refreshing only the adapters whose lists changed.
 */
package com.bravetec.sbl.ui.report.invite

import com.bravetec.sbl.model.DispatchBucket
import com.bravetec.sbl.model.DispatchRotten
import com.bravetec.sbl.model.ReportGoodsData
import com.zenmevel.common.extend.orEmpty

private class AddGoodsAction(
  private val activity: ReportInviteEditActivity,
  private val item: ReportGoodsData
) : () -> Unit {

  override fun invoke() {
    // Items are unique by productId, so a duplicate only shows a toast and changes nothing.
    if (activity.mRottenList.none { item1 -> item1.productId == item.productId }) {
      if (activity.mEditList.none { it.id == item.phBarrelId }) {
        // The barrel is looked up in mBarrelList by phBarrelId; when nothing matches, neither list
        // changes and a toast is shown.
        val bean = activity.mBarrelList.firstOrNull { it.id == item.phBarrelId }
        if (bean != null) {
          activity.mEditList.add(
            DispatchBucket(
              bean.id,
              bean.name,
              bean.price
            )
          )
          activity.mRottenList.add(
            DispatchRotten(
              item.productId.orEmpty(),
              item.name,
              item.phPrice.orEmpty("0.00"),
              item.phBarrelId.orEmpty(),
              item.phBarrelName.orEmpty()
            )
          )
          activity.mBarrelAdapter.notifyDataSetChanged()
          activity.mRottenAdapter.notifyDataSetChanged()
        } else {
          activity.showToast("暂无该品牌，请联系管理员")
        }
      } else {
        // When the barrel is already in mEditList, only the rotten entry is added, so only
        // mRottenAdapter needs refreshing.
        activity.mRottenList.add(
          DispatchRotten(
            item.productId.orEmpty(),
            item.name,
            item.phPrice.orEmpty("0.00"),
            item.phBarrelId.orEmpty(),
            item.phBarrelName.orEmpty()
          )
        )
        activity.mRottenAdapter.notifyDataSetChanged()
      }
    } else {
      activity.showToast("已存在该商品，请添加其他商品")
    }
  }
}
