/*
 * Wraps the arguments of a CategoryGameCarousel call in an object that can be passed wherever a
 * composable taking a Composer and an Int is expected; invoking it renders the carousel with the
 * stored values.
 */
package app.launcher.callbacks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.compose.CategoryGameCarousel

class CategoryCarouselLambda(
    private val modifier: Modifier,
    private val categoryItem: LauncherItem.CategoryItem,
    private val contentPadding: PaddingValues,
    private val selected: Boolean,
    private val onGameClick: (Int, LauncherItem.CategoryItem) -> Unit,
) : Function2<Composer, Int, Unit> {
    /**
     * The Composer and Int arguments are not read; only the captured fields reach
     * CategoryGameCarousel.
     */
    override fun invoke(p1: Composer, p2: Int) {
        CategoryGameCarousel(
            modifier,
            categoryItem,
            contentPadding,
            selected,
            onGameClick,
        )
    }
}
