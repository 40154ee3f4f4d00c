/*
 * Kind 0 reads a view's right margin, kind 1 the top inset, and any other kind publishes the view
 * model's current AI cut entity.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import com.syrinia.gamelauncher.ui.player.VideoPlayerViewModel

// One of several no-argument lambdas over [target], picked by [kind].
class InsetsThunk(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val params = (target as View).layoutParams as? ViewGroup.MarginLayoutParams
            params?.rightMargin ?: 0
        }
        1 -> (target as Insets).top
        else -> {
            val model = target as VideoPlayerViewModel
            // Nothing is published while aiCutEntity is null.
            model.aiCutEntity?.let { model.publish(it) }
            Unit
        }
    }
}
