/*
 * Shows the localized return_to_prev_page string in the theme's cta typography, as row content
 * such as a button's slot.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

@Composable
fun RowScope.ReturnToPrevPageButtonAltText() {
	Text(
		text = stringResource(id = R.string.return_to_prev_page),
		style = OXOTheme.typography.cta,
	)
}
