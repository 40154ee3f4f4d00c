/*
 * Reacts to events from the subscription entry sheet on the external video screen. On a successful
 * subscription it logs analytics, shows a toast, hides and collapses the sheet, then reads the
 * current view state. If a cut record is pending, it calls openSelveTec with the game ids and type
 * from that state and the pending video's URI and media store id. A failed subscription only shows
 * a toast, and any other event is ignored.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.external

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import kotlinx.coroutines.CoroutineScope

internal class SubscriptionEventEffect(
    private val context: Context,
    private val sheetState: BottomSheetState,
    private val showSheet: MutableState<Boolean>,
    private val state: State<ExternalVideoViewState>,
    private val navigator: ExternalVideoNavigator
) : suspend CoroutineScope.(SubscriptionEntrySheetEvent) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, event: SubscriptionEntrySheetEvent) {
        when (event) {
            SubscriptionEntrySheetEvent.OnSubscribed -> {
                Analytics.logSubscribeSuccess()
                context.toast(R.string.subscribe_success_hint)
                showSheet.value = false
                // collapse suspends, so the pending item and game fields below are read from state
                // only after it returns, not as they stood when the event arrived.
                sheetState.collapse()
                // Resume the cut upload that was waiting for the subscription
                state.value.pendingCutRecordItem?.let { pending ->
                    navigator.openSelveTec(
                        state.value.submitGameId,
                        state.value.localGameId,
                        state.value.highlightGameType,
                        pending.videoUri,
                        pending.mediaStoreId
                    )
                }
            }

            SubscriptionEntrySheetEvent.OnFailToSubscribe -> {
                context.toast(R.string.subscribe_failed_hint)
            }

            else -> Unit
        }
    }
}
