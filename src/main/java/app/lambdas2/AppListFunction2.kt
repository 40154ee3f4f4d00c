/*
 * Captures an app list, its selection callback and a flag word, and renders that list when called
 * with a Composer, setting the flags' low bit first.
 */
package app.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.syrinia.gamelauncher.ui.add_launcher_app.AppList
import com.syrinia.gamelauncher.ui.launcher.LauncherItem

import kotlinx.collections.immutable.ImmutableList

class AppListFunction2(
    val apps: ImmutableList<LauncherItem.AppItem>,
    val onSelect: (LauncherItem.AppItem) -> Unit,
    val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override operator fun invoke(composer: Composer?, flags: Int) {
        AppList(apps = apps, onSelect = onSelect, composer = composer, changed = updateChangedFlags(changed or 0b0001))
    }
}
