/*
 * Private lazy-grid item content that shows the basic cover heading in white p2 text, followed by
 * a small gap before the next content.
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
private fun LazyGridItemScope.BasicCoverLabelLambda() {
    Text(
        stringResource(R.string.basic_cover),
        style = OXOTheme.typography.p2,
        color = Color.White,
    )
    // Puts 4 dp between the heading and whatever the grid shows after it.
    Spacer(Modifier.height(4.dp))
}
