/*
 * Renders one category's game carousel as a lazy-grid item, with 16 dp of space above it and 4 dp
 * of horizontal padding handed to the carousel.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.ui.launcher.LauncherItem

class CategoryCarouselItem(
    private val item: LauncherItem.CategoryItem,
    private val flag: Boolean,
    private val onClick: (String, String) -> Unit,
) {

    @Composable
    operator fun LazyGridItemScope.invoke() {
        // Arguments are passed by position, so the meaning of flag and the two-string callback is
        // fixed by the carousel's parameter order.
        CategoryGameCarousel(
            Modifier.padding(top = 16.dp),
            item,
            PaddingValues(horizontal = 4.dp),
            flag,
            onClick,
        )
    }
}
