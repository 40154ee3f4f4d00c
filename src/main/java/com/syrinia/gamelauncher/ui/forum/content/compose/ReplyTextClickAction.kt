package com.syrinia.gamelauncher.ui.forum.content.compose

/**
 * Click action for reply text component
 */
private class ReplyTextClickAction(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Forwards the click to onClick with no arguments or extra handling.
        onClick()
    }
}
