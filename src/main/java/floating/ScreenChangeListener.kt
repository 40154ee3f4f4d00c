package floating

import android.graphics.Rect

/**
 * Told by [OverlayView] whenever the visible window area or the system UI flags change.
 * visibility is -1 when no system UI flags are known.
 */
interface ScreenChangeListener {
    fun onScreenChanged(windowRect: Rect, visibility: Int)
}
