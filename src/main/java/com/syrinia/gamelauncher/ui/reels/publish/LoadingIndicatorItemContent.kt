/*
 * Shows a circular progress spinner as a lazy-grid item, serving as a loading row inside the grid.
 */
package com.syrinia.gamelauncher.ui.reels.publish

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyGridItemScope.LoadingIndicatorItemContent() {
  // The padding comes first, so the 12dp gap sits outside the item. fillMaxWidth and then
  // wrapContentWidth make the item span the row while the spinner keeps its own size and stays
  // centred.
  CircularProgressIndicator(
    modifier = Modifier
      .padding(vertical = 12.dp)
      .fillMaxWidth()
      .wrapContentWidth(Alignment.CenterHorizontally),
  )
}
