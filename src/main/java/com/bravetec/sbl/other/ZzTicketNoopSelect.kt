/*
 * Does nothing; it matches onSelect's (TextView, Array<Int>) -> Unit shape and is visible only
 * here.
 */
package com.bravetec.sbl.other

import android.widget.TextView

private object ZzTicketNoopSelect : (TextView, Array<Int>) -> Unit {
    override fun invoke(p1: TextView, p2: Array<Int>) { }
}
