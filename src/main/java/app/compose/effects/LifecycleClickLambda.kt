/*
 * Dispatches on kind to one of three jobs and reads its three captured slots by cast on each call.
 * Kind 0 is a DisposableEffect body: it adds a LifecycleEventFilterObserver to the lifecycle of
 * the current owner and returns a LifecycleEventsDisposable built from that lifecycle and
 * observer. Kind 1 maps an ExportedHighlightViewState to a copy with a new game id, video path and
 * ratio. Any other kind turns a Modifier into a clickable one whose click runs SheetShowAction.
 */
package app.compose.effects

import androidx.compose.foundation.clickable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.compose.extension.LifecycleEventsDisposable
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.media.VideoMetadata
import com.syrinia.gamelauncher.ui.highlight.edit.exported.ExportedHighlightViewState
import app.resume.detail.SheetShowAction
import kotlinx.coroutines.CoroutineScope

/**
 * What first, second and third hold depends on kind; if the slots don't match the kind, the casts
 * in invoke throw ClassCastException at call time, not at construction.
 */
class LifecycleClickLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : (Any?) -> Any? {
    /**
     * Builds kind 0 and stores the handler in second and the events in third, the slots the kind 0
     * branch reads them back from.
     */
    constructor(lifecycleOwner: State<LifecycleOwner>, targetEvents: Array<out Lifecycle.Event?>, eventHandler: State<() -> Unit>) :
            this(
                kind = 0,
                first = lifecycleOwner,
                second = eventHandler,
                third = targetEvents
            )

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val lifecycleOwner = first as State<LifecycleOwner>
                @Suppress("UNCHECKED_CAST") val targetEvents = third as Array<out Lifecycle.Event?>
                @Suppress("UNCHECKED_CAST") val eventHandler = second as State<() -> Unit>
                @Suppress("UNCHECKED_CAST") (p1 as DisposableEffectScope).run {
                    // The owner is read from the State when the effect starts, so the lifecycle
                    // observed is the one that owner has at that moment.
                    lifecycleOwner.value.lifecycle.run {
                        val observer =
                            LifecycleEventFilterObserver(targetEvents, eventHandler)
                        addObserver(observer)
                        // As the last expression of both run blocks, this disposable is what
                        // invoke returns to the effect, and it gets the same lifecycle and
                        // observer that were just registered.
                        LifecycleEventsDisposable(
                            this,
                            observer
                        )
                    }
                }
            }

            // This kind has no secondary constructor; first must be a String, second an
            // AICutEntity and third a VideoMetadata.
            1 -> {
                @Suppress("UNCHECKED_CAST") val videoPath = first as String
                @Suppress("UNCHECKED_CAST") val metadata = second as AICutEntity
                @Suppress("UNCHECKED_CAST") val videoMetadata = third as VideoMetadata
                @Suppress("UNCHECKED_CAST") (p1 as ExportedHighlightViewState).run {
                    // The result of invoke is the state that copy returns, with these three fields
                    // set from the captured values and the rest taken from the receiver.
                    copy(
                        gameId = videoPath,
                        videoPath = metadata.finalVideoUri,
                        videoRatio = videoMetadata.ratio
                    )
                }
            }

            else -> {
                // Every kind other than 0 and 1 ends up here, so the slots are read as callback,
                // scope and sheet state.
                @Suppress("UNCHECKED_CAST") val callback = first as () -> Unit
                @Suppress("UNCHECKED_CAST") val scope = second as CoroutineScope
                @Suppress("UNCHECKED_CAST") val sheetState = third as BottomSheetState
                // The incoming modifier chain is kept and a click handler is added to it;
                // SheetShowAction receives the callback, scope and sheet state.
                @Suppress("UNCHECKED_CAST") (p1 as Modifier).clickable(
                    onClick = SheetShowAction(callback, scope, sheetState)
                )
            }

        }

}
