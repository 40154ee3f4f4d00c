/*
 * Picks one of seven single-argument actions by caseIndex, pairing the captured arg with the
 * invocation value. The actions are: refreshing forum notification status, replacing comments or
 * game-tag selection in a state copy, releasing a native ad loader on dispose, filling the
 * tutorial list, opening the subscription FAQ page, or cancelling a channel. State branches return
 * the new state, case 2 returns the dispose result, and the rest return Unit.
 */
package app.callbacks3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.ui.forum.compose.ForumViewModel
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_tutorial.RemoveAdNotice
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_tutorial.TutorialSteps
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_tutorial.TutorialTitle
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_tutorial.TutorialHeaderItem
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListState
import com.syrinia.gamelauncher.ui.web.WebActivity
import android.content.Context
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.CancellationException
import com.syrinia.gamelauncher.ui.forum.comment.Comment

class MultiActionLambda(
    private val arg: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (caseIndex) {
            0 -> {
                val viewModel = arg as ForumViewModel
                // The cast only checks the argument's type; the owner itself is not used.
                value as LifecycleOwner
                viewModel.refreshNotificationStatus()
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val comments = arg as List<Comment.PostComment>
                val state = value as PostDetailUiState
                // Only the comments change; the returned copy keeps every other field of the
                // incoming state.
                return state.copy(comments = comments.toImmutableList())
            }
            2 -> {
                val adLoader = arg as MaxNativeAdLoader
                val scope = value as DisposableEffectScope
                // The returned result goes back to the DisposableEffect, so adLoader.destroy()
                // runs once the effect leaves composition.
                return scope.onDispose { adLoader.destroy() }
            }
            3 -> {
                val onBackClick = arg as () -> Unit
                val scope = value as LazyListScope
                // Items are added in a fixed order that becomes the list order: the title, the
                // header, then the notice and the steps.
                scope.item { TutorialTitle() }
                // Only the header captures state, namely onBackClick.
                val header = TutorialHeaderItem(onBackClick)
                // The header is built once, outside the item lambdas, so each composition of this
                // row reuses the same onBackClick.
                scope.item { with(header) { invoke() } }
                scope.item { RemoveAdNotice() }
                scope.item { TutorialSteps() }
                return Unit
            }
            4 -> {
                val selectedTag = arg as GameTag?
                val state = value as RecordingListState
                // Marks exactly the tags whose pkgName equals the selected one. With tags a and b
                // and b selected, a becomes unselected and b selected. With a null selection, each
                // pkgName is compared with null.
                val updatedTags =
                    state.gameTags.map { tag -> tag.copy(selected = tag.pkgName == selectedTag?.pkgName) }
                        .toPersistentList()
                return state.copy(gameTags = updatedTags)
            }
            5 -> {
                val context = arg as Context
                val subscriptionUrl = value as String?
                WebActivity.openWeb(context, subscriptionUrl?.let { "https://launcher.example/subscription-faq.html#$it" } ?: "https://launcher.example/subscription-faq.html")
                return Unit
            }
            else -> {
                val channel = arg as ReceiveChannel<*>
                val cause = value as Throwable?
                channel.cancel(cause?.let { it as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed", it) })
                return Unit
            }
        }
    }
}
