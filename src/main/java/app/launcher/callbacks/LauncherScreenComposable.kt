/*
 * Draws AppLauncherScreen from a full set of captured arguments: view state, previous apps,
 * scaffold state, loading flag and every screen callback. The callbacks pass through untouched, so
 * the screen's click, sort, login and search behaviour is decided by whoever builds this object.
 * invoke only takes the composer from the caller; all other inputs come from fields fixed at
 * construction.
 */
package app.launcher.callbacks

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.compose.AppLauncherScreen
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewState
import kotlinx.collections.immutable.ImmutableList

internal class LauncherScreenComposable(
    private val state: LauncherViewState,
    private val prevApps: ImmutableList<Unit>,
    private val scaffoldState: ScaffoldState,
    private val isLoading: Boolean,
    private val onRefresh: () -> Unit,
    private val onAppClick: (LauncherItem.AppItem, Float, Float) -> Unit,
    private val onAddClick: () -> Unit,
    private val onHotGameClick: (Unit) -> Unit,
    private val onCategoryGameClick: (Unit) -> Unit,
    private val onAppLongClick: (Unit) -> Unit,
    private val onSortChange: (Unit) -> Unit,
    private val onDismiss: (Unit) -> Unit,
    private val onLoginClick: () -> Unit,
    private val onUserClick: (Unit) -> Unit,
    private val adContent: (Unit, Unit) -> Unit,
    private val onPlayClick: () -> Unit,
    private val onSearch: () -> Unit,
    private val onVipClick: () -> Unit,
    private val onNotificationsClick: () -> Unit,
    private val changed: Int,
    private val changed2: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer2: Composer, i2: Int) {
        // There are two changed masks because of the number of parameters. Only the first mask is
        // ORed with 1; the second goes through updateChangedFlags as it is. defaults is forwarded
        // without change, and the Int argument is not read. Since each field maps to a parameter
        // by name, adding or removing a screen parameter means changing the constructor, the field
        // list and this call together.
        AppLauncherScreen(
            state = state,
            prevApps = prevApps,
            scaffoldState = scaffoldState,
            isLoading = isLoading,
            onRefresh = onRefresh,
            onAppClick = onAppClick,
            onAddClick = onAddClick,
            onHotGameClick = onHotGameClick,
            onCategoryGameClick = onCategoryGameClick,
            onAppLongClick = onAppLongClick,
            onSortChange = onSortChange,
            onDismiss = onDismiss,
            onLoginClick = onLoginClick,
            onUserClick = onUserClick,
            adContent = adContent,
            onPlayClick = onPlayClick,
            onSearch = onSearch,
            onVipClick = onVipClick,
            onNotificationsClick = onNotificationsClick,
            composer = composer2,
            `$changed` = RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            `$changed1` = RecomposeScopeImplKt.updateChangedFlags(changed2),
            `$default` = defaults
        )
    }
}
