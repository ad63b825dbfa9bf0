/*
 * Binds data and listeners to the views of one list row held by a SlimViewHolder. Each method
 * looks up a child view by id through the holder, casts it to the widget type it needs and sets
 * one property or listener on it. Every setter returns this ViewInjector through apply, so calls
 * chain, for example text(a, s).gone(b).clicked(c) { }. Calls carry no shared state beyond the
 * holder, so their order only matters when two calls set the same property of the same view.
 */
package com.zenmevel.slimadapter.holder

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

class ViewInjector(private val holder: SlimViewHolder) {

    fun <V : View> getView(@IdRes id: Int) = holder.getView<V>(id)

    /**
     * Both getView overloads erase to the same JVM signature returning View, so this one needs its
     * own JVM name to compile.
     */
    @JvmName("getPlainView")
    fun getView(@IdRes id: Int): View = holder.getView<View>(id)

    /**
     * The action receives the row's root itemView rather than a child found by id.
     */
    fun with(action: (itemView: View) -> Unit) = apply {
        holder.itemView.run(action)
    }

    fun <V : View> with(id: Int, action: (view: V) -> Unit) = apply {
        action(getView<V>(id))
    }

    fun tag(id: Int, `object`: Any) = apply {
        getView<View>(id).tag = `object`
    }

    fun text(@IdRes id: Int, charSequence: CharSequence?) = apply {
        getView<TextView>(id).text = charSequence
    }

    fun hint(@IdRes id: Int, charSequence: CharSequence?) = apply {
        getView<TextView>(id).hint = charSequence
    }

    fun textColor(@IdRes id: Int, color: Int) = apply {
        getView<TextView>(id).setTextColor(color)
    }

    /**
     * The whole number is read as scaled pixels, so 14 gives 14sp, which follows the user's
     * font-size setting.
     */
    fun textSize(@IdRes id: Int, sp: Int) = apply {
        getView<TextView>(id).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())
    }

    fun image(@IdRes id: Int, @DrawableRes res: Int) = apply {
        getView<ImageView>(id).setImageResource(res)
    }

    fun background(@IdRes id: Int, @DrawableRes res: Int) = apply {
        getView<View>(id).setBackgroundResource(res)
    }

    fun background(@IdRes id: Int, drawable: Drawable) = apply {
        getView<View>(id).background = drawable
    }

    fun visible(@IdRes id: Int) = apply {
        getView<View>(id).visibility = View.VISIBLE
    }

    fun inVisible(@IdRes id: Int) = apply {
        getView<View>(id).visibility = View.INVISIBLE
    }

    fun gone(@IdRes id: Int) = apply {
        getView<View>(id).visibility = View.GONE
    }

    /**
     * Expects one of View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun visibility(@IdRes id: Int, visibility: Int) = apply {
        getView<View>(id).visibility = visibility
    }

    fun focusable(@IdRes id: Int, isFocusable: Boolean) = apply {
        getView<View>(id).isFocusable = isFocusable
    }

    fun clicked(@IdRes id: Int, body: (view: View) -> Unit) = apply {
        getView<View>(id).setOnClickListener { v -> body(v) }
    }

    fun clicked(body: (view: View) -> Unit) = apply {
        holder.itemView.setOnClickListener(body)
    }

    /**
     * Returning true from body consumes the long press, so no click follows it.
     */
    fun longClicked(@IdRes id: Int, body: (view: View) -> Boolean) = apply {
        getView<View>(id).setOnLongClickListener { v -> body(v) }
    }

    fun longClicked(body: (view: View) -> Boolean) = apply {
        holder.itemView.setOnLongClickListener { v -> body(v) }
    }

    fun enable(@IdRes id: Int, enable: Boolean) = apply {
        getView<View>(id).isEnabled = enable
    }

    /**
     * Views are appended in argument order; Android throws if one already has a parent.
     */
    fun addView(@IdRes id: Int, vararg views: View) = apply {
        val viewGroup = getView<ViewGroup>(id)
        views.forEach { viewGroup.addView(it) }
    }

    fun removeAllViews(@IdRes id: Int) = apply {
        getView<ViewGroup>(id).removeAllViews()
    }

    fun removeView(@IdRes id: Int, view: View) = apply {
        getView<ViewGroup>(id).removeView(view)
    }
}
