/*
 * Turns the font fields of a Compose SpanStyle into an Android typeface span, delegating font
 * lookup to the supplied provider so this class only fills in defaults and attaches the span. The
 * file-level suppression lets it use declarations Kotlin would otherwise reject as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.span

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/**
 * Resolves a [Typeface] from the font attributes of a [SpanStyle] and sets it
 * as a [TypefaceSpan] on the given range of [spannable].
 */
class SpanStyleTypefaceSpanner(
    private val spannable: Spannable,
    private val typefaceProvider: (
        fontFamily: FontFamily?,
        fontWeight: FontWeight,
        fontStyle: FontStyle,
        fontSynthesis: FontSynthesis
    ) -> Typeface
) : (SpanStyle, Int, Int) -> Unit {
    override fun invoke(spanStyle: SpanStyle, start: Int, end: Int) {
        val fontFamily = spanStyle.fontFamily
        // Missing weight, style and synthesis fall back to Normal, Normal and All, while
        // fontFamily stays nullable and is passed on as null.
        val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
        val fontStyle = spanStyle.fontStyle ?: FontStyle.Normal
        val fontSynthesis = spanStyle.fontSynthesis ?: FontSynthesis.All

        val typeface = typefaceProvider(
            fontFamily,
            fontWeight,
            fontStyle,
            fontSynthesis
        )

        // Exclusive on both ends, so text inserted exactly at start or end is not covered by the
        // span.
        spannable.setSpan(
            TypefaceSpan(typeface),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
