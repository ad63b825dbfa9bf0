/*
 * Maps each adapter position to a header, a data item or a footer, and picks an item's row layout
 * from a list of class registrations. getItemViewType returns the registration index for data rows
 * and a negative code for headers and footers. onCreateViewHolder turns that code back into a
 * stored view or an inflated layout, and onBindViewHolder hands the item to the registration's
 * injector. The header count is shared state: getItem, binding and the drag callback all subtract
 * it to convert between adapter and data positions. attachTo must run before setItemTouchHelper,
 * which needs the stored RecyclerView.
 */
package com.zenmevel.slimadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmevel.slimadapter.holder.SlimViewHolder
import com.zenmevel.slimadapter.holder.ViewInjector
import com.zenmevel.slimadapter.swipe.OnItemDragListener

/**
 * RecyclerView adapter whose rows are chosen by the class of each item: register a layout and a
 * binder per item class, then hand it the list. The list is kept by reference, so callers change
 * it and call notifyXxx. Header and footer views sit before and after the data rows.
 */
class SlimAdapter private constructor() : RecyclerView.Adapter<SlimViewHolder>() {

    companion object {
        /**
         * Header codes count down from here: the header at index i gets TYPE_HEADER - i, so they
         * stay negative and never meet a registration index, which starts at 0.
         */
        private const val TYPE_HEADER = -10000
        /**
         * Footer codes count down the same way. A code at or below this value is read as a footer
         * before header codes are checked.
         */
        private const val TYPE_FOOTER = -20000

        /**
         * The constructor is private, so instances come only from here.
         */
        @JvmStatic
        fun creator() = SlimAdapter()
    }

    private class Registration(
        val clazz: Class<*>,
        @LayoutRes val layoutRes: Int,
        val injector: (View, ViewInjector, Any, Int) -> Unit
    )

    /**
     * Order matters: a registration's index in this list is the view type of its rows, and among
     * registrations that are not exact class matches the first one wins in getItemViewType.
     */
    private val registrations = ArrayList<Registration>()
    private val headers = ArrayList<View>()
    private val footers = ArrayList<View>()
    private var recyclerView: RecyclerView? = null
    private var isDragItem = false
    private var dragListener: OnItemDragListener? = null

    var dataList: MutableList<Any> = ArrayList()
        private set

    /**
     * Rows of class T use layoutRes and are bound by injector(injector, item, adapter position:
     * headers counted, as the callers that add a header take it),
     * run on this adapter so it can notify its own changes.
     */
    @JvmName("registerOnAdapter")
    inline fun <reified T : Any> register(@LayoutRes layoutRes: Int, noinline injector: SlimAdapter.(ViewInjector, T, Int) -> Unit) =
        register(T::class.javaObjectType, layoutRes) { _, viewInjector, data, position -> injector(this, viewInjector, data, position) }

    /**
     * As register, with the row view first.
     */
    inline fun <reified T : Any> register(@LayoutRes layoutRes: Int, noinline injector: (View, ViewInjector, T, Int) -> Unit) =
        register(T::class.javaObjectType, layoutRes, injector)

    @PublishedApi
    @Suppress("UNCHECKED_CAST")
    internal fun <T : Any> register(clazz: Class<T>, @LayoutRes layoutRes: Int, injector: (View, ViewInjector, T, Int) -> Unit): SlimAdapter {
        // The injector is widened to take Any; the item it later gets is one whose class matched
        // clazz when getItemViewType chose this registration.
        registrations.add(Registration(clazz, layoutRes, injector as (View, ViewInjector, Any, Int) -> Unit))
        return this
    }

    fun attachTo(recyclerView: RecyclerView): SlimAdapter {
        this.recyclerView = recyclerView
        recyclerView.adapter = this
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun setDataList(list: List<*>): SlimAdapter {
        // The cast is unchecked, and the list is stored as given, so getItem and onBindViewHolder
        // index the caller's own list.
        dataList = list as MutableList<Any>
        notifyDataSetChanged()
        return this
    }

    /**
     * Item at an adapter position (headers counted).
     */
    fun getItem(position: Int): Any = dataList[position - headers.size]

    fun addHeader(context: Context, @LayoutRes layoutRes: Int, init: (SlimAdapter, View) -> Unit = { _, _ -> }) =
        addHeader(inflate(context, layoutRes).also { init(this, it) })

    fun addHeader(view: View): SlimAdapter {
        headers.add(fullWidth(view))
        notifyDataSetChanged()
        return this
    }

    fun addFooter(context: Context, @LayoutRes layoutRes: Int, init: (SlimAdapter, View) -> Unit = { _, _ -> }): SlimAdapter {
        footers.add(fullWidth(inflate(context, layoutRes).also { init(this, it) }))
        notifyDataSetChanged()
        return this
    }

    private fun inflate(context: Context, @LayoutRes layoutRes: Int) =
        LayoutInflater.from(context).inflate(layoutRes, null, false)

    /**
     * Views inflated with no parent have no layout params; RecyclerView params of full width and
     * wrapped height keep a header or footer spanning the list. Params the view already has are
     * kept.
     */
    private fun fullWidth(view: View) = view.apply {
        if (layoutParams == null) {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Rows can be dragged (after a long press once setDragItem(true)); attachTo must come first.
     */
    fun setItemTouchHelper(): SlimAdapter {
        // The helper runs on DragCallback, whose long-press drag follows isDragItem at the time of
        // each press.
        ItemTouchHelper(DragCallback()).attachToRecyclerView(
            checkNotNull(recyclerView) { "attachTo(recyclerView) must be called before setItemTouchHelper()" }
        )
        return this
    }

    fun setDragItem(enable: Boolean): SlimAdapter {
        isDragItem = enable
        return this
    }

    fun setOnItemDragListener(listener: OnItemDragListener): SlimAdapter {
        dragListener = listener
        return this
    }

    /**
     * True only between the headers and the footers; NO_POSITION (-1), which the drag callback can
     * pass, gives false.
     */
    private fun isDataPosition(position: Int) = position >= headers.size && position < headers.size + dataList.size

    override fun getItemCount() = headers.size + dataList.size + footers.size

    /**
     * With 2 headers, 3 items and 1 footer, positions 0 and 1 give -10000 and -10001. Positions 2
     * to 4 give registration indexes, and position 5 gives -20000 - (5 - 2 - 3) = -20000.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < headers.size) return TYPE_HEADER - position
        if (!isDataPosition(position)) return TYPE_FOOTER - (position - headers.size - dataList.size)
        val item = getItem(position)
        // An exact class match is looked for first, so a String item uses a String registration
        // even if an Any registration came earlier. Only when there is none does the first
        // registration the item is an instance of win.
        val index = registrations.indexOfFirst { it.clazz == item.javaClass }
            .takeIf { it >= 0 } ?: registrations.indexOfFirst { it.clazz.isInstance(item) }
        // An item with no matching registration throws IllegalStateException naming its class.
        check(index >= 0) { "No layout registered for ${item.javaClass.name}" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlimViewHolder = when {
        // -20000 decodes to footers[0] and -10001 to headers[1]. The stored view is first taken
        // out of any earlier parent, since Android refuses to add a view that still has one.
        viewType <= TYPE_FOOTER -> SlimViewHolder(footers[TYPE_FOOTER - viewType].also { (it.parent as? ViewGroup)?.removeView(it) })
        viewType <= TYPE_HEADER -> SlimViewHolder(headers[TYPE_HEADER - viewType].also { (it.parent as? ViewGroup)?.removeView(it) })
        else -> SlimViewHolder(LayoutInflater.from(parent.context).inflate(registrations[viewType].layoutRes, parent, false))
    }

    override fun onBindViewHolder(holder: SlimViewHolder, position: Int) {
        // Header and footer rows carry their own prepared views, so nothing is bound for them.
        if (!isDataPosition(position)) return
        val dataPosition = position - headers.size
        // itemViewType is the registration index from getItemViewType, and the injector gets the
        // adapter position, headers counted, not dataPosition.
        registrations[holder.itemViewType].injector(holder.itemView, ViewInjector(holder), dataList[dataPosition], position)
    }

    private inner class DragCallback : ItemTouchHelper.Callback() {

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Headers, footers and rows whose position is unknown get no flags, so they cannot be
            // dragged. Swipe flags are 0 in every case.
            if (!isDataPosition(viewHolder.bindingAdapterPosition)) return makeMovementFlags(0, 0)
            val manager = recyclerView.layoutManager
            // Vertical linear lists drag up and down only. GridLayoutManager extends
            // LinearLayoutManager, so it is excluded explicitly and, like horizontal lists, drags
            // in all four directions.
            val dragFlags = if (manager is LinearLayoutManager && manager !is GridLayoutManager && manager.orientation == RecyclerView.VERTICAL)
                ItemTouchHelper.UP or ItemTouchHelper.DOWN
            else ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            if (!isDataPosition(from) || !isDataPosition(to)) return false
            // notifyItemMoved moves the row on screen. The listener gets data positions, so with
            // one header a move from 3 to 4 is reported as 2 to 3.
            notifyItemMoved(from, to)
            dragListener?.onItemDragMoving(viewHolder, from - headers.size, target, to - headers.size)
            return true
        }

        /**
         * With swipe flags of 0, no swipe reaches here.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun isLongPressDragEnabled() = isDragItem

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                // The listener gets the data position of the row just lifted.
                dragListener?.onItemDragStart(viewHolder, viewHolder.bindingAdapterPosition - headers.size)
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // Runs when the drag and its settle animation end; the position reported is the row's
            // final one less the headers.
            dragListener?.onItemDragEnd(viewHolder, viewHolder.bindingAdapterPosition - headers.size)
        }
    }
}
