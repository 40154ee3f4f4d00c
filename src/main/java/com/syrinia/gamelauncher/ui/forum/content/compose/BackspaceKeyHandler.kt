/*
 * Turns a Backspace press on an already empty text into a callback, and lets the handler consume
 * only that press, so deleting the last character never counts as such a press.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

class BackspaceKeyHandler(
    private val onBackspaceOnEmpty: () -> Unit,
    private val stringState: MutableState<String>,
) : (KeyEvent) -> Boolean {

    private var emptyOnKeyDown = false

    override fun invoke(event: KeyEvent): Boolean {
        if (event.type == KeyEventType.KeyDown && event.key == Key.Backspace) {
            // Snapshot of emptiness taken on key down; it stays set until the next Backspace key
            // down.
            emptyOnKeyDown = stringState.value.length == 0
        }
        return if (event.type == KeyEventType.KeyUp && event.key == Key.Backspace) {
            // True only for a string that was already zero-length when the key went down.
            val editable = emptyOnKeyDown && stringState.value.length == 0
            // Example: with "a" in the field, key down records false, the character is removed,
            // and key up finds an empty string yet returns false, leaving the event unconsumed.
            if (editable) {
                onBackspaceOnEmpty()
                true
            } else {
                false
            }
        } else {
            false
        }
    }
}
