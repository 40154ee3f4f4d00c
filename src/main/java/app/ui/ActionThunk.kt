/*
 * Kind 0 reads a view's bottom margin, kind 1 hides the booster overlay on a launch service, and
 * any other kind logs a volume-toggle click and mutes reels on a view model.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.services.BoosterLaunchService
import com.syrinia.gamelauncher.ui.reels.ReelsViewModel

// One of several no-argument lambdas over [target], picked by [kind].
class ActionThunk(
    val target: Any,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // A view whose layout params carry no margins yields 0.
            val params = (target as View).layoutParams as? ViewGroup.MarginLayoutParams
            params?.bottomMargin ?: 0
        }
        1 -> {
            val service = target as BoosterLaunchService
            service.removeBoosterView()
            service.isBoosterShown.value = false
            Unit
        }
        else -> {
            val model = target as ReelsViewModel
            Analytics.logClickToggleVolume()
            model.muteReels()
            Unit
        }
    }
}
