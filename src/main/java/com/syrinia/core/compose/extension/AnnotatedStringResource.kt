package com.syrinia.core.compose.extension

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/** The tag under which each `<a href>` of a string resource is annotated with its URL. */
const val URL_ANNOTATION_TAG = "/"

private val FORMAT_SPECIFIER = Regex("%(?:(\\d+)\\$)?([sd%])")

/**
 * Reads a string resource keeping its `<b>`, `<i>` and `<a href>` markup as styles and URL
 * annotations, then fills its `%1$s`-style placeholders with [args] the way getString does.
 */
@Composable
fun annotatedStringResource(@StringRes id: Int, vararg args: Any): AnnotatedString {
    val resources = LocalContext.current.resources
    return remember(id, *args) { resources.getText(id).toAnnotatedString().format(args) }
}

private fun CharSequence.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    append(this@toAnnotatedString.toString())
    val spanned = this@toAnnotatedString as? Spanned ?: return@buildAnnotatedString
    for (span in spanned.getSpans(0, spanned.length, Any::class.java)) {
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)
        when {
            span is URLSpan -> addStringAnnotation(URL_ANNOTATION_TAG, span.url, start, end)
            span is StyleSpan && span.style == Typeface.BOLD ->
                addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
            span is StyleSpan && span.style == Typeface.ITALIC ->
                addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
        }
    }
}

/** Replaces each placeholder by its argument; the markup around it stays where it was. */
private fun AnnotatedString.format(args: Array<out Any>): AnnotatedString = buildAnnotatedString {
    var last = 0
    var next = 0
    for (match in FORMAT_SPECIFIER.findAll(this@format.text)) {
        append(this@format.subSequence(last, match.range.first))
        val (index, conversion) = match.destructured
        append(
            when {
                conversion == "%" -> "%"
                index.isNotEmpty() -> args[index.toInt() - 1].toString()
                else -> args[next++].toString()
            }
        )
        last = match.range.last + 1
    }
    append(this@format.subSequence(last, this@format.length))
}
