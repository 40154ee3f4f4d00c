package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.runtime.MutableState

/**
 * Click action for a comment item that sets the state to true
 */
private class ShowCommentMenuAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // This action only opens the menu; it never sets false.
        state.value = true
    }
}
