package com.zenmevel.slimadapter.swipe

import androidx.recyclerview.widget.RecyclerView

/**
 * Drag callbacks of SlimAdapter; positions are data positions (headers not counted).
 */
interface OnItemDragListener {

    fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int)

    fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int)

    fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int)
}
