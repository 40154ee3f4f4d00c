/*
 * Returns a value chosen by kind: a crossfade, Unit, a view-state copy with one field changed, or
 * whether a coroutine owner is still running.
 */
package app.ui.lambdas6

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewState
import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewState
import com.syrinia.gamelauncher.ui.publish.PublishViewState
import kotlinx.coroutines.debug.internal.DebugProbesImpl

class UiCallbackDispatcher(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Both 300 ms fades run together, crossfading the old and new content.
            0 -> fadeIn(animationSpec = tween(durationMillis = 300)) togetherWith
                fadeOut(animationSpec = tween(durationMillis = 300))
            // These kinds ignore p1.
            1, 2, 3, 4, 8, 9, 10, 11, 12, 13 -> Unit
            5 -> (p1 as LauncherViewState)
                .copy(hotGamesShown = true)
            6 -> (p1 as MainViewState)
                .copy(isOnboardingShown = true)
            7 -> with((p1 as PublishViewState)) {
                copy(event = null)
            }
            else -> with(DebugProbesImpl) {
                !(p1 as DebugProbesImpl.CoroutineOwner<*>).isFinished()
            }
        }
    }
}
