/*
 * Draws a user's bio row. When the bio is empty, it shows a placeholder label and an edit icon,
 * and a tap anywhere on the row calls onPlaceholderClick. Otherwise the text goes to
 * ExpandableText, capped at maxLines, and a long press copies it. Expansion state belongs to the
 * caller: isExpand comes in, and taps are reported back through the two expand callbacks.
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.syrinia.core.compose.extension.onLongPressedCopyText
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.widget.ExpandableText
import com.syrinia.gamelauncher.R

/**
 * Holds no state of its own, so the caller must change isExpand when the callbacks fire or the
 * text never expands.
 */
@Composable
fun Bio(
    bio: String,
    isExpand: Boolean,
    onPlaceholderClick: () -> Unit,
    onExpandClick: () -> Unit,
    onExpanded: () -> Unit,
    modifier: Modifier = Modifier,
    maxLines: Int = 3,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 8.dp)
            // click without ripple, only active while the bio is empty
            .then(
                Modifier.composed {
                    // The arguments are the interaction source, a null indication and the enabled
                    // flag; composed is used because remember needs a composable context, and it
                    // keeps one interaction source across recompositions.
                    clickable(
                        remember { MutableInteractionSource() },
                        null,
                        bio.isEmpty()
                    ) {
                        onPlaceholderClick()
                    }
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only emptiness is checked, so a bio of just spaces, such as "  ", still goes to
        // ExpandableText.
        if (bio.isEmpty()) {
            Text(
                text = stringResource(R.string.bio_input_placeholder),
                color = Color.White,
                style = OXOTheme.typography.body2,
            )
            Icon(
                painterResource(R.drawable.ic_edit), null,
                modifier = Modifier
                    .padding(4.dp)
                    .size(14.dp),
                tint = Color.White
            )
        } else {
            // The names cross over here: onExpandClick becomes ExpandableText's onReadMoreClick,
            // while onExpanded becomes its onExpandClick.
            ExpandableText(
                text = bio,
                expanded = isExpand,
                modifier = Modifier.onLongPressedCopyText(bio, stringResource(R.string.copied)),
                textStyle = OXOTheme.typography.body3.copy(
                    color = Color.White,
                    fontSize = 12.sp,
                    lineHeight = 1.6.em
                ),
                maxLines = maxLines,
                readMoreStyle = SpanStyle(
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold
                ),
                onReadMoreClick = onExpandClick,
                onExpandClick = onExpanded
            )
        }
    }
}

@Preview
@Composable
fun PreviewBio() {
    // The body is empty, so the preview shows the theme without any Bio.
    OXOTheme {

    }
}
