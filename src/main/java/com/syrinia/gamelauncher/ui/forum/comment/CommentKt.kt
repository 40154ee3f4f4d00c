/*
 * Builds a comment's display text: an optional bold blue reply mention, tagged with the replied
 * user's id for click handling, then the translated or original body.
 */
package com.syrinia.gamelauncher.ui.forum.comment

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.syrinia.core.compose.theme.blue
import com.syrinia.core.model.TranslateState

const val REPLY_USER_ANNOTATION_TAG = "replyUser"

fun Comment.buildUserTagAnnotatedString() = buildAnnotatedString {
    this@buildUserTagAnnotatedString.replyUser?.let { replyUser ->
        pushStringAnnotation(
            tag = REPLY_USER_ANNOTATION_TAG,
            annotation = replyUser.id.orEmpty()
        )

        withStyle(SpanStyle(color = blue, fontWeight = FontWeight.Bold)) {
            append("@${replyUser.displayName} ")
        }

        // Closes the annotation so it covers only the mention, not the body text.
        pop()
    }

    // Translated text is shown only when the state is TRANSLATED and the text is non-null;
    // otherwise content is shown.
    append(
        text = if (this@buildUserTagAnnotatedString.translateResult.translateState == TranslateState.TRANSLATED) {
            this@buildUserTagAnnotatedString.translateResult.translatedText
        } else {
            this@buildUserTagAnnotatedString.content
        } ?: this@buildUserTagAnnotatedString.content
    )
}
