/*
 * Appends a 2 dp border in themePurple, shaped as a rectangle with 8 dp rounded corners, to
 * whatever modifier chain it receives.
 */
package com.syrinia.gamelauncher.ui.subscription.entry

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.themePurple

internal object PurpleBorderModifier : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier =
        modifier.border(width = 2.dp, color = themePurple, shape = RoundedCornerShape(8.dp))
}
