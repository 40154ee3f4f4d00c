/*
 * Holds a row-scoped composable that lays out a purple icon and the localized start text side by
 * side. Both parts share themePurple, so changing that one theme color recolors the whole row.
 */
package com.syrinia.gamelauncher.ui.dialog

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.extension.widthSpacer
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.gamelauncher.R

object InAppFreeTrialIconRow {
    /**
     * The nested Row keeps icon and text centered on one vertical line, whatever the outer
     * RowScope's alignment is.
     */
    val instance: @Composable RowScope.() -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is marked decorative with a null description, since the text next to it
            // already states the action; its 20.dp size keeps it near the h4 text height.
            Icon(
                painterResource(id = R.drawable.ic_ai),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = themePurple
            )
            // Adds a fixed 8.dp gap between the icon and the text.
            widthSpacer(8.dp)
            Text(
                stringResource(id = R.string.start_ai_cut),
                color = themePurple,
                style = OXOTheme.typography.h4
            )
        }
    }
}
