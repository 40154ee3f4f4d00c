package com.syrinia.gamelauncher.ui.highlight.edit.editor

/**
 * Function object that runs the stored action each time it is invoked.
 */
class ToolbarItemClick(private val action: () -> Unit) : () -> Unit {
    override fun invoke() { action() }
}
