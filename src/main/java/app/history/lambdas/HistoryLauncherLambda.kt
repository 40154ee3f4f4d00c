package app.history.lambdas

import com.syrinia.core_repo.AppHistory
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewState
import kotlinx.collections.immutable.toImmutableList

// kind 0: item key from the package name, kind 1: state update with a new list, else: no-op callback.
class HistoryLauncherLambda(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // The index is cast only to check its type and is never used.
            p1 as Int
            (p2 as AppHistory).pkgName
        }
        // The cast to List<Nothing> is unchecked, so the element type is not checked here.
        1 -> (p1 as LauncherViewState).copy(appItems = (p2 as List<Nothing>).toImmutableList())
        else -> {
            // Both arguments are cast only to check their types.
            p1 as String
            p2 as Boolean
            Unit
        }
    }
}
