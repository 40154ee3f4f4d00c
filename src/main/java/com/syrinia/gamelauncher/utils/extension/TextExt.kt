/*
 * Animates an integer between two values along an accelerate-decelerate curve, either writing each
 * frame into a TextView's text or passing it to a callback.
 */
package com.syrinia.gamelauncher.utils.extension

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

fun TextView.animateValue(
    initialValue: Int,
    finalValue: Int,
) {
    val va = ValueAnimator.ofInt(initialValue, finalValue).apply {
        interpolator = AccelerateDecelerateInterpolator()
        // Fixed at 400 ms here; the callback version takes the duration as a parameter.
        duration = 400
    }

    va.addUpdateListener { a -> text = a.animatedValue.toString() }
    va.start()
}


fun animateValue(
    initialValue: Int,
    finalValue: Int,
    duration: Long = 400,
    onUpdate: (Int) -> Unit,
) {
    // Equal values skip the animator and deliver the final value once, synchronously.
    if (initialValue == finalValue) {
        onUpdate(finalValue)
        return
    }
    val va = ValueAnimator.ofInt(initialValue, finalValue).apply {
        interpolator = AccelerateDecelerateInterpolator()
        this.duration = duration
    }

    // The cast holds because the animator was built with ofInt.
    va.addUpdateListener { a -> onUpdate(a.animatedValue as Int) }
    va.start()
}
