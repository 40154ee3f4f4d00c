/*
 * Shows the localized report string in white as a row label that fills the row and centres its
 * text.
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
fun RowScope.ReportMenuItemLabel() {
	// Without fillMaxWidth the text would wrap its content, and TextAlign.Center would only act
	// within that narrow width.
	Text(
		text = stringResource(id = R.string.string_report),
		modifier = Modifier.fillMaxWidth(),
		color = Color.White,
		textAlign = TextAlign.Center
	)
}
