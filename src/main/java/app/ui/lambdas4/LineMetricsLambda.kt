/*
 * Reads the top, bottom and left position of one line from a text layout result into three shared
 * float holders, which the caller reads after layout.
 */
package app.ui.lambdas4

import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Ref

class LineMetricsLambda(
    private val lineIndex: Int,
    private val lineTop: Ref.FloatRef,
    private val lineBottom: Ref.FloatRef,
    private val lineLeft: Ref.FloatRef,
) : (TextLayoutResult) -> Unit {
    override fun invoke(layoutResult: TextLayoutResult) {
        // The requested line is used only when the layout has more lines than its index. For
        // example, lineIndex 3 with lineCount 2 takes the else branch.
        if (layoutResult.lineCount > lineIndex) {
            lineTop.element = layoutResult.getLineTop(lineIndex)
            lineBottom.element = layoutResult.getLineBottom(lineIndex)
            lineLeft.element = layoutResult.getLineLeft(lineIndex)
        } else {
            // Fallback: reset to first line values
            lineTop.element = layoutResult.getLineTop(lineIndex = 0)
            lineBottom.element = layoutResult.getLineBottom(lineIndex = 0)
            lineLeft.element = layoutResult.getLineLeft(lineIndex = 0)
        }
    }
}
