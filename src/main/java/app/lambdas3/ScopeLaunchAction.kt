/*
 * Selects one of two launches by kind, using untyped first and second fields that each branch
 * casts to its own types.
 */
package app.lambdas3

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.player.OpenZendeNexLambda
import com.syrinia.gamelauncher.ui.player.VideoPlayerNavigator
import com.syrinia.gamelauncher.ui.player.VideoPlayerViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.ExpandSheetClearFlag
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionCause
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopeLaunchAction(
    val scope: CoroutineScope,
    val first: Any,
    val second: Any,
    val state: State<*>,
    val kind: Int,
) : () -> Unit {
    // kind 0 launches the highlight action of the video player (context, navigator, state),
    // otherwise logs the subscribe click, sets the no-ads cause and launches the subscription sheet
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // Here first must be a Context and second a VideoPlayerNavigator. The coroutine is not
            // awaited.
            0 -> scope.launch { OpenZendeNexLambda(first as Context, second as VideoPlayerNavigator, state as State<VideoPlayerViewState>) }
            else -> {
                // These bare casts throw ClassCastException on a mismatch. They also smart-cast
                // the vals, so the lines below use them as the cast types without repeating the
                // casts.
                first as MutableState<SubscriptionCause>
                second as BottomSheetState
                state as MutableState<Boolean>
                Analytics.logClickSubscribeOnNoRewardAdForCutUpload()
                // The cause is written synchronously, before the sheet coroutine is launched.
                first.value = SubscriptionCause.NoAds
                scope.launch { ExpandSheetClearFlag(second, state) }
            }
        }
    }
}
