/*
 * Captures the arguments of one CategoryItem call in a Compose function object, so the item can be
 * drawn later with the same category, visibility and callbacks.
 */
package app.category.sheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.syrinia.gamelauncher.ui.user.category.CategoryItem
import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory

class CategorySheetContent(
    @JvmField val category: VideoCategory,
    @JvmField val isVisible: Boolean,
    @JvmField val onCategorySelected: (VideoCategory) -> Unit,
    @JvmField val onDismissed: () -> Unit,
    @JvmField val changedFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * The changed argument passed at call time is ignored; CategoryItem gets the captured flags
     * with the lowest bit set.
     */
    override fun invoke(composer: Composer, changed: Int) {
        CategoryItem(
            category,
            isVisible,
            onCategorySelected,
            onDismissed,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
