/*
 * Shows the localized confirm string in white as row content, such as the content slot of a
 * Material button.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.gamelauncher.R

@Composable
fun RowScope.ConfirmButtonLabel() {
	Text(
		text = stringResource(id = R.string.string_confirm),
		color = Color.White
	)
}
