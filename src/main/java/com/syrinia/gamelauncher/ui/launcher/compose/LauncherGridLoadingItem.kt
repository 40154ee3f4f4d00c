/*
 * Renders a full-width box with 12 dp padding and a spinning progress indicator centered inside
 * it. Because it extends LazyGridItemScope, it can only be called from inside a lazy grid item.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyGridItemScope.LauncherGridLoadingItem() {
   Box(
       modifier = Modifier
           .fillMaxWidth()
           .padding(12.dp)
   ) {
           // The align modifier comes from the Box scope and centers the spinner.
           CircularProgressIndicator(
               modifier = Modifier.align(Alignment.Center)
           )
   }
}
