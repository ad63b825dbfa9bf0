/*
 * A click handler that marks bean as the checked entry, closes the bottom sheet, then passes index
 * to onResult.
 */
package com.bravetec.sbl.other

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bravetec.sbl.model.MasterDatas

class ShopItemSelectClick(
        private val items: List<MasterDatas>,
        private val bean: MasterDatas,
        private val dialog: BottomSheetDialog,
        private val onResult: (index: Int) -> Unit,
        private val index: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Clearing every flag first leaves bean as the only checked entry when it belongs to
        // items. onResult runs after dismiss.
        items.forEach { it.check = false }
        bean.check = true
        dialog.dismiss()
        onResult(index)
    }

}
