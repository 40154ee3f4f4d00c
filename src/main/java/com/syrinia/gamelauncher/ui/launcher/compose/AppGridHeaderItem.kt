/*
 * Wraps the app grid header as a lazy-grid item, passing its click callback through as the sort
 * action.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class AppGridHeaderItem(private val onClick: () -> Unit) {

    @Composable
    operator fun LazyGridItemScope.invoke() {
        AppGridHeader(onSort = onClick)
    }
}
