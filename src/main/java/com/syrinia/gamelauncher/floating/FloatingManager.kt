package com.syrinia.gamelauncher.floating

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import com.syrinia.core.extension.currentWindowManager
import com.syrinia.ui_floating.FloatingViewManager
import com.syrinia.ui_floating.boost.BoostBallView
import com.syrinia.ui_floating.extension.windowOverlayType
import com.syrinia.ui_floating.screen_tools.OXOHelperClickListener

/**
 * Forwards every call to one FloatingViewManager built from the given context; the boost ball is
 * its own overlay window, held here.
 */
class FloatingManager(private val context: Context) {
    private val viewManager = FloatingViewManager(context)
    private val windowManager = context.currentWindowManager()
    private var boostBall: BoostBallView? = null

    fun setListener(helperClickListener: OXOHelperClickListener) {
        viewManager.setListener(helperClickListener)
    }

    fun attachOXOHelper() {
        viewManager.attachScreenToolsView()
    }

    fun showOXOHelper() {
        viewManager.showScreenToolsView()
    }

    /**
     * Suspends because hiding suspends in the view manager, so it must be called from a coroutine.
     */
    suspend fun hideOXOHelper() {
        viewManager.hideScreenToolsView()
    }

    fun showScreenToolsSuccess() {
        viewManager.showScreenToolsSuccess()
    }

    fun cleanUp() {
        viewManager.cleanUp()
    }

    /**
     * Adds the boost ball to the window, hidden until showBoostBall; a later call only replaces the
     * listener.
     */
    fun attachBoostBall(listener: BoostBallView.Listener) {
        val ball = boostBall ?: BoostBallView(context).also {
            it.setBoostVisible(false)
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, windowOverlayType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT,
            )
            params.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            windowManager.addView(it, params)
            boostBall = it
        }
        ball.setListener(listener)
    }

    fun showBoostBall() {
        boostBall?.setBoostVisible(true)
    }

    fun hasBoostBallShowOnScreen(): Boolean = boostBall?.visibility == View.VISIBLE

    /** Hides the ball and resets it to the idle (not boosting) state. */
    fun hideAndRest() {
        boostBall?.setBoostVisible(false)
        boostBall?.updateBoostState(false)
    }

    fun updateBoostBallState(boosting: Boolean) {
        boostBall?.updateBoostState(boosting)
    }

    /** While the boost animation runs, the reading is held for the animation's end to show. */
    fun updateBoostBallMemory(memoryRatio: Int) {
        val ball = boostBall ?: return
        if (ball.boosting) ball.lastMemory = memoryRatio else ball.updateMemory(memoryRatio)
    }

    fun removeAllViewFromWindow() {
        viewManager.removeAllViewFromWindow()
        boostBall?.let { if (ViewCompat.isAttachedToWindow(it)) windowManager.removeViewImmediate(it) }
        boostBall = null
    }
}
