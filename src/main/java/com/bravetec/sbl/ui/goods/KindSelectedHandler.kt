/*
 * Maps the position picked in the type dialog back to an mType value and shows the chosen label in
 * goodsShang.
 */
package com.bravetec.sbl.ui.goods

import com.bravetec.sbl.databinding.ActivityGoodsAddBinding

class KindSelectedHandler(
    private val activity: AddGoodsActivity,
    private val binding: ActivityGoodsAddBinding
) : (Int, String) -> Unit {
    override fun invoke(select: Int, hint: String) {
        // Positions outside 0 to 3 leave mType unchanged, but the label is still written.
        when(select) {
            0 -> activity.mType = "product"
            1 -> activity.mType = "water"
            2 -> activity.mType = "dummy"
            3 -> activity.mType = "gift"
        }
        binding.goodsShang.text = hint
    }
}
