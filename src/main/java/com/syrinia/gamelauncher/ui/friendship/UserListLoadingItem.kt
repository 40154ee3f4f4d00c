/*
 * Shows a full-width row, padded 12 dp on every side, with a spinner in its middle; the
 * LazyItemScope receiver restricts it to lazy list item content.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.UserListLoadingItem() {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The indicator's own align(Center) overrides the Box's TopStart content alignment for
        // this child.
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}
