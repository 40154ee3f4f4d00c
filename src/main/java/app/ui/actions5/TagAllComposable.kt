/*
 * Keeps the selected flag, both colors, the click handler and the two Compose masks from one
 * TagAll call, so the runtime can repeat that call with a new Composer.
 */
package app.ui.actions5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import com.syrinia.gamelauncher.ui.friendship.TagAll

// Re-runs TagAll with the captured arguments on recomposition.
class TagAllComposable(
    private val selected: Boolean,
    private val containerColor: Color,
    private val contentColor: Color,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Setting the lowest bit of the changed mask asks Compose to run TagAll's body instead of
        // skipping it. defaultFlags is passed on unchanged.
        TagAll(
            selected,
            containerColor,
            contentColor,
            onClick,
            p1,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
    }
}
