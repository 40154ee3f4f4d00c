/*
 * Reducer that maps any LauncherViewState to a copy whose shouldDisplayVIPBanner equals the flag
 * fixed at construction, whatever value it had before.
 */
package app.launcher.callbacks

import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewState

/**
 * 用于更新 LauncherViewState 中的 shouldDisplayVIPBanner 字段
 */
class LauncherFlagUpdater(private val enabled: Boolean) : (LauncherViewState) -> LauncherViewState {
    override fun invoke(state: LauncherViewState): LauncherViewState {
        return state.copy(shouldDisplayVIPBanner = enabled)
    }
}
