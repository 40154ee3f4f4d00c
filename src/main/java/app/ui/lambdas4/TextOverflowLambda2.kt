/*
 * On each text layout, decides which character ends the visible text and whether drawing can go
 * ahead, using three Compose states shared with the caller.
 */
package app.ui.lambdas4

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

class TextOverflowLambda2(
    private val expanded: Boolean,
    private val maxLines: Int,
    private val textOverflow: MutableState<Boolean>,
    private val lastCharIndex: MutableState<Int>,
    private val readyToDraw: MutableState<Boolean>,
) : (TextLayoutResult) -> Unit {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        val charIndex =
            if (!expanded && textLayoutResult.hasVisualOverflow) {
                textOverflow.value = true
                textLayoutResult.getLineEnd(lineIndex = maxLines - 1)
            } else {
                lastCharIndex.value
            }

        // Drawing is ready only when the index repeats. A newly computed end gives false, and the
        // next layout with the same end gives true.
        readyToDraw.value = charIndex == lastCharIndex.value
        lastCharIndex.value = charIndex
    }
}
