/*
 * Click handler that sets the held visibility state to true; calling it again leaves it true.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.runtime.MutableState

class CommentVisibilityAction(
    private val visibilityState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        visibilityState.value = true
    }
}
