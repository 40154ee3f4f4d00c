/*
 * Click action that passes its fixed value string to the callback when invoked.
 */
package com.syrinia.gamelauncher.ui.notification

class ReelCommentClickAction(
    private val onClick: (reelId: String) -> Unit,
    private val value: String
) : () -> Unit {
    override fun invoke() {
        onClick(value)
    }
}
