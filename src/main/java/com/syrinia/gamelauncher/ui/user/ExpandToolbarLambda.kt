/*
 * Starts a coroutine in the given scope that waits 100 milliseconds and then expands the
 * collapsing toolbar.
 */
package com.syrinia.gamelauncher.ui.user

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarState

private fun ExpandToolbarLambda(
  scope: CoroutineScope,
  toolbarState: CollapsingToolbarState,
) {
  scope.launch {
    delay(100)
    toolbarState.expand(0)
  }
}
