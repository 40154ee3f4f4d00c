/*
 * Renders the localized confirm string as white text, and can only be called from row content such
 * as a button's slot.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.gamelauncher.R

@Composable
fun RowScope.ConfirmButtonText() {
	Text(
		text = stringResource(id = R.string.string_confirm),
		color = Color.White
	)
}
