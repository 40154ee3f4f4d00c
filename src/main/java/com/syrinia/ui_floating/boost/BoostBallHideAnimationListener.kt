/*
 * Animation listener for the boost ball's hide animation. Its start and repeat callbacks do
 * nothing.
 */
package com.syrinia.ui_floating.boost

import android.view.animation.Animation

class BoostBallHideAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        throw NullPointerException()
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}
