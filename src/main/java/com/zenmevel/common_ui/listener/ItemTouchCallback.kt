/*
 * ItemTouchHelper callback that reorders and removes entries in the adapter's dataList when rows
 * are dragged or swiped, and notifies the adapter of each change. Whether long-press drag and
 * swipe are enabled is fixed at construction. Four callbacks (movement flags, swipe, selection
 * change and clear) can each be replaced by a lambda registered through a function of the same
 * name. A registered lambda takes over that callback completely, and the built-in handling is
 * skipped. onMove has no hook and always changes dataList directly.
 */
package com.zenmevel.common_ui.listener

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.zenmevel.common_ui.base.BaseBean
import com.zenmevel.common_ui.view.BaseAdapter

import java.util.Collections

/**
 * 拖拽、侧滑处理
 */
@Suppress("unused")
open class ItemTouchCallback<T : BaseAdapter<out BaseBean, out ViewBinding>>(
    private val adapter: T,
    private val isDragEnabled: Boolean = true,
    private val isSwipeEnabled: Boolean = true
) : ItemTouchHelper.Callback() {

    private var _getMovementFlags: ((recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) -> Int)? =
        null
    private var _onSwiped: ((viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) -> Unit)? =
        null

    private var _onSelectedChanged: ((viewHolder: RecyclerView.ViewHolder?, actionState: Int) -> Unit)? =
        null
    private var _clearView: ((recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) -> Unit)? =
        null

    fun getMovementFlags(listener: (recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) -> Int) {
        _getMovementFlags = listener
    }

    fun onSwiped(listener: (viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) -> Unit) {
        _onSwiped = listener
    }

    fun onSelectedChanged(listener: (viewHolder: RecyclerView.ViewHolder?, actionState: Int) -> Unit) {
        _onSelectedChanged = listener
    }

    fun clearView(listener: (recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) -> Unit) {
        _clearView = listener
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // When a lambda is registered, its flags are returned as they are and the layout-based
        // defaults below are never used.
        _getMovementFlags?.let {
            return it(recyclerView, viewHolder)
        }
        // GridLayoutManager is a subclass of LinearLayoutManager, so it must be tested first.
        // Grids may drag in all four directions with no swipe. Linear lists drag up or down and
        // swipe toward END, and this holds even for a horizontal list. Any other layout manager
        // gets no movement.
        return when (recyclerView.layoutManager) {
            is GridLayoutManager -> {
                makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                    0
                )
            }
            is LinearLayoutManager -> {
                makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                    ItemTouchHelper.END
                )
            }
            else -> makeMovementFlags(0, 0)
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = viewHolder.bindingAdapterPosition
        val toPosition = target.bindingAdapterPosition
        // Adjacent swaps move the item step by step instead of one swap of the two ends, so the
        // rows in between shift by one and the list matches the single notifyItemMoved. For
        // example, going from 1 to 3 does swap(1,2) then swap(2,3), and the old rows 2 and 3 end
        // up at 1 and 2.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(adapter.dataList, i, i + 1)
            }
        } else if (fromPosition > toPosition) {
            // This is the mirror case. Going from 3 to 1 does swap(3,2) then swap(2,1).
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(adapter.dataList, i, i - 1)
            }
        }
        // When the positions are equal, no swap happens, but the move is still reported and true
        // is returned.
        adapter.notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The position is read before either branch and is passed to the lambda, so the lambda
        // does not have to look it up itself.
        val position = viewHolder.bindingAdapterPosition
        _onSwiped?.let {
            it(viewHolder, direction, position)
        } ?: run {
            // Without a lambda, only an END swipe removes the row from dataList and the adapter.
            // No other direction changes the data.
            when (direction) {
                ItemTouchHelper.END -> {
                    adapter.dataList.removeAt(position)
                    adapter.notifyItemRemoved(position)
                }
            }
        }
    }

    override fun isLongPressDragEnabled(): Boolean = isDragEnabled

    override fun isItemViewSwipeEnabled(): Boolean = isSwipeEnabled

    /**
     * A registered lambda replaces the default handling, so super is not called for it.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        _onSelectedChanged?.let {
            it(viewHolder, actionState)
        } ?: run {
            super.onSelectedChanged(viewHolder, actionState)
        }
    }

    /**
     * As with selection changes, a registered lambda means super.clearView is skipped, and the
     * default reset of the row is not applied.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        _clearView?.let {
            it(recyclerView, viewHolder)
        } ?: run {
            super.clearView(recyclerView, viewHolder)
        }
    }

}
