/*
 * Draws a line of text with a caller-supplied composable icon in front of it, using Compose inline
 * content. The annotated string reserves a slot under a fixed key, and the Text's inlineContent
 * map fills that slot with the icon.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.em
import androidx.core.content.ContextCompat
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.R

@Composable
fun InlineIconText(
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit,
    text: String,
    color: Color = Color.White,
    textStyle: TextStyle
) {
    // This key ties the slot reserved in the annotated string to its entry in the inlineContent
    // map below.
    val id = "ic_information"

    // The icon is placed in front of the text as inline content
    val text = buildAnnotatedString {
        appendInlineContent(id)
        append(text)
    }

    Text(
        modifier = modifier,
        text = text,
        color = color,
        style = textStyle,
        inlineContent = mapOf(
            id to InlineTextContent(
                Placeholder(
                    width = 1.4.em,
                    height = 0.9.em,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                )
            ) {
                // The Box fills the placeholder and centres the icon, so an icon smaller than the
                // slot sits in its middle.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    icon.invoke()
                }
            }
        )
    )
}

@Preview
@Composable
fun PreviewInlineIconText() {
    OXOTheme {
        val context = LocalContext.current
        // When the drawable is missing, return@OXOTheme leaves only the theme lambda.
        val icon = ContextCompat.getDrawable(context, R.drawable.ic_information) ?: return@OXOTheme
    }
}
