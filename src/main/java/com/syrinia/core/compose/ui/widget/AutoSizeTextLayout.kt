/*
 * Picks a font size at which the annotated text fits the surrounding BoxWithConstraints, then
 * draws it with Material Text. The class is itself a composable lambda on BoxWithConstraintsScope,
 * so it reads that box's constraints and maximum size. It merges the style, builds a remembered
 * fit test that measures the text with a TextMeasurer, and tries the suggested sizes through
 * findElectedValue. Only when that yields nothing does it fall back to findBestFontSize over
 * integer candidates built from the min, max and step values. Line height is font size times line
 * spacing, both when measuring and when drawing.
 */
package com.syrinia.core.compose.ui.widget

import android.util.Log

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

/**
 * Every property is read only inside invoke. A suggestedFontSizesStatus of VALID makes invoke use
 * suggestedFontSizes exactly as given, and any other status makes it filter and sort them first.
 */
class AutoSizeTextLayout(
    private val color: Color,
    private val baseTextStyle: TextStyle,
    private val fontStyle: FontStyle?,
    private val fontWeight: FontWeight?,
    private val fontFamily: FontFamily?,
    private val letterSpacing: TextUnit,
    private val textDecoration: TextDecoration?,
    private val alignment: Alignment,
    private val lineSpacingRatio: Float,
    private val text: AnnotatedString,
    private val maxLines: Int,
    private val softWrap: Boolean,
    private val minTextSize: TextUnit,
    private val maxTextSize: TextUnit,
    private val stepGranularity: TextUnit,
    private val overflow: TextOverflow,
    private val minLines: Int,
    private val inlineContents: ImmutableWrapper<Map<String, InlineTextContent>>,
    private val onTextLayout: (TextLayoutResult) -> Unit,
    private val suggestedFontSizesStatus: SuggestedFontSizesStatus,
    private val suggestedFontSizes: ImmutableWrapper<List<TextUnit>>
) : @Composable BoxWithConstraintsScope.() -> Unit {
    @Composable
    override fun invoke(constraintScope: BoxWithConstraintsScope) {
        // An explicit argument wins over baseTextStyle only when it is non-null or specified. The
        // merged base is then added onto LocalTextStyle.current, so its specified fields override
        // the ambient ones.
        val mergedStyle =
            LocalTextStyle.current +
                    baseTextStyle.copy(
                        color = color.takeIf { c -> c.isSpecified }
                            ?: baseTextStyle.color,
                        fontStyle = fontStyle ?: baseTextStyle.fontStyle,
                        fontWeight = fontWeight ?: baseTextStyle.fontWeight,
                        fontFamily = fontFamily ?: baseTextStyle.fontFamily,
                        letterSpacing = letterSpacing.takeIf { t -> !t.isUnspecified }
                            ?: baseTextStyle.letterSpacing,
                        textDecoration = textDecoration ?: baseTextStyle.textDecoration,
                        // The text alignment follows the horizontal part of the box alignment.
                        textAlign =
                            when (alignment) {
                                // Only the nine predefined Alignment constants are matched, by
                                // equality, and any other Alignment value falls through to Start.
                                Alignment.TopStart, Alignment.CenterStart, Alignment.BottomStart ->
                                    TextAlign.Start

                                Alignment.TopCenter, Alignment.Center, Alignment.BottomCenter ->
                                    TextAlign.Center

                                Alignment.TopEnd, Alignment.CenterEnd, Alignment.BottomEnd ->
                                    TextAlign.End

                                else -> TextAlign.Start
                            },
                    )
        val layoutDirection = LocalLayoutDirection.current
        val density = LocalDensity.current
        val fontFamilyResolver = LocalFontFamilyResolver.current
        val textMeasurer = rememberTextMeasurer()
        // A NaN, infinite or below-1 ratio becomes 1, so line height is never less than font size.
        // For example, 0.8 becomes 1, while 1.2 at 20.sp gives a 24.sp line height.
        val lineSpacing = lineSpacingRatio.takeIf { it.isFinite() && it >= 1f } ?: 1f
        // Tells whether the text laid out at the given font size fits into the box.
        val fitTextLayout: (TextUnit) -> Boolean =
            remember(
                constraintScope,
                text,
                mergedStyle,
                lineSpacing,
                maxLines,
                layoutDirection,
                softWrap,
                density,
                fontFamilyResolver,
                textMeasurer
            ) {
                { fontSize ->
                    val layoutResult =
                        textMeasurer.measure(
                            text = text,
                            style = mergedStyle.copy(fontSize = fontSize, lineHeight = fontSize * lineSpacing),
                            softWrap = softWrap,
                            maxLines = maxLines,
                            constraints = constraintScope.constraints,
                            layoutDirection = layoutDirection,
                            density = density,
                            fontFamilyResolver = fontFamilyResolver
                        )
                    // The text fits only if the layout neither exceeds the box constraints nor
                    // gets cut by maxLines. The surrounding remember rebuilds this lambda only
                    // when one of its keys changes, which keeps it stable across recompositions.
                    !layoutResult.hasVisualOverflow
                }
            }
        // Non-sp units are dropped, an empty result becomes null and the rest is sorted ascending,
        // so [18.sp, 1.em, 12.sp] gives [12.sp, 18.sp] and [1.em] gives null.
        val sortedFontSizes: List<TextUnit>? =
            if (suggestedFontSizesStatus == SuggestedFontSizesStatus.VALID) {
                suggestedFontSizes.value
            } else {
                remember(suggestedFontSizes) {
                    suggestedFontSizes.value.filter { t -> t.isSp }.takeIf { it.isNotEmpty() }
                        ?.sortedBy { t -> t.value }
                }
            }

        // This is null both when there is no usable suggested list and when findElectedValue
        // returns null for it.
        val elected: TextUnit? =
            sortedFontSizes?.let { fontSizes ->
                findElectedValue(
                    fontSizes,
                    fitTextLayout
                )
            }

        // Each Int candidate is treated as pixels and converted to sp through the current density.
        // The converter is remembered per density so the same lambda instance is passed on each
        // recomposition.
        val finalFontSize =
            elected
                ?: findBestFontSize(
                    rememberCandidateFontSizesIntProgress(
                        density,
                        DpSize(
                            width = constraintScope.maxWidth,
                            height = constraintScope.maxHeight
                        ),
                        minTextSize,
                        maxTextSize,
                        stepGranularity
                    ),
                    remember(density) {
                        { candidateFontSize: Int ->
                            with(density) { candidateFontSize.toSp() }
                        }
                    },
                    fitTextLayout
                )

        // A zero result only logs a warning, and the Text below is still composed at that size.
        if (finalFontSize == 0.sp)

            Log.w(
                "AutoSizeText",
                "The text cannot be displayed. Please consider the following options:\n" +
                        "  1. Providing 'suggestedFontSizes' with smaller values that can be utilized.\n" +
                        "  2. Decreasing the 'stepGranularityTextSize' value.\n" +
                        "  3. Adjusting the 'minTextSize' parameter to a suitable value and ensuring the overflow parameter is set to \"TextOverflow.Ellipsis\"."
            )

        // Overflow, minLines and inline content apply only here and play no part in the fit test.
        Text(
            text = text,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            inlineContent = inlineContents.value,
            onTextLayout = onTextLayout,
            style = mergedStyle.copy(fontSize = finalFontSize, lineHeight = finalFontSize * lineSpacing)
        )
    }
}
