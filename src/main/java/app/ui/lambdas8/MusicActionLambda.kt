/*
 * Runs one of four click actions chosen by kind, each built from the captured values first and
 * second cast to its branch's types; every branch returns Unit. Two branches log an analytics
 * event before calling back, and the other two only forward a captured value to a callback.
 */
package app.ui.lambdas8

import androidx.compose.runtime.State
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.HighlightMusicState
import com.syrinia.gamelauncher.ui.highlight.edit.result.HighlightAnalysisResultViewState
import com.syrinia.gamelauncher.ui.notification.NotificationListItem
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingModel

class MusicActionLambda(
    val kind: Int,
    val first: Any,
    val second: Any,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val onConfirm = first as ((String?) -> Unit)
                val highlightMusicSheetState = second as State<*>
                // The event is logged before onConfirm runs. onConfirm gets the selected music's
                // url, or null when nothing is selected.
                Analytics.logClickHighlightMusicConfirm()
                val selectedMusic = (highlightMusicSheetState.value as HighlightMusicState).selectedMusic
                onConfirm(selectedMusic?.url)
                return Unit
            }

            1 -> {
                val editResultViewState = first as HighlightAnalysisResultViewState
                val onExportClick = second as (() -> Unit)
                val analytics = Analytics
                val aiCutEntity = editResultViewState.aiCutEntity
                // hasMusic is true only when an entity exists and reports a music effect. With no
                // entity, gameId is also null, and cropRatio is always ORIGINAL.
                val hasMusicEffect = aiCutEntity?.hasMusicEffect == true
                val selectedFilter = "ORIGINAL"
                val currentAiCutEntity = editResultViewState.aiCutEntity
                analytics.logClickHighlightExport(
                    hasMusic = hasMusicEffect,
                    cropRatio = selectedFilter,
                    gameId = currentAiCutEntity?.gameId,
                )
                onExportClick()
                return Unit
            }

            2 -> {
                val onAccept = first as ((String) -> Unit)
                val notification = second as NotificationListItem.Notification.UserInviteReceiveNotification
                // Only the notification's userId reaches the callback, not the notification
                // itself.
                onAccept(notification.userId)
                return Unit
            }

            else -> {
                val onCheckResult = first as ((AICutOngoingModel) -> Unit)
                val item = second as AICutOngoingModel
                onCheckResult(item)
                return Unit
            }
        }
    }
}
