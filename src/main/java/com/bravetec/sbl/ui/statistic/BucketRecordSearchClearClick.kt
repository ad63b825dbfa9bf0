/*
 * Clears the search field when the click stream emits; the search text watcher then reacts to the
 * emptied input and drops any active keyword.
 */
package com.bravetec.sbl.ui.statistic

import android.view.View
import com.bravetec.sbl.databinding.LayoutTitleSearchBinding
import io.reactivex.rxjava3.functions.Consumer

internal class BucketRecordSearchClearClick(
    private val clickedView: View,
    private val binding: LayoutTitleSearchBinding) :
    Consumer<Unit> {
    override fun accept(it: Unit) {
        binding.searchEdit.setText("")
    }
}
