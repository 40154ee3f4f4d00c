/*
 * Defers a route composable behind a Composer-and-Int function, choosing by case index between the
 * add-launcher-app route and the language filter route. Both branches forward the same two
 * change-flag words. The first word has its low bit set and is passed through updateChangedFlags.
 */
package app.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.syrinia.gamelauncher.ui.add_launcher_app.AddLauncherAppNavigator
import com.syrinia.gamelauncher.ui.add_launcher_app.AddLauncherAppRoute
import com.syrinia.gamelauncher.ui.add_launcher_app.AddLauncherAppViewModel
import com.syrinia.gamelauncher.ui.setting.language.LanguageFilterNavigator
import com.syrinia.gamelauncher.ui.setting.language.LanguageFilterRoute
import com.syrinia.gamelauncher.ui.setting.language.LanguageFilterViewModel

class RouteFunction2(
    val changed: Int,
    val changed2: Int,
    val caseIndex: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Composer?, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer?, flags: Int) {
        when (caseIndex) {
        0    -> {
                // Case 0 holds the possibly null view model first and the navigator second, while
                // the language branch keeps the opposite order.
                first as AddLauncherAppViewModel?
                second as AddLauncherAppNavigator
        AddLauncherAppRoute(viewModel = first, navigator = second, composer = composer, changed = updateChangedFlags(changed or 0b0001), changed1 = changed2)
            }

        else -> {
                // Any index other than 0 reaches this branch.
                first as LanguageFilterNavigator
                second as LanguageFilterViewModel?
        LanguageFilterRoute(navigator = first, viewModel = second, composer = composer, changed = updateChangedFlags(changed or 0b0001), changed1 = changed2)
            }
    }
    }
}
