/*
 * Pairs the software keyboard controller with an observed open/closed state, so callers can hide
 * the keyboard and suspend until that state reports Closed.
 */
package com.syrinia.core.compose.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.flow.first

class KeyboardController(
  val softwareController: SoftwareKeyboardController?,
  val isKeyboardVisible: State<KeyboardState>,
) {
  private suspend fun awaitKeyboardDismissed() {
    // snapshotFlow re-reads the State after each snapshot change, and first suspends until a
    // Closed value is seen.
    snapshotFlow { isKeyboardVisible.value }.first { it == KeyboardState.Closed }
  }

  suspend fun dismiss() {
    // When the state is not Opened, dismiss returns at once without hiding or waiting.
    if (isKeyboardVisible.value == KeyboardState.Opened) {
      softwareController?.hide()
      awaitKeyboardDismissed()
    }
  }
}

/** A [KeyboardController] over this composition's software keyboard and its open/closed state. */
@Composable
fun rememberKeyboardController(): KeyboardController {
  val softwareController = LocalSoftwareKeyboardController.current
  val keyboardState = keyboardAsState()
  return remember(softwareController, keyboardState) { KeyboardController(softwareController, keyboardState) }
}
