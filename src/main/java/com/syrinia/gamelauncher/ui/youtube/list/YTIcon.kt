/*
 * Draws the YouTube logo from R.drawable.ic_youtube with the caller's modifier. Its content
 * description is null, so accessibility services treat it as decorative.
 */
package com.syrinia.gamelauncher.ui.youtube.list

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.syrinia.gamelauncher.R

@Composable
fun YTIcon(modifier: Modifier = Modifier) {
    Image(
        modifier = modifier,
        painter = painterResource(id = R.drawable.ic_youtube),
        contentDescription = null,
    )
}
