/*
 * Maps a caseId to one of many single-argument callbacks: state copies that reset fields, Modifier
 * and semantics changes, a sort key, a grid span and a draw step. Each case casts p1 to its
 * expected type, which throws ClassCastException on a mismatch. Cases that produce a value return
 * it directly; the rest fall through and return Unit.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser
import com.syrinia.core_repo.api.response.SubscriptionStateInfo
import com.syrinia.core_repo.serializer.GameResumeLabel
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewState
import com.syrinia.gamelauncher.ui.setting.language.LanguageItem

class UiCallbackFunction1(
    private val caseId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(
        p1: Any?,
    ): Any {
        when (caseId) {
            0 -> {
                // Several cases, like this one, only cast p1 and do nothing else; a wrong type
                // still throws.
                val p1 = p1 as String
            }

            1 -> {
                val p1 = p1 as PostCommentBottomSheetViewState
                // copy leaves the given state untouched and returns a new one with only isLoading
                // cleared.
                return p1.copy(
                    isLoading = false,
                )
            }

            2 -> {
                val p1 = p1 as Modifier
                return p1.fillMaxWidth()
            }

            3 -> {
                val p1 = p1 as UserProfile
            }

            4 -> {
                val p1 = p1 as PostDetailUiState
                return p1.copy(
                    toastMessage = null,
                    makeItSuggestedPostSnackbarState = null,
                )
            }

            5 -> {
                val p1 = p1 as String
            }

            6 -> {
                val p1 = p1 as SemanticsPropertyReceiver
                // Hides the node from accessibility services; the case then returns Unit.
                p1.invisibleToUser()
            }

            7 -> {
                val p1 = p1 as LauncherItem.AppItem
            }

            8 -> {
                val p1 = p1 as LanguageItem
                // -1 for the system language, 0 for the selected one, 1 otherwise.
                return if (p1.isSystemLang) {
                    -1
                } else {
                    if (p1.selected) 0 else 1
                }
            }

            9 -> {
                val p1 = p1 as ReelModel
            }

            10 -> {
                val p1 = p1 as LazyGridItemSpanScope
                // The item spans every column of its row, since maxLineSpan is the full line width
                // in spans.
                return GridItemSpan(p1.maxLineSpan)
            }

            11 -> {
                val p1 = p1 as SelveTecViewState
                val modifier = SelveTecViewModel.Companion
                // Sets the remaining highlight quota to the total count, while a null
                // subscriptionStateInfo stays null. For example, total 5 and remaining 2 yields
                // remaining 5.
                return p1.copy(
                    subscriptionStateInfo = p1.subscriptionStateInfo?.copy(
                        remainHighlightQuota = p1.subscriptionStateInfo.highlightTotalCount,
                    ),
                )
            }

            12 -> {
                val p1 = p1 as ContentDrawScope
                p1.drawContent()
                // Content is drawn first, so the 20 percent black rectangle lies over it as a dim
                // overlay.
                p1.drawRect(color = Color.Black.copy(alpha = 0.2f))
            }

            13 -> {
                val p1 = p1 as String
            }
            14 -> {
                val p1 = p1 as Int
            }
            15 -> {
                val p1 = p1 as String
            }
            16 -> {
                val p1 = p1 as GameResumeLabel
            }
            17 -> {
                val p1 = p1 as String
            }

            else -> {
                // The else branch expects a Float, so any unlisted caseId with a non-Float
                // argument throws.
                val p1 = p1 as Float
            }

        }
        return Unit
    }
}
