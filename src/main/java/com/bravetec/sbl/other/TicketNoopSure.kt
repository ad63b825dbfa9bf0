/*
 * Singleton callback that takes two strings and ignores both.
 */
package com.bravetec.sbl.other

internal object TicketNoopSure : Function2<String, String, Unit> {
  override operator fun invoke(p1: String, p2: String) {
  }
}
