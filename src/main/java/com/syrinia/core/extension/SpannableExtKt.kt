@file:JvmName("SpannableExtKt")

package com.syrinia.core.extension

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import timber.log.Timber

/**
 * Sets a link in text with [keyword] to be a special clickable span.
 * When that span is clicked, then [onClick] is invoked.
 *
 * @param keyword Keyword to hyperlink in [SpannableString].
 * @param color Color to be applied to [keyword].
 * @param onClick Action to perform when [keyword] is clicked.
 */
public fun SpannableString.setLink(keyword: String, @ColorInt color: Int, onClick: () -> Unit) {
    // Only the first occurrence of keyword is linked.
    val startIndex = indexOf(keyword)
    if (startIndex == -1) {
        Timber.w("keyword $keyword can not be found in string")
        return
    }
    val endIndex = startIndex + keyword.length
    setSpan(
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick.invoke()
                // Redraws the widget so the text reflects the click.
                widget.invalidate()
            }

            override fun updateDrawState(ds: TextPaint) {
                // super is not called, so the default link color and underline are never applied.
                // The ForegroundColorSpan below supplies the color instead.
                ds.isUnderlineText = false // do not draw underline
            }
        },
        startIndex,
        endIndex,
        0,
    )
    setSpan(
        ForegroundColorSpan(color),
        startIndex,
        endIndex,
        0,
    )
}
