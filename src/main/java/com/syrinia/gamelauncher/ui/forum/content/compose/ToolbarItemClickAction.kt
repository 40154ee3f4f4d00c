/*
 * Click handler that calls the callback with the label captured at construction.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

private class ToolbarItemClickAction(
    private val onClick: (String) -> Unit,
    private val label: String,
) : () -> Unit {
    override fun invoke() {
        onClick(label)
    }
}
