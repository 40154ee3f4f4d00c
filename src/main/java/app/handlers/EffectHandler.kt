package app.handlers

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.announcement.AnnouncementInfo

/**
 * Either registers a dispose hook that clears the shared state (kind 0) or, for any other kind,
 * logs a click on an announcement by its id and then stores that announcement in the state.
 */
class EffectHandler(
    val state: MutableState<Any?>,
    val kind: Int
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                // The dispose result is returned so the effect can run the clearing when it leaves
                // composition.
                return (p1 as DisposableEffectScope).onDispose {
                    state.value = null
                }
            }
            else -> {
                Analytics.logClickNotice((p1 as AnnouncementInfo).id)
                state.value = p1
            }
        }
        return Unit
    }
}
