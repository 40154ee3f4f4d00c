/*
 * Measures the screen through an overlay window that shows nothing. The view is added to the
 * window manager with windowParams, and it watches for global layouts only while it is attached.
 * Each layout, and each system UI visibility change, reloads windowRect from
 * getWindowVisibleDisplayFrame and passes it to the listener. After a plain layout the flags are
 * given as -1. Both paths fill the same Rect and pass that one object each time, so a listener
 * that keeps it sees its contents change at the next report.
 */
package floating

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager.LayoutParams
import com.syrinia.ui_floating.extension.windowOverlayType

/**
 * An invisible full-screen overlay window that never takes touches; after each layout it reports the
 * window's visible frame and the system UI flags to the [ScreenChangeListener].
 */
@SuppressLint("ViewConstructor")
class OverlayView(context: Context, private val listener: ScreenChangeListener) :
    View(context), ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * MATCH_PARENT in both directions with top-start gravity and FLAG_LAYOUT_IN_SCREEN makes the
     * window cover the whole screen, so its visible frame reflects the system bars. NOT_FOCUSABLE
     * and NOT_TOUCHABLE let keys and touches reach the windows beneath it.
     */
    val windowParams: LayoutParams = LayoutParams().apply {
        width = LayoutParams.MATCH_PARENT
        height = LayoutParams.MATCH_PARENT
        type = windowOverlayType()
        flags = LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_NOT_TOUCHABLE or
                LayoutParams.FLAG_LAYOUT_IN_SCREEN
        format = PixelFormat.TRANSLUCENT
        gravity = Gravity.START or Gravity.TOP
    }

    /**
     * Reused by both callbacks and passed to the listener itself, not as a copy.
     */
    private val windowRect = Rect()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This registration is paired with the removal in onDetachedFromWindow, so no layout
        // callback reaches the listener after the view leaves its window.
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.onDetachedFromWindow()
    }

    @Suppress("DEPRECATION")
    override fun dispatchSystemUiVisibilityChanged(visibility: Int) {
        super.dispatchSystemUiVisibilityChanged(visibility)
        // The frame is read again here so that the area and the new flags are reported together.
        getWindowVisibleDisplayFrame(windowRect)
        listener.onScreenChanged(windowRect, visibility)
    }

    override fun onGlobalLayout() {
        getWindowVisibleDisplayFrame(windowRect)
        // A layout alone brings no system UI flags, so listeners must read -1 as unknown, not as a
        // set of flags.
        listener.onScreenChanged(windowRect, -1)
    }
}
