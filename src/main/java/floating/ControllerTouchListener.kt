package floating

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.syrinia.ui_floating.FloatingViewManager

/**
 * The controller window fills the screen; a touch that reaches it (outside its clickable panel)
 * closes the controller and brings the bubble back.
 */
class ControllerTouchListener(private val manager: FloatingViewManager) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_OUTSIDE) {
            manager.hideControllerView()
            return true
        }
        return false
    }
}
