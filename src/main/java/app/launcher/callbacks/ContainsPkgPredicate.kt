package app.launcher.callbacks

import androidx.compose.runtime.MutableState
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import kotlinx.collections.immutable.ImmutableList
import org.burnoutcrew.reorderable.ItemPosition

// Tells whether a local app's package name equals the item's key; the
// second position is not used.
class ContainsPkgPredicate(
    val localAppsState: MutableState<ImmutableList<LauncherItem.AppItem>>
) : Function2<ItemPosition, ItemPosition, Boolean> {
    /**
     * Only the first position's key is checked; an empty app list always yields false.
     */
    override fun invoke(p1: ItemPosition, p2: ItemPosition): Boolean =
        localAppsState.value.any { it.app.pkgName == p1.key }
}
