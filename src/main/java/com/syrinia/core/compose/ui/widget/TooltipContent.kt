package com.syrinia.core.compose.ui.widget

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.resource.R

internal object TooltipContent {

    /**
     * Asks for a 300dp width, and onClick is a no-op, so "got it" changes nothing.
     */
    val instance: @Composable () -> Unit = {
        Tooltip(
            title = stringResource(id = R.string.tooltips_title_synced),
            description = stringResource(id = R.string.tooltips_description_synced),
            modifier = Modifier.width(300.dp),
            onClick = {}
        )
    }
}
