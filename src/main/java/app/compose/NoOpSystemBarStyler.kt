package app.compose

import android.view.Window

/**
 * Does no styling to the window.
 */
internal open class NoOpSystemBarStyler : WindowStyler {
    /**
     * Leaves the window untouched; the class is open so subclasses can override this.
     */
    override fun applyStyle(window: Window) = Unit
}
