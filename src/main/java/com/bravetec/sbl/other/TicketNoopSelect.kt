/*
 * Singleton callback that takes a TextView and an Int array, ignoring both.
 */
package com.bravetec.sbl.other

import android.widget.TextView

internal object TicketNoopSelect : Function2<TextView, Array<Int>, Unit> {
  override operator fun invoke(p1: TextView, p2: Array<Int>) {
  }
}
