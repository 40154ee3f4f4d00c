/*
 * A Compose modifier node that passes focus events to onFocusChanged, but only when the new state
 * differs from the last one it recorded.
 */
package app.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState

class FocusChangeNode(i: Int) : Modifier.Node(), FocusEventModifierNode {
  /**
   * This must be assigned before the first distinct focus event, or the lateinit access throws.
   */
  lateinit var onFocusChanged: (FocusState) -> Unit

  var focusState: FocusState? = null

  // The no-argument form always fails.
  constructor() : this(0) {
    throw NullPointerException()
  }

  override fun onFocusEvent(focusState: FocusState) {
    if (this.focusState != focusState) {
      this.focusState = focusState
      onFocusChanged(focusState)
    }
  }
}
