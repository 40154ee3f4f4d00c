/*
 * Captures the full argument set of ExpandableText, from the text and expanded flag to three click
 * handlers, and renders it when invoked as a composable lambda. The expanded flag is fixed at
 * construction, so showing another state needs a new instance built with the new value.
 */
package app.ui.lambdas4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.syrinia.core.compose.ui.widget.ExpandableText

class ExpandableTextLambda(
    private val text: String,
    private val expanded: Boolean,
    private val modifier: Modifier,
    private val expandModifier: Modifier,
    private val color: Color,
    private val style: TextStyle,
    private val fontStyle: FontStyle?,
    private val lineHeight: TextUnit,
    private val maxLines: Int,
    private val suffix: String,
    private val suffixStyle: SpanStyle,
    private val textAlign: TextAlign?,
    private val onExpandClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val onReadMoreClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // All fifteen values are passed by position, and the nullable fontStyle and textAlign are
        // handed on unchanged.
        ExpandableText(
            text, expanded, modifier, expandModifier,
            color, style, fontStyle, lineHeight, maxLines,
            suffix, suffixStyle, textAlign,
            onExpandClick, onLongClick, onReadMoreClick
        )
    }
}
