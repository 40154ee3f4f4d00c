/*
 * Wraps a Modifier so that a tap reports the comment's userId through onAuthorClick, passing the
 * work to CommentAuthorClickAction and showing no press indication.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.forum.comment.Comment

/**
 * Ripple-free click modifier that passes the comment author's user id
 */
private class AuthorClickModifier(
    private val onAuthorClick: (String) -> Unit,
    private val comment: Comment
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so one interaction source persists across recompositions at this call site
        // instead of being recreated each time.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = CommentAuthorClickAction(onAuthorClick, comment),
        )
    }
}
