/*
 * Truncates a page offset to a page index and passes it on.
 */
package com.syrinia.gamelauncher.ui.user

internal class PageOffsetCollector(
    private val onPageChanged: (Int) -> Unit
) {
    suspend fun accept(pageOffset: Float) {
        onPageChanged(pageOffset.toInt())
    }
}
