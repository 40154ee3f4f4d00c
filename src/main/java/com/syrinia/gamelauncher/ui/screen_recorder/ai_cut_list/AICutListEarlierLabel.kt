/*
 * Shows the localized "earlier" section label as a lazy grid item, in light grey body3 text.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.gamelauncher.R

@Composable
fun LazyGridItemScope.AICutListEarlierLabel() {
    // No padding or alignment is set here, so the calling grid item decides spacing and placement.
    Text(
        stringResource(R.string.earlier),
        color = lightGrey,
        style = OXOTheme.typography.body3
    )
}
