/*
 * Private lazy-grid item content for the premium section heading: white p2 text with 4 dp of space
 * above and below it.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

@Composable
private fun LazyGridItemScope.OxoPremiumLabelLambda() {
    // This leading gap keeps the heading apart from whatever comes before it in the grid.
    Spacer(modifier = Modifier.height(4.dp))
    Text(
        stringResource(R.string.oxo_premium),
        style = OXOTheme.typography.p2,
        color = Color.White,
    )
    Spacer(modifier = Modifier.height(4.dp))
}
