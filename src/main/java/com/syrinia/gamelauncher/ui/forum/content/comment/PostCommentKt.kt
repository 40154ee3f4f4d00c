/*
 * Builds a comment's display text as an annotated string: an optional bold blue @mention of the
 * replied-to user, then the comment body. The mention carries a string annotation so a click
 * handler can find that user's id by tag.
 */
package com.syrinia.gamelauncher.ui.forum.content.comment

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.syrinia.core.compose.theme.blue
import com.syrinia.core.model.TranslateState

const val REPLY_USER_ANNOTATION_TAG = "replyUser"

fun PostComment.buildUserTagAnnotatedString(): AnnotatedString = buildAnnotatedString {
    if (replyUser != null) {
        // A null user id still gets an annotation, so the mention span stays tagged even without
        // an id.
        pushStringAnnotation(REPLY_USER_ANNOTATION_TAG, replyUser.id ?: "")
        withStyle(
            SpanStyle(
                color = blue,
                fontWeight = FontWeight.Bold
            )
        ) {
            append("@${replyUser.displayName} ")
        }
        // Popping here closes the annotation so it covers only the mention, not the comment body
        // appended after it.
        pop()
    }

    // Falls back to the original content when no translation text is available
    append(
        text = (if (translateResult.translateState == TranslateState.TRANSLATED) translateResult.translatedText else content)
            ?: content
    )
}
