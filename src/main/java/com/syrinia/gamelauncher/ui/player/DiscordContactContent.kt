/*
 * Emits a 20dp ic_letter icon, a 10dp gap, and the contact_us_discord string, all in
 * secondaryBlue, as children of the caller's Row.
 */
package com.syrinia.gamelauncher.ui.player

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.extension.widthSpacer
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.secondaryBlue
import com.syrinia.gamelauncher.R

/**
 * As a RowScope extension it adds no container, so it can only be called inside a Row and takes
 * that Row's alignment and spacing.
 */
@Composable
fun RowScope.DiscordContactContent() {
    val iconSize = 20.dp
    Icon(
        painter = painterResource(R.drawable.ic_letter),
        contentDescription = null,
        modifier = Modifier.size(iconSize),
        tint = secondaryBlue
    )
    widthSpacer(10.dp)
    Text(
        text = stringResource(id = R.string.contact_us_discord),
        color = secondaryBlue,
        style = OXOTheme.typography.body2
    )
}
