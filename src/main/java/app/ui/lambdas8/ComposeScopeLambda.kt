/*
 * Holds four unrelated one-argument bodies chosen by kind: a lazy list builder for the music
 * picker, a click handler for annotated text, a subscription state reducer and a player lifecycle
 * effect. first and second are captured at construction, and p1 is the value the caller supplies.
 * Each is cast to the type its branch expects, so a kind paired with the wrong arguments fails
 * with a ClassCastException.
 */
package app.ui.lambdas8

import androidx.compose.ui.text.AnnotatedString
import app.ui.lambdas6.SelectorLambda
import app.video.player.PausePlayerOnStopObserver
import com.syrinia.core_repo.api.response.MusicData
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.HighlightMusicState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.ItemContentLambda
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.ItemsContentTypeLambda
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.ItemsKeyLambda
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.ItemsTypeLambda
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.NoMusicHeaderItem
import com.syrinia.gamelauncher.ui.subscription.PlanInfo
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewState
import com.syrinia.gamelauncher.video.ExoplayerDisposeEffect

class ComposeScopeLambda(
    val kind: Int,
    val first: Any,
    val second: Any,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val state = first as HighlightMusicState
                val onSelect = second as ((MusicData) -> Unit)
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                // The header row comes before the music rows and uses the fixed key noMusic. Lazy
                // list keys must be unique, so no music key may equal it.
                scope.item(key = "noMusic") { NoMusicHeaderItem(state, onSelect) }
                val musicList = state.musicList
                val keySelector = SelectorLambda(4)
                scope.items(
                    count = musicList.size,
                    key = ItemsKeyLambda(keySelector, musicList),
                    contentType = ItemsContentTypeLambda(ItemsTypeLambda, musicList),
                    itemContent = ItemContentLambda(list = musicList, state = state, onSelect = onSelect),
                )
                return Unit
            }

            1 -> {
                val string = first as AnnotatedString
                val onClick = second as (() -> Unit)
                val intValue = p1 as Int
                // Only annotations over the tapped offset count. With a check_games annotation
                // over 10..20, a tap at 15 finds it and calls onClick, while a tap at 25 finds
                // none and does nothing.
                if (string.getStringAnnotations("check_games", intValue, intValue).firstOrNull() != null) {
                    onClick()
                }
                return Unit
            }

            2 -> {
                val info = first as PlanInfo
                val monthlyPlan = second as PlanInfo
                val state = p1 as SubscriptionViewState
                val selectedPlan = state.selectedPlan
                // An existing selection is kept. When none is set, the annual plan passed as first
                // becomes selected.
                return state.copy(
                    monthlyPlan = monthlyPlan,
                    annuallyPlan = info,
                    selectedPlan = selectedPlan ?: info,
                )
            }

            else -> {
                val player = first as androidx.media3.exoplayer.ExoPlayer
                val state = second as androidx.compose.runtime.State<*>
                val scope = p1 as androidx.compose.runtime.DisposableEffectScope
                val observer = PausePlayerOnStopObserver(player)
                (state.value as androidx.lifecycle.LifecycleOwner).lifecycle.addObserver(observer)
                // The observer is registered on the lifecycle of the owner held by state at this
                // moment, and it is handed, with that state, to the returned object.
                return ExoplayerDisposeEffect(observer, state)
            }
        }
    }
}
