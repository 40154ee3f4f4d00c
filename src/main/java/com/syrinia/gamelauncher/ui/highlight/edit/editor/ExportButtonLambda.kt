/*
 * Provides row-scoped content for an export button: a share icon followed by the localized export
 * label in the theme's call-to-action style.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

internal class ExportButtonLambda {
    companion object {
        /**
         * The icon is fixed at 16 dp and set 8 dp from the label. With no tint given, the Material
         * 3 Icon takes the surrounding content colour, as the Text does, so the icon and label
         * share the button's colour.
         */
        internal val instance: @Composable RowScope.() -> Unit = {
            Icon(
                painter = painterResource(id = R.drawable.ic_recorder_share),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = stringResource(id = R.string.export), style = OXOTheme.typography.cta)
        }
    }
}
