package com.bravetec.sbl.ui.order

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide

/**
 * A row of an order's goods thumbnails (with 备注 when the order has a memo). A tap runs
 * [loadGoodsList]'s onClick, a long press its checkListener.
 */
class HorizontalGoodsList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun loadGoodsList(
        thumbnails: List<*>,
        until: Any?,
        hasMemo: Boolean,
        checkListener: () -> Unit,
        onClick: () -> Unit
    ) {
        orientation = HORIZONTAL
        removeAllViews()
        val size = (48 * resources.displayMetrics.density).toInt()
        thumbnails.forEach { url ->
            addView(ImageView(context).also { Glide.with(this).load(url?.toString()).into(it) }, LayoutParams(size, size))
        }
        if (hasMemo) addView(TextView(context).apply { text = "备注" })
        setOnClickListener { onClick() }
        setOnLongClickListener { checkListener(); true }
    }
}
