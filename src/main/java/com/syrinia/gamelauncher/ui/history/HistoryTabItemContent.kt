/*
 * Draws one history row for a lazy list.
 */
package com.syrinia.gamelauncher.ui.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.syrinia.core_repo.AppHistory

object HistoryTabItemContent {

    @Composable
    fun LazyItemScope.Content(
        index: Int,
        history: AppHistory?
    ) {
        // Null entries, such as paging placeholders, draw nothing.
        if (history != null) {
            HistoryItem(history)
        }
    }
}
