/*
 * Draws a flat top app bar with a large white title and a back-arrow button that invokes
 * onNavigateUp; its colors come from the current MaterialTheme.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.syrinia.core.compose.theme.OXOTheme

@Composable
fun SimpleToolbar(
    title: String,
    onNavigateUp: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The bar uses the theme's background color with zero elevation, so it casts no shadow over
    // the screen.
    TopAppBar(
        title = {
            Text(
                title,
                color = Color.White,
                style = OXOTheme.typography.h2.copy(fontSize = 28.sp)
            )
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onNavigateUp) {
                // A null contentDescription makes the arrow decorative to accessibility services;
                // its tint follows onBackground rather than the white content color.
                Icon(
                    Icons.Default.ArrowBack,
                    contentDescription = null,
                    tint = MaterialTheme.colors.onBackground
                )
            }
        },
        backgroundColor = MaterialTheme.colors.background,
        contentColor = Color.White,
        elevation = 0.dp,
    )
}
