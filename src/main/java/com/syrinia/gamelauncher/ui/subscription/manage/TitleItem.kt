/*
 * Emits the manage-screen title as a lazy list item: white text in the h3 style, followed by 12 dp
 * of vertical space.
 */
package com.syrinia.gamelauncher.ui.subscription.manage

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.R

object TitleItem {
    
    @Composable
    operator fun LazyItemScope.invoke() {
        Text(
                text  = stringResource(id = R.string.subscription_manage_title),
                style = OXOTheme.typography.h3,
                color = Color.White)
        // The spacer belongs to this item, so the gap below the title scrolls along with it.
        Spacer(modifier = Modifier.height(12.dp))
    }
}
