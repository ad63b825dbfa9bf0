/*
 * Wraps a row view and keeps each view it finds by id in a SparseArray, so later binds of the same
 * holder skip findViewById.
 */
package com.zenmevel.slimadapter.holder

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder that caches the views it finds by id.
 */
class SlimViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <V : View> getView(@IdRes id: Int): V {
        val cached = views[id]
        if (cached != null) return cached as V
        // A cache miss falls through to findViewById, and an id absent from the row throws
        // IllegalArgumentException.
        val view = itemView.findViewById<V>(id)
            ?: throw IllegalArgumentException("No view with id ${itemView.resources.getResourceName(id)} in this row")
        views.put(id, view)
        return view
    }
}
