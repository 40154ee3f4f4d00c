/*
 * Renders the import_videos string as a white call-to-action label in the theme's cta style. It
 * takes a RowScope, so it can be passed as the content of a row-based button.
 */
package com.syrinia.gamelauncher.ui.youtube.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

object ChannelImportButtonLambda {
	@Composable
	operator fun invoke(scope: RowScope) {
		Text(
			text = stringResource(R.string.import_videos),
			color = Color.White,
			style = OXOTheme.typography.cta,
		)
	}
}
