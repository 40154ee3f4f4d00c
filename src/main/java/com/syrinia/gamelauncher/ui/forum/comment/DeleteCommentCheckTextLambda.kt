/*
 * Holds a stored composable lambda that renders the delete-comment check string in white, so it
 * can be reused as slot content.
 */
package com.syrinia.gamelauncher.ui.forum.comment

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.gamelauncher.R

internal val DeleteCommentCheckTextLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.string_delete_comment_check),
        color = Color.White
    )
}
