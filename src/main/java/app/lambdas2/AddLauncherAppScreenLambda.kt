/*
 * Holds the add-app screen's state and callbacks so that screen can be rendered later when a
 * Composer is supplied.
 */
package app.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.syrinia.gamelauncher.ui.add_launcher_app.AddLauncherAppScreen
import com.syrinia.gamelauncher.ui.add_launcher_app.AddLauncherAppViewState
import com.syrinia.gamelauncher.ui.launcher.LauncherItem

class AddLauncherAppScreenLambda(
    val state: AddLauncherAppViewState,
    val onNavigateUp: () -> Unit,
    val onQuery: (String) -> Unit,
    val onSelect: (LauncherItem.AppItem) -> Unit,
    val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, flags: Int) {
        // The stored flags have their low bit forced on before updateChangedFlags sees them,
        // whatever was captured.
        AddLauncherAppScreen(state = state, onNavigateUp = onNavigateUp, onQuery = onQuery, onSelect = onSelect, composer = composer, changed = updateChangedFlags(changedFlags or 0b0001))
    }
}
