/*
 * Supplies a composable RowScope lambda that draws one full-width, centered delete label in pink
 * semibold body2 text.
 */
package com.syrinia.gamelauncher.ui.user.reels

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.pink
import com.syrinia.gamelauncher.R

/**
 * The RowScope is only entered through with(); no row-specific modifier such as weight is used, so
 * the width comes from fillMaxWidth alone.
 */
internal val DeleteItemLambda = @Composable { scope: RowScope ->
    with(scope) {
        Text(
            stringResource(R.string.delete),
            modifier = Modifier.fillMaxWidth(),
            style = OXOTheme.typography.body2.copy(
                color = pink,
                fontWeight = FontWeight.SemiBold
            ),
            textAlign = TextAlign.Center
        )
    }
}
