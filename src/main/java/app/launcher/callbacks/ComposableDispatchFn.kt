/*
 * Holds two untyped arguments and a selector. When invoked inside a composition, it casts the
 * arguments to the chosen composable's parameter types and calls it, keeping each target's
 * parameter order.
 */
package app.launcher.callbacks

import androidx.compose.runtime.Composable
import com.syrinia.core_repo.api.response.CategoryGame
import com.syrinia.gamelauncher.ui.launcher.compose.CategoryGameCarousel
import com.syrinia.gamelauncher.ui.setting.SettingsScreen
import com.syrinia.gamelauncher.ui.setting.SettingsScreenNavigator
import com.syrinia.gamelauncher.ui.setting.SettingsViewModel
import com.syrinia.gamelauncher.webgame.widget.UserLevelItem

/**
 * Re-invokes one of three composables with its captured arguments;
 * `kind` selects which one.
 */
class ComposableDispatchFn(
    val arg1: Any?,
    val kind: Int,
    val arg2: Any?
) {

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Any kind other than 0 or 1 falls to UserLevelItem. Arguments of the wrong type for the
        // chosen branch throw ClassCastException when invoked.
        when (kind) {
            0 -> CategoryGameCarousel(
                arg1 as CategoryGame,
                arg2 as (Any?, Any?) -> Unit
            )
            1 -> SettingsScreen(
                navigator = arg1 as SettingsScreenNavigator,
                viewModel = arg2 as SettingsViewModel
            )
            else -> UserLevelItem(arg1 as () -> Unit, arg2 as () -> Unit)
        }
    }
}
