/*
 * Packs three unrelated one-argument callbacks into one Function1, and the integer kind picks
 * which body runs at invoke time. The payload and callback are cast to the types that kind
 * expects, so a mismatched pairing fails with a ClassCastException on the first call.
 */
package app.ui.actions2

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import com.syrinia.gamelauncher.ui.forum.content.compose.CommentNoRippleClickable
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotState

// Shared lambda class; `kind` selects which captured body runs.
class MultiActionLambda(
    val kind: Int,
    val payload: Any?,
    val callback: Function<*>,
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? = withCallback(receiver)

    private fun withCallback(receiver: Any?): Any? {
        // Kind 0 forwards the receiver and payload to a two-argument callback. Kind 1 treats the
        // receiver as a Modifier and appends a composed click handler for the comment. Any other
        // value treats the receiver as an Int.
        return when (kind) {
            0 -> {
                (callback as Function2<Any?, Any?, Any?>).invoke(receiver, payload)
            }

            1 -> {
                val selectionCallback = callback as Function1<Any?, Any?>
                val comment = payload as Comment
                (receiver as Modifier).then(
                    Modifier.composed(factory = CommentNoRippleClickable(selectionCallback, comment)),
                )
            }

            else -> {
                val tagCallback = callback as Function2<Any?, Any?, Any?>
                val screenshotState = payload as ScreenshotState
                // The tag's package name is null when no tag is selected. The callback gets it
                // first and the Int receiver second, and its result is dropped, so this branch
                // returns Unit.
                tagCallback.invoke(
                    screenshotState.currentSelectedTag?.pkgName,
                    receiver as Int,
                )
                Unit
            }
        }
    }
}
