/*
 * Restores the ball once its boost animation ends. It hides the Lottie animation, shows the
 * progress ring animated to the saved lastMemory, then resets lastMemory so that updateMemory
 * works again.
 */
package com.syrinia.ui_floating.boost

import android.animation.Animator
import android.view.View

class BoostBallAnimatorListener(private val ballView: BoostBallView) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        ballView.boostAnim.visibility = View.INVISIBLE
        ballView.progress.visibility = View.VISIBLE
        ballView.progress.setProgress(ballView.lastMemory, true)
        ballView.lastMemory = BoostBallView.DEFAULT_VALUE
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

}
