/*
 * Turns an HTML string into a styled Spanned for text views, picking the platform call by API
 * level.
 */
package com.syrinia.gamelauncher.utils

import android.os.Build
import android.text.Html
import android.text.Spanned

object TextViewUtils {
    fun formatHTML(string: String): Spanned {
        // Compact mode needs API 24, so older devices fall back to the legacy one-argument call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(string, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(string)
        }
    }
}
