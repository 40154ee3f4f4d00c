/*
 * Calls MultiTagText again as a function that takes a Composer; its changed argument is never
 * read.
 */
package app.ui.callbacks4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import com.syrinia.gamelauncher.ui.game_profile.detail.MultiTagTextKt

// MultiTagTextLambda — recomposition lambda that renders MultiTagText
// again with the captured text and settings.
internal class MultiTagTextLambda(
    private val text: String,
    private val isExpanded: Boolean,
    private val maxWidth: Float,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only changedFlags gets bit 0 set before updateChangedFlags, so 8 becomes 9; defaultFlags
        // is passed through exactly as captured.
        MultiTagTextKt.MultiTagText(
            text, isExpanded, maxWidth, composer,
            RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1), defaultFlags
        )
    }
}
