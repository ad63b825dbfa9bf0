/*
 * Copies a bucket's stored change and total strings into the row's two text views; as a () -> Unit
 * it fits the onNext parameter of computeBucketItem.
 */
package com.bravetec.sbl.ui.report.invite

import android.widget.TextView
import com.bravetec.sbl.R
import com.bravetec.sbl.model.DispatchBucket
import com.zenmevel.slimadapter.holder.ViewInjector

class ItemBucketRefresher(
    private val injector: ViewInjector,
    private val bean: DispatchBucket
): () -> Unit {
    override fun invoke() {
        injector.getView<TextView>(R.id.item_bucket_change).text = bean.transQuantity
        injector.getView<TextView>(R.id.item_bucket_total).text = bean.returnQuantity
    }
}
