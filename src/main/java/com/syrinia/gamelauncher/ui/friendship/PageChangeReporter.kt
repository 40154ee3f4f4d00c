/*
 * Passes each page position to the callback as a truncated Int, so 1.0 gives page 1.
 */
package com.syrinia.gamelauncher.ui.friendship

class PageChangeReporter(
    private val onPageChanged: (Int) -> Unit
) : suspend (Float) -> Unit {
    override suspend fun invoke(pageFraction: Float) {
        onPageChanged(pageFraction.toInt())
    }
}
