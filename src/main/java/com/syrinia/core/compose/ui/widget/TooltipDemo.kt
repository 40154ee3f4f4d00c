/*
 * Shows a Tooltip with the synced title and description strings, a fixed 300dp width, and
 * TooltipExtraContent as its extra content.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.resource.R

@Composable
public fun TooltipDemo() {
    // stringResource resolves against the current configuration, so the text follows the device
    // locale.
    Tooltip(
        title = stringResource(id = R.string.tooltips_title_synced),
        description = stringResource(id = R.string.tooltips_description_synced),
        modifier = Modifier.width(300.dp),
        extraContent = TooltipExtraContent,
    )
}
