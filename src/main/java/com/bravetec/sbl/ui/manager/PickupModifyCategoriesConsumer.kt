/*
 * Reacts to each Unit event by asking PickupModifyActivity to load categories, passing a new
 * PickupModifyCategoriesCallback for the result.
 */
package com.bravetec.sbl.ui.manager

import android.view.View

import io.reactivex.rxjava3.functions.Consumer

class PickupModifyCategoriesConsumer<T>(
    private val oneClickView: View,
    private val activity: PickupModifyActivity
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        activity.getCategories(
            PickupModifyCategoriesCallback(activity)
        )
    }

}
