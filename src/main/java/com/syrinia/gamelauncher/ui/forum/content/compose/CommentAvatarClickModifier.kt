/*
 * Makes a given modifier clickable so that a tap reports the comment author's id through
 * CommentAvatarClickAction, with no visual press feedback.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.forum.content.comment.PostComment

private class CommentAvatarClickModifier(
    private val onUserClick: (String) -> Unit,
    private val comment: PostComment,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Calls remember, so it must run during composition; the same interaction source is kept
        // across recompositions at this call site, and indication = null draws no press effect.
        return modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = CommentAvatarClickAction(onUserClick, comment)
        )
    }
}
