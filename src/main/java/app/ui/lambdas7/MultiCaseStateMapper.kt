/*
 * Maps a state by kind without any captured data. Kinds 0, 1 and 3 return copies that mark
 * progress, loading or purchase submission. Kind 4 returns an index and kind 5 returns an id. The
 * remaining kinds only cast the argument and return Unit, and a mismatched type throws
 * ClassCastException.
 */
package app.ui.lambdas7

import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewState
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentViewState
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.setting.language.LanguageItem
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetViewState

class MultiCaseStateMapper(
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? {
        return when (kind) {
            0 -> (state as ReelCommentsViewState).copy(isProgressing = true)
            // The error flag is cleared in the same copy that starts loading.
            1 -> (state as HighlightSelectSegmentViewState).copy(hasError = false, isLoading = true)
            2 -> {
                state as LauncherItem.AppItem
                Unit
            }
            3 -> (state as SubscriptionEntrySheetViewState).copy(submittingPurchase = true)
            4 -> (state as LanguageItem).index
            5 -> {
                state as AICutEntity
                state.id
            }
            // Kinds 6 and above behave the same and only check that the argument is a String.
            6 -> {
                state as String
                Unit
            }
            else -> {
                state as String
                Unit
            }
        }
    }
}
