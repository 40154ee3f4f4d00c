/*
 * Shows a styled prefix in front of a text field's value without changing the stored value. filter
 * builds the displayed string and pairs it with PrefixOffsetMapping, so cursor offsets skip past
 * the prefix.
 */
package com.syrinia.core.compose.ui.textfield

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle

class PrefixTransformation(val prefix: String, val prefixStyle: SpanStyle) : VisualTransformation {

    fun buildPrefixAnnotatedString(text: String): AnnotatedString {
        val builder = AnnotatedString.Builder()
        builder.withStyle(prefixStyle) {
            append(prefix)
        }
        builder.append(text)
        return builder.toAnnotatedString()
    }

    override fun filter(text: AnnotatedString): TransformedText {
        // Converting to a String drops any spans the input text carried.
        return TransformedText(buildPrefixAnnotatedString(text.toString()), PrefixOffsetMapping(prefix.length))
    }
}
