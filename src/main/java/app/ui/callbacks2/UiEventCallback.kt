/*
 * Applies one of twenty single-argument transformations chosen by kind. Each branch casts value to
 * the type that branch expects and returns the result. The state branches return copy results with
 * a single field changed, and the else branch configures a navigation argument in place.
 */
package app.ui.callbacks2

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavArgumentBuilder
import com.syrinia.core.compose.ui.widget.withRedDot
import com.syrinia.core_repo.tip.TipEntity
import com.syrinia.gamelauncher.ui.leaderboard.LeaderboardUiState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexState
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import com.ramcosta.composedestinations.navargs.primitives.stringNavType

/**
 * Single-argument UI callback; [kind] selects which behaviour runs.
 */
class UiEventCallback(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // Maps each TipEntity through toTip in order, so an empty list gives an empty list.
        0 -> ((value as List<*>) as Iterable<*>).map { (it as TipEntity).toTip() }
        // Kinds 1, 3–6, 9 and 11–17 ignore value and only return Unit.
        1 -> Unit
        2 -> (value as Modifier).run { withRedDot(4.dp, DpOffset(x = 2.dp, y = 0.dp)) }
        3 -> Unit
        4 -> Unit
        5 -> Unit
        6 -> Unit
        // Makes the item fill a whole grid line; for example, with maxLineSpan 3 the item takes
        // all 3 cells.
        7 -> (value as LazyGridItemSpanScope).run { GridItemSpan(currentLineSpan = maxLineSpan) }
        8 -> (value as LeaderboardUiState).run { copy(refreshing = false) }
        9 -> Unit
        10 -> (value as ZendeNexState).run { copy(subscriptionSheetVisible = true) }
        11 -> Unit
        12 -> Unit
        13 -> Unit
        14 -> Unit
        15 -> Unit
        16 -> Unit
        17 -> Unit
        18 -> (value as GameResumeDetailViewState).run { copy(isLoading = true) }
        else -> {
            // Optional string navigation argument
            (value as NavArgumentBuilder).apply {
                type = stringNavType
                nullable = true
                defaultValue = null
            }
            // The builder is changed in place by apply, but the branch returns Unit rather than
            // the builder.
            Unit
        }
    }
}
