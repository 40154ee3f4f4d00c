/*
 * Shows the delete-comment confirmation text from string resources in white, with one shared
 * instance held in the companion object for reuse.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.gamelauncher.R

class DeleteCommentCheckText {

    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(id = R.string.string_delete_comment_check),
            color = Color.White
        )
    }

    companion object {
        @JvmField
        val instance = DeleteCommentCheckText()
    }

}
