/*
 * Renders the string_delete_comment_check resource as white text with no modifier, so the caller
 * decides its size and placement.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.gamelauncher.R

@Composable
fun DeleteCommentCheckText() {
	Text(
		text = stringResource(id = R.string.string_delete_comment_check),
		color = Color.White
	)
}
