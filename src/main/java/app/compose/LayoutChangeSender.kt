/*
 * Sends a view's window position into a coroutine channel each time its layout bounds change.
 */
package app.compose

import android.graphics.Rect
import android.view.View
import androidx.activity.positionInWindow
import kotlinx.coroutines.channels.ProducerScope

class LayoutChangeSender(
    private val channel: ProducerScope<Rect>
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // A layout that keeps the same bounds sends nothing. trySend never suspends, so a value is
        // dropped when the channel is full or closed.
        if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
            channel.trySend(v.positionInWindow())
        }
    }
}
