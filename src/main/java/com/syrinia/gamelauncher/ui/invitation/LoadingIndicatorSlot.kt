/*
 * Shows a circular progress spinner inside a full-width box padded 12 dp on every side, for use as
 * an item in a lazy list.
 */
package com.syrinia.gamelauncher.ui.invitation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LoadingIndicatorSlot {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            contentAlignment = Alignment.TopStart
        ) {

            // align(Center) on the spinner overrides the box's TopStart contentAlignment for this
            // child, centering it across the full width.
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
            )

        }
    }
}
