/*
 * Shows the localized "today" section label as a lazy grid item.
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
fun LazyGridItemScope.AICutListTodayLabel() {
    // Uses the same light grey body3 style as the earlier label, so both date headings look alike.
    // Spacing comes from the caller.
    Text(stringResource(R.string.today), color = lightGrey, style = OXOTheme.typography.body3)
}
