package androidx.navigation.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry

/**
 * Effect body for a dialog entry: adds [entry] to [list] and returns the
 * callback that runs when the effect is disposed.
 */
class DialogEntryTracker(
    @JvmField val navigator: DialogNavigator,
    @JvmField val entry: NavBackStackEntry,
    @JvmField val list: SnapshotStateList<NavBackStackEntry>
) : (DisposableEffectScope) -> DisposableEffectResult {

    /**
     * Each effect start adds the entry. Disposal passes the same entry and list to
     * onAnimationsFinished, so every add is paired with one call.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        list.add(entry)
        return scope.onDispose { navigator.onAnimationsFinished(entry, list) }
    }
}
