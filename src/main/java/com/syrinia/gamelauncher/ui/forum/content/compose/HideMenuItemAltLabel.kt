/*
 * Shows the localized hide string in white as a row label whose text is centred across the full
 * row width.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.syrinia.gamelauncher.R

@Composable
fun RowScope.HideMenuItemAltLabel() {
	// fillMaxWidth gives the text the whole row width, so TextAlign.Center centres it in the row
	// rather than only within its own bounds.
	Text(
		text = stringResource(id = R.string.hide),
		modifier = Modifier.fillMaxWidth(),
		color = Color.White,
		textAlign = TextAlign.Center
	)
}
