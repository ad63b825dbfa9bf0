/*
 * DrawableImageViewTarget that lets a caller register a lambda for load start, load failure and
 * resource delivery. Each override first calls super, so the ImageView is still updated as usual,
 * then invokes the lambda if one is set. The registering functions share their names with the
 * overrides but take a function, so they are overloads rather than overrides.
 */
package com.zenmevel.common_ui.glideExt

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.target.DrawableImageViewTarget

/**
 * Target 监听扩展
 */
open class _DrawableImageViewTarget(view: ImageView) : DrawableImageViewTarget(view) {

    /**
     * Each event holds at most one listener; registering again replaces the earlier one, and a
     * null listener means no callback.
     */
    private var _onLoadStarted: ((placeholder: Drawable?) -> Unit)? = null
    private var _onLoadFailed: ((errorDrawable: Drawable?) -> Unit)? = null
    private var _setResource: ((resource: Drawable?) -> Unit)? = null

    fun onLoadStarted(listener: (placeholder: Drawable?) -> Unit) {
        _onLoadStarted = listener
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        _onLoadStarted?.invoke(placeholder)
    }

    fun onLoadFailed(listener: (errorDrawable: Drawable?) -> Unit) {
        _onLoadFailed = listener
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        _onLoadFailed?.invoke(errorDrawable)
    }

    fun setResource(listener: (resource: Drawable?) -> Unit) {
        _setResource = listener
    }

    override fun setResource(resource: Drawable?) {
        super.setResource(resource)
        _setResource?.invoke(resource)
    }

}
