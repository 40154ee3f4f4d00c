/*
 * A single-argument callback whose kind selects one of four jobs. It can attach a keyboard
 * visibility layout listener inside a DisposableEffect, build a disposal handle for a native icon
 * ad, produce a notification state with one item's read state updated, or log a share click for a
 * video. first and second carry each branch's captured values, and p1 is the argument of the call.
 */
package app.compose.effects

import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.`KeyboardStateKt$isKeyboardVisibleAsState$lambda$5$lambda$4$$inlined$onDispose$1`
import com.syrinia.gamelauncher.ui.ad.`NativeAdNewsViewKt$NativeAdIconView$lambda$7$lambda$6$$inlined$onDispose$1`
import com.syrinia.gamelauncher.ui.notification.NotificationCenterUiState
import com.syrinia.gamelauncher.ui.notification.NotificationCenterViewModel
import com.syrinia.gamelauncher.ui.player.VideoPlayerViewModel
import com.syrinia.gamelauncher.ui.player.VideoPlayerViewState

/* synthetic */ class MultiEventFunction1(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val rootView = first as View
                val keyboardOpen = second as MutableState<Boolean>
                val `$this$DisposableEffect` = p1 as DisposableEffectScope
                val listener = KeyboardVisibilityListener(rootView, keyboardOpen)
                // The listener is attached to the root view's ViewTreeObserver. The returned
                // handle is built from the same root view and the same listener instance.
                rootView.getViewTreeObserver().addOnGlobalLayoutListener(listener)
                `KeyboardStateKt$isKeyboardVisibleAsState$lambda$5$lambda$4$$inlined$onDispose$1`(rootView, listener)
            }
            1 -> {
                val nativeAdLoader = first as MaxNativeAdLoader
                val nativeAd = second as MutableState<MaxAd?>
                `NativeAdNewsViewKt$NativeAdIconView$lambda$7$lambda$6$$inlined$onDispose$1`(nativeAdLoader, nativeAd)
            }
            2 -> {
                val viewModel = first as NotificationCenterViewModel
                val notificationId = second as String
                val state = p1 as NotificationCenterUiState
                // The new state comes from the view model's current state, not from the state
                // passed in p1, so the two may differ.
                return (viewModel.state.value as NotificationCenterUiState).updateNotificationReadState(notificationId)
            }
            else -> {
                val viewModel = first as VideoPlayerViewModel
                val state = second as State<VideoPlayerViewState>
                val it = p1 as String
                val aiCutEntity = viewModel.aiCutEntity
                // When an AI cut id is present, a highlight share is logged with that id as text.
                // When the entity or cutId is missing, the record-share event is logged instead,
                // with two zero arguments and the game id.
                val aiCut = aiCutEntity?.cutId?.toString()
                if (aiCut != null) {
                    Analytics.logClickShareHighlight(state.value.gameId, aiCut)
                } else {
                    Analytics.logClickRecordShare(
                        0,
                        0,
                        state.value.gameId
                    )
                }
                Unit
            }
        }
    }
}
