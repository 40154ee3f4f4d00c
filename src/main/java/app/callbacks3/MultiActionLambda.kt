package app.callbacks3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.LifecycleOwner
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.ui.forum.compose.ForumViewModel
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherGridOnDispose
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_tutorial.`ComposableSingletons$AICutTutorialBottomSheetKt`
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_tutorial.TutorialHeaderItem
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListState
import com.syrinia.gamelauncher.ui.web.WebActivity
import android.content.Context
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

class MultiActionLambda(
    private val arg: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (caseIndex) {
            0 -> {
                val viewModel = arg as ForumViewModel
                // The value is only cast; the notification status is refreshed for any lifecycle
                // owner.
                value as LifecycleOwner
                viewModel.refreshNotificationStatus()
                return Unit
            }
            1 -> {
                val comments = arg as List<*>
                val state = value as PostDetailUiState
                // Only the comments are replaced, as an immutable copy; all other state fields are
                // copied unchanged.
                return state.copy(comments = comments.toImmutableList())
            }
            2 -> {
                val adLoader = arg as MaxNativeAdLoader
                val scope = value as DisposableEffectScope
                // The returned object is the effect's dispose result, so the ad loader is handled
                // when the effect leaves composition.
                return LauncherGridOnDispose(adLoader)
            }
            3 -> {
                val onBackClick = arg as () -> Unit
                val scope = value as LazyListScope
                val content = `ComposableSingletons$AICutTutorialBottomSheetKt`
                // Items are added in a fixed order that becomes the list order: a singleton item,
                // the header, then two more singleton items.
                a_2.m(scope, null, null, content.`getLambda_1$app_productionRelease`(), 3, null)
                // Only the header captures state, namely onBackClick; the other items reuse shared
                // singleton content.
                a_2.i(
                    scope, null, null,
                    composableLambdaInstance(-1653434201, true, TutorialHeaderItem(onBackClick)), 3, null
                )
                a_2.i(scope, null, null, content.`getLambda_2$app_productionRelease`(), 3, null)
                a_2.i(scope, null, null, content.`getLambda_3$app_productionRelease`(), 3, null)
                return Unit
            }
            4 -> {
                val selectedTag = arg as GameTag?
                val state = value as RecordingListState
                // Every tag whose pkgName equals the selected one is selected, and the rest are
                // cleared. When selectedTag is null, only tags with a null pkgName match.
                val updatedTags =
                    state.gameTags.map { tag -> tag.copy(selected = tag.pkgName == selectedTag?.pkgName) }
                        .toPersistentList()
                return state.copy(gameTags = updatedTags)
            }
            5 -> {
                val context = arg as Context
                // A null value opens the page with no fragment; otherwise the value is appended
                // after '#'.
                val subscriptionUrl = value as String?
                WebActivity.openWeb(context, subscriptionUrl?.let { "https://launcher.example/subscription-faq.html#$it" } ?: "https://launcher.example/subscription-faq.html")
                return Unit
            }
            else -> {
                val channel = arg as ReceiveChannel<*>
                // A null cause cancels the channel without an error cause.
                channel.cancelConsumed(value as Throwable?)
                return Unit
            }
        }
    }
}
