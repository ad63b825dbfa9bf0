/*
 * Singleton zero-argument callback that does nothing when invoked.
 */
package com.bravetec.sbl.other

internal object SupplyMoneyNoopDismiss : Function0<Unit> {
  override operator fun invoke() {
  }
}
