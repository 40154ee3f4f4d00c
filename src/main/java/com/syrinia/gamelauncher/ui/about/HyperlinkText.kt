/*
 * Renders text in which chosen substrings become styled, tappable links. Each map key is found in
 * the text, styled and tagged with its URL value under the "URL" tag, and a tap looks up that tag
 * at the tapped offset and opens the URL with an ACTION_VIEW intent.
 */
package com.syrinia.gamelauncher.ui.about

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

@Composable
fun HyperlinkText(
    modifier: Modifier = Modifier,
    fullText: String,
    hyperLinks: Map<String, String>,
    style: TextStyle = TextStyle.Default,
    color: Color = Color.Blue,
    fontWeight: FontWeight = FontWeight.Normal,
    decoration: TextDecoration = TextDecoration.None,
    fontSize: TextUnit = TextUnit.Unspecified
) {
    val annotatedString = buildAnnotatedString {
        append(fullText)

        hyperLinks.forEach { (key, value) ->
            val startIndex = fullText.indexOf(key)
            val endIndex = startIndex + key.length

            if (startIndex != -1) {
                addStyle(
                    SpanStyle(
                        color = color,
                        fontWeight = fontWeight,
                        textDecoration = decoration,
                        fontSize = fontSize
                    ), startIndex, endIndex
                )

                // The tag must match the "URL" tag that onClick queries, or taps on this range
                // find nothing.
                addStringAnnotation(
                    tag = "URL",
                    annotation = value,
                    start = startIndex,
                    end = endIndex
                )
            }
        }

        // Applies the font size to the whole text
        addStyle(
            SpanStyle(
                color = Color.Unspecified,
                fontSize = fontSize
            ), start = 0, end = fullText.length
        )
    }

    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current

    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            annotatedString.getStringAnnotations("URL", offset, offset)
                .firstOrNull()?.let { annotation ->
                    val url = annotation.item

                    // Only a tap whose offset falls inside an annotated range reaches this point;
                    // taps on plain text find no annotation and do nothing.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
        }
    )
}
