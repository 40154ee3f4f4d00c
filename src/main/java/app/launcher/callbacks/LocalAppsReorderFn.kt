package app.launcher.callbacks

import androidx.compose.runtime.MutableState
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import org.burnoutcrew.reorderable.ItemPosition

// Moves the app whose package name is the `from` key to the index of the
// app whose package name is the `to` key.
class LocalAppsReorderFn(
    val localAppsState: MutableState<ImmutableList<LauncherItem.AppItem>>
) : Function2<ItemPosition, ItemPosition, Unit> {
    override fun invoke(p1: ItemPosition, p2: ItemPosition) {
        val mutable = localAppsState.value.toMutableList()
        val fromIndex = localAppsState.value.indexOfFirst { it.app.pkgName == p1.key }
        val toIndex = localAppsState.value.indexOfFirst { it.app.pkgName == p2.key }
        // With either key missing the order is kept, but the list is still reassigned as a new
        // copy.
        if (toIndex != -1 && fromIndex != -1) {
            // Removing first shifts later items down, so a forward move still lands the app at the
            // target's old index.
            val moved = mutable.removeAt(fromIndex)
            mutable.add(toIndex, moved)
        }
        localAppsState.value = mutable.toImmutableList()
    }
}
