/*
 * Supplies a lazy-list item showing an indeterminate spinner centered across the full row width.
 */
package com.syrinia.gamelauncher.ui.forum.community

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * fillMaxWidth gives the Box the whole row so that center alignment places the spinner mid-row,
 * and the 12dp vertical padding adds space above and below it.
 */
internal val CommunityRouteLambda5: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
    ) {
        // align is available here only because the call sits inside the Box's content scope.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
