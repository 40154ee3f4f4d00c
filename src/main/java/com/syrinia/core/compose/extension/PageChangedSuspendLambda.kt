/*
 * Wraps a suspending page callback so it can be invoked with a page index.
 */
package com.syrinia.core.compose.extension

internal class PageChangedSuspendLambda(
    private val onPage: suspend (Int) -> Unit,
) {
    suspend operator fun invoke(page: Int) {
        onPage(page)
    }
}
