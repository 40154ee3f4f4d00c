package com.syrinia.core.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

private const val FADE_DURATION_MS = 300L

/**
 * Shows the view and fades it from transparent to opaque.
 */
fun View.fadeInVisible(): Animator {
    alpha = 0f
    visibility = View.VISIBLE
    return ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f).setDuration(FADE_DURATION_MS).also { it.start() }
}

/**
 * Fades the view out, then makes it INVISIBLE.
 */
fun View.fadeOutInVisible(): Animator {
    val view = this
    return ObjectAnimator.ofFloat(this, View.ALPHA, alpha, 0f).setDuration(FADE_DURATION_MS).also {
        it.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.INVISIBLE
            }
        })
        it.start()
    }
}

/**
 * Animates the view's alpha from its current value to [toAlpha].
 */
fun View.alphaAnimation(toAlpha: Float): Animator =
    ObjectAnimator.ofFloat(this, View.ALPHA, alpha, toAlpha).setDuration(FADE_DURATION_MS).also { it.start() }

/**
 * Suspends until the animator ends (or is cancelled); cancelling the caller cancels the animator.
 */
suspend fun Animator.awaitEnd() {
    if (!isStarted && !isRunning) return
    suspendCancellableCoroutine { cont ->
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animation.removeListener(this)
                if (cont.isActive) cont.resume(Unit)
            }
        }
        addListener(listener)
        cont.invokeOnCancellation { removeListener(listener); cancel() }
    }
}

/**
 * Suspends until the view has been laid out, so its measured size can be read.
 */
suspend fun View.awaitLayout() {
    if (isLaidOut && !isLayoutRequested) return
    suspendCancellableCoroutine { cont ->
        val listener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                v.removeOnLayoutChangeListener(this)
                if (cont.isActive) cont.resume(Unit)
            }
        }
        addOnLayoutChangeListener(listener)
        cont.invokeOnCancellation { removeOnLayoutChangeListener(listener) }
    }
}
