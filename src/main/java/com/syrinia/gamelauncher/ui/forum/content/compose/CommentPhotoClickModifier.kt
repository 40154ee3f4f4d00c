/*
 * Makes a given modifier clickable so that a tap fires a CommentPhotoClickAction built from the
 * comment and the photo callback.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.forum.comment.Comment.PostComment

private class CommentPhotoClickModifier(
    private val onPhotoClick: (String) -> Unit,
    private val comment: PostComment,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Calls remember, so it must run during composition; the interaction source persists
        // across recompositions, and a null indication draws no press effect.
        return modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = CommentPhotoClickAction(comment, onPhotoClick)
        )
    }
}
