package com.bravetec.sbl.ui.order

import android.view.MotionEvent

import io.reactivex.rxjava3.functions.Consumer

/**
 * Stateless but a class, so each use creates a new instance.
 */
class OneTouchEventConsumer : Consumer<MotionEvent> {
    override fun accept(it: MotionEvent) {
        // Touch events need no handling here
    }
}
