package floating

import android.view.View
import com.syrinia.ui_floating.FloatingViewManager

/**
 * A tap on the floating bubble opens the screen-tools controller next to it.
 */
class BubbleClickListener(private val manager: FloatingViewManager) : View.OnClickListener {
    override fun onClick(v: View) {
        manager.showControllerViewWithNewCoordinate()
    }
}
