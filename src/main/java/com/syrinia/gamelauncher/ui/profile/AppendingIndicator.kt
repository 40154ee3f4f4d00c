/*
 * Draws a full-width row with 12 dp padding on every side, holding a circular progress indicator.
 */
package com.syrinia.gamelauncher.ui.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AppendingIndicator(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.TopStart) {
        // Modifier.align(Center) overrides the box's TopStart contentAlignment for this child, so
        // the spinner is centered both ways.
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}
