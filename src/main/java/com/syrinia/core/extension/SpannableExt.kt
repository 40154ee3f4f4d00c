/*
 * Makes the first occurrence of a keyword in a SpannableString a clickable, coloured link with no
 * underline. A missing keyword is only logged.
 */
package com.syrinia.core.extension

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import timber.log.Timber

fun SpannableString.setLink(keyword: String, @ColorInt colorCode: Int, onClick: () -> Unit) {
    val startIndexOfKeyword = indexOf(keyword)
    if (startIndexOfKeyword == -1) {
        Timber.w("keyword $keyword can not be found in string")
        return
    }
    // The end index is exclusive: "Terms" found at index 10 spans 10 until 15.
    val endIndexOfKeyword = startIndexOfKeyword + keyword.length
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke()
            widget.invalidate()
        }

        // Overriding without calling super drops the default link styling, so the colour comes
        // only from the ForegroundColorSpan below.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }, startIndexOfKeyword, endIndexOfKeyword, 0)
    setSpan(
        ForegroundColorSpan(colorCode),
        startIndexOfKeyword,
        endIndexOfKeyword,
        0
    )
}
