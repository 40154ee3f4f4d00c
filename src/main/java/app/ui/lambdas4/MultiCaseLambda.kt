/*
 * Maps kind to one of many single-argument callbacks. Some return a modified copy of a view state,
 * some pull out a field, some build a Modifier or a grid span, and many only cast their input and
 * return Unit. Each cast limits a kind to its own argument type, and a wrong argument throws
 * ClassCastException. Any kind above 18 falls to the String branch.
 */
package app.ui.lambdas4

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.syrinia.core.compose.ui.widget.PopupMenuAnchor
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewState
import com.syrinia.gamelauncher.ui.publish.PublishViewModel
import com.syrinia.gamelauncher.ui.publish.PublishViewState
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoUIModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import app.callbacks2.ContentUiLambda
import timber.log.Timber

class MultiCaseLambda(
    val kind: Int
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any = when (kind) {
        // Returns the Int unchanged, boxed as Any.
        0 -> { p1 as Int }
        1 -> {
            val e = p1 as Throwable
            // The failure is only logged as a warning; the exception is not rethrown.
            Timber.w("error setup analytics for CrashlyticsInitializer, $e")
            Unit
        }
        2 -> { p1 as String; Unit }
        3 -> { (p1 as Modifier).graphicsLayer { ContentUiLambda(3)(this) } }
        4 -> { p1 as String; Unit }
        5 -> { (p1 as LauncherViewState).copy(isPreparingLaunch = false) }
        6 -> { p1 as Boolean; Unit }
        7 -> { p1 as LinkInfo; Unit }
        8 -> { PublishViewModel.Companion.run { (p1 as PublishViewState).copy(isProgressing = false) } }
        9 -> { p1 as ReelModel; Unit }
        10 -> { p1 as Long; Unit }
        11 -> { (p1 as ExternalVideoUIModel).videoUri }
        12 -> { p1 as PopupMenuAnchor; Unit }
        13 -> { p1 as String; Unit }
        // Makes the item span all the columns that remain on the current line.
        14 -> { (p1 as LazyGridItemSpanScope).run { GridItemSpan(maxCurrentLineSpan) } }
        15 -> { p1 as String; Unit }
        // Only isUserLoggedIn in the nested sheet state changes; every other field of both states
        // is copied.
        16 -> { (p1 as UserProfileViewState).run { copy(subscriptionSheetViewState = subscriptionSheetViewState.copy(isUserLoggedIn = false)) } }
        17 -> { p1 as String; Unit }
        18 -> { (p1 as GameResumeDetailViewState).copy(isProcessing = true) }
        else -> { p1 as String; Unit }
    }
}
