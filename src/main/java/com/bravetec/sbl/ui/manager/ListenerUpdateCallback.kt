/*
 * No-argument callback whose only action is asking the held activity to reload its list.
 */
package com.bravetec.sbl.ui.manager

internal class ListenerUpdateCallback(
        private val activity: MasterBarrelActivity
    ) : () -> Unit {
        override fun invoke() {
            activity.updateList()
        }
    }
