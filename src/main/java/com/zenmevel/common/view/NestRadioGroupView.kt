/*
 * The checked id lives in mCheckedId, and each change through setCheckedId notifies the one
 * listener. Only RadioButtons already inside a view when that view is added directly to this
 * layout get the shared mChildListener: onViewAdded walks the added subtree and gives buttons
 * without an id a generated one. mProtectFromCheckedChange is raised while the group itself checks
 * or unchecks a button, so those changes do not re-enter the listener.
 */
package com.zenmevel.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * RadioGroup whose RadioButtons may sit at any depth inside it: checking one unchecks the others
 * and reports the checked id.
 */
open class NestRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: NestRadioGroup, checkedId: Int)
    }

    private var mCheckedId = View.NO_ID
    private var mProtectFromCheckedChange = false
    private var mOnCheckedChangeListener: OnCheckedChangeListener? = null

    private val mChildListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (mProtectFromCheckedChange || !isChecked) return@OnCheckedChangeListener
        // A tap checks the new button first; the old one is then unchecked under protection, and
        // the listener fires once with the new id.
        if (mCheckedId != View.NO_ID && mCheckedId != button.id) setCheckedStateForView(mCheckedId, false)
        setCheckedId(button.id)
    }

    val checkedRadioButtonId: Int
        get() = mCheckedId

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        mOnCheckedChangeListener = listener
    }

    fun check(id: Int) {
        // Checking the id that is already checked does nothing. check(NO_ID) clears the selection
        // and notifies with NO_ID, even when nothing was checked.
        if (id != View.NO_ID && id == mCheckedId) return
        if (mCheckedId != View.NO_ID) setCheckedStateForView(mCheckedId, false)
        if (id != View.NO_ID) setCheckedStateForView(id, true)
        setCheckedId(id)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        hookRadioButtons(child)
    }

    private fun hookRadioButtons(view: View) {
        when (view) {
            is RadioButton -> {
                if (view.id == View.NO_ID) view.id = View.generateViewId()
                // Buttons checked in the layout take over the selection without a callback; when
                // several are checked, the last one hooked stays checked and the rest are
                // unchecked.
                if (view.isChecked) {
                    if (mCheckedId != View.NO_ID) setCheckedStateForView(mCheckedId, false)
                    mCheckedId = view.id
                }
                // A CompoundButton holds one listener, so any listener set on the button earlier
                // is replaced.
                view.setOnCheckedChangeListener(mChildListener)
            }
            is ViewGroup -> for (i in 0 until view.childCount) hookRadioButtons(view.getChildAt(i))
        }
    }

    private fun setCheckedId(id: Int) {
        mCheckedId = id
        mOnCheckedChangeListener?.onCheckedChanged(this, id)
    }

    private fun setCheckedStateForView(viewId: Int, checked: Boolean) {
        // findViewById searches the whole subtree, so a button at any depth is found.
        val view = findViewById<View>(viewId)
        if (view is RadioButton) {
            mProtectFromCheckedChange = true
            view.isChecked = checked
            mProtectFromCheckedChange = false
        }
    }
}
