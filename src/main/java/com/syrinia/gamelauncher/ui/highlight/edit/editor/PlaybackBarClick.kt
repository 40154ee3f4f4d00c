/*
 * Click handler that runs one of two callbacks, chosen by a flag fixed at construction.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

class PlaybackBarClick(
    private val useFirst: Boolean,
    private val first: () -> Unit,
    private val second: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (useFirst) first() else second()
    }
}
