/*
 * Loading starts true with an empty list; fake() gives a preview state of ten identical sample
 * highlights with loading finished.
 */
package com.syrinia.gamelauncher.ui.highlight.complete

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

data class CompletedHighlightViewState(
    val isLoading: Boolean = true,
    val completedHighlights: ImmutableList<CompletedHighlight> = persistentListOf(),
) {
    companion object {
        fun fake() = CompletedHighlightViewState(
            isLoading = false,
            completedHighlights = (1..10).map { CompletedHighlight.fake() }.toImmutableList(),
        )
    }
}
