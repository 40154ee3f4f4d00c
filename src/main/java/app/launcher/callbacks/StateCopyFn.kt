package app.launcher.callbacks

import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ScreenRecorderState

/**
 * Copies a state with a single Boolean field replaced; `kind` selects
 * which state type is copied.
 */
class StateCopyFn(
    val enabled: Boolean,
    val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Kind 0 expects a LauncherViewState and any other kind a ScreenRecorderState; a mismatch
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as LauncherViewState).copy(hasNewNotification = enabled)
        else -> (p1 as ScreenRecorderState).copy(cutListEmpty = enabled)
    }
}
