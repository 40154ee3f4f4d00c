/*
 * Renders text that collapses to a few lines and ends in a styled "read more" label, or expands to
 * its full length. Two per-text states, canFullExpanded and endIndex, are handed to the
 * onTextLayout callback. When canFullExpanded is true and the text is collapsed, the displayed
 * string is rebuilt as a prefix cut at endIndex plus the label. A click on the surrounding Box
 * calls onExpandClick or onReadMoreClick depending on those states.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntSize
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import app.ui.lambdas4.DrawContentLambda
import app.ui.lambdas4.IntSizeChangeListener
import app.ui.lambdas4.TextOverflowLambda2
import com.syrinia.core.ui.compose.R

/**
 *
 * 可折叠的文本
 *
 */

const val DEFAULT_COLLAPSE_MAX_LINE: Int = 3
/**
 * Collapsed state limits the Text to maxLines; when expanded is true, the line limit is removed
 * and the full text is shown without the label.
 */
@Composable
fun ExpandableText(
    text: String,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    expandModifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    textStyle: TextStyle = LocalTextStyle.current,
    fontStyle: FontStyle? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = DEFAULT_COLLAPSE_MAX_LINE,
    readMoreText: String = stringResource(R.string.expandable_text_show_more),
    readMoreStyle: SpanStyle = SpanStyle(color = Color.White, fontWeight = FontWeight.SemiBold),
    textAlign: TextAlign? = null,
    onExpandClick: () -> Unit,
    onLongClick: () -> Unit = { },
    onReadMoreClick: () -> Unit = { },
) {
    // Keyed on text, so a new string resets this to false and shows it unmodified until layout
    // state is recorded again.
    val canFullExpanded = remember(text) { mutableStateOf(false) }
    // Character offset where the collapsed text is cut. It is reset to 0 when text changes.
    val endIndex = remember(text) { mutableStateOf(0) }
    // Rebuilt whenever the cut state, the text, the cut offset or the expanded flag changes.
    val displayText = remember(canFullExpanded.value, text, endIndex.value, expanded) {
        mutableStateOf(buildAnnotatedString {
            if (canFullExpanded.value.not() || expanded) {
                append(text)
                return@buildAnnotatedString
            }
            // Cut the visible part so the "read more" label fits, without splitting a surrogate pair
            var remainingText = text.substring(0, endIndex.value).run {
                // Makes room for the label by removing as many characters as it has. Example: the
                // cut prefix "Hello world." with a 7-character label becomes "Hello". A prefix
                // ending in a newline is kept whole. A prefix shorter than the label becomes
                // empty.
                if (endsWith("\n").not()) dropLast(readMoreText.length)
                else this
            }.run {
                // Drops trailing high surrogates so a surrogate pair is never split in half. If
                // every character is a high surrogate, the result is empty.
                for (i in indices.reversed()) {
                    if (!this[i].isHighSurrogate()) {
                        return@run substring(0, i + 1)
                    }
                }
                ""
            }
            // Drop trailing whitespace and dots before the label
            remainingText = remainingText.run {
                // For example, "Hello. . " becomes "Hello". An all-dot or all-whitespace prefix
                // becomes empty.
                for (i in indices.reversed()) {
                    if (!this[i].isWhitespace() && this[i] != '.') {
                        return@run substring(0, i + 1)
                    }
                }
                ""
            }
            append(remainingText)
            // Only the label gets readMoreStyle; the prefix keeps the Text's own style.
            withStyle(style = readMoreStyle) { append(readMoreText) }
        })
    }
    // Not keyed, so it survives text changes. It is shared by the draw lambda and the layout
    // callback.
    val canDraw = remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .composed {
                val click = remember { MutableInteractionSource() }
                // A null indication means taps show no ripple.
                clickable(indication = null, interactionSource = click, onClick = {
                    if (expanded.not() && canFullExpanded.value) {
                        // Reached only while collapsed with a cut recorded, where the label is
                        // showing.
                        onExpandClick()
                    } else {
                        // Covers expanded text and text that was never cut.
                        onReadMoreClick()
                    }
                })
            }
            .then(modifier)) {
        Text(
            text = displayText.value,
            style = textStyle,
            modifier = expandModifier
                .drawWithContent(remember { DrawContentLambda(canDraw as MutableState<Any?>, kind = 0) }.let { draw -> { draw(this) } })
                .fillMaxWidth()
                .animateContentSize(
                    tween(100),
                    finishedListener = remember(onLongClick) {
                        IntSizeChangeListener(
                            onLongClick
                        ) as (IntSize, IntSize) -> Unit
                    }
                ),
            maxLines = if (expanded) Int.MAX_VALUE else maxLines,
            onTextLayout = remember(expanded, canFullExpanded, maxLines, endIndex) {
                // Re-created when expanded or maxLines change, so it sees the current line limit.
                TextOverflowLambda2(
                    expanded,
                    maxLines,
                    canFullExpanded,
                    endIndex,
                    canDraw
                )
            },
            fontSize = fontSize,
            textAlign = textAlign,
            fontStyle = fontStyle,
            lineHeight = lineHeight
        )
    }
}
