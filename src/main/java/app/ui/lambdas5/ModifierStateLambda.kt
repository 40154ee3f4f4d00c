/*
 * Maps one value to another by kind. Many kinds return Unit, one adds clearFocusOnTap to a
 * Modifier, one reads a user id and one builds a full-row grid span. Several return a copy of a
 * view state with a single flag changed.
 */
package app.ui.lambdas5

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.Modifier
import com.syrinia.core.compose.extension.clearFocusOnTap
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.invitation.InvitationViewState
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewState
import com.syrinia.gamelauncher.ui.publish.PublishViewState
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.coroutines.CoroutineDispatcher

// Single-argument callbacks, modifier transforms and state reducers; kind selects the behaviour.
class ModifierStateLambda(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kinds 0 to 19 are all listed. Any other kind casts p1 with as?, which returns it if it is a
     * CoroutineDispatcher and null otherwise, without throwing.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> Unit
        1 -> (p1 as Modifier).clearFocusOnTap()
        2 -> Unit
        3 -> (p1 as UserItemUiModel).userId
        4 -> (p1 as InvitationViewState).copy(isProgressing = false)
        5 -> (p1 as LauncherViewState).copy(isPreparingLaunch = true)
        6 -> Unit
        7 -> (p1 as PublishViewState).copy(isProgressing = false)
        8 -> Unit
        // Kind 9 spans the whole row: with maxLineSpan 3, the item gets GridItemSpan(3).
        9 -> GridItemSpan((p1 as LazyGridItemSpanScope).maxLineSpan)
        10 -> {
            val state = p1 as ScreenshotPagerState
            val current = state.sheetState
            // This is a nested copy: only sheetState is replaced, with submittingPurchase cleared
            // and its other fields kept.
            state.copy(sheetState = current.copy(submittingPurchase = false))
        }
        11 -> Unit
        12 -> Unit
        13 -> Unit
        14 -> {
            val state = p1 as UserProfileViewState
            val current = state.subscriptionSheetViewState
            // This mirrors kind 10 for the subscription sheet, but it sets submittingPurchase to
            // true instead of clearing it.
            state.copy(subscriptionSheetViewState = current.copy(submittingPurchase = true))
        }
        15 -> Unit
        16 -> Unit
        17 -> Unit
        18 -> Unit
        19 -> Unit
        else -> p1 as? CoroutineDispatcher
    }
}
