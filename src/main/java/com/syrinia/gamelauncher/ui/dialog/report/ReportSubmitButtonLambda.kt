/*
 * Supplies button content as a composable invoked with a RowScope, drawing the localized submit
 * label in white with the theme's call-to-action style.
 */
package com.syrinia.gamelauncher.ui.dialog.report

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

object ReportSubmitButtonLambda {

        @Composable
        operator fun invoke(scope: RowScope) {
            Text(
                text = stringResource(R.string.string_submit),
                color = Color.White,
                style = OXOTheme.typography.cta
            )
        }
    }
