/*
 * Produces one of four values from an untyped target, chosen by kind. Kind 0 gives the target
 * itself as an AppDetail, kind 1 whether a header item is visible in a LazyListState, and kind 2 a
 * view model's billingDealer; any other kind builds a YTAuthViewModelFactory for an activity. Each
 * branch casts target, so a kind that does not match the target's type throws ClassCastException.
 */
package app.lambdas

import androidx.compose.foundation.lazy.LazyListState
import com.syrinia.gamelauncher.model.AppDetail
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewModel
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthActivity
import com.syrinia.gamelauncher.ui.youtube.auth.YTAuthViewModelFactory

// Shared provider lambda; kind selects what is produced from target.
class LauncherLambda(target: Any, kind: Int) : () -> Any? {
    val kind = kind
    val target = target
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                target as AppDetail
            }
            1 -> {
                // True while the "header" item is among the visible items.
                val listState = target as LazyListState
                listState.layoutInfo.visibleItemsInfo
                    .any { it.key == "header" }
            }
            2 -> {
                val vm = target as ExternalVideoViewModel
                vm.billingDealer
            }
            else -> {
                val activity = target as YTAuthActivity
                YTAuthViewModelFactory(activity)
            }
        }
    }
}
