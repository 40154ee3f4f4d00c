/*
 * Draws a close icon button that calls onClose on tap. The caller's modifier gets a 16dp size, and
 * the default Close icon sits 4dp inside that box, tinted with the current LocalContentColor so it
 * matches surrounding content.
 */
package com.syrinia.core.compose.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    IconButton(
        modifier = modifier.size(16.dp),
        onClick = onClose,
    ) {
        Icon(
            modifier = Modifier.padding(4.dp),
            imageVector = Icons.Default.Close,
            contentDescription = null,
            tint = LocalContentColor.current
        )
    }
}
