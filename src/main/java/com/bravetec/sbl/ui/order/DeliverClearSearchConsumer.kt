/*
 * Empties the search field when a Unit event arrives; setText also fires the callbacks of any
 * TextWatcher attached to that field.
 */
package com.bravetec.sbl.ui.order

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

class DeliverClearSearchConsumer(private val clickedView: View, private val binding: LayoutTitleSearchBinding) : Consumer<Unit> {

    override fun accept(t: Unit) {
        binding.searchEdit.setText("")
    }
}
