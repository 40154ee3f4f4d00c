/*
 * Calls AICutOngoingCarousel with the stored callbacks, items and modifier in constructor order,
 * plus the composer given to invoke.
 */
package app.ui.aicutlist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutOngoingCarousel
import kotlinx.collections.immutable.ImmutableList

// Restarts AICutOngoingCarousel with the arguments it was first composed with
class AICutOngoingCarouselContent(
    val onCheckResult: (OngoingGenerationInfo) -> Unit,
    val onDeleteFailItem: (OngoingGenerationInfo) -> Unit,
    val onDeleteOngoingItem: (OngoingGenerationInfo) -> Unit,
    val items: ImmutableList<OngoingGenerationInfo>,
    val modifier: Modifier,
    val changed: Int,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * this.changed reaches the field shadowed by the invoke parameter. Its lowest bit is set
     * before updateChangedFlags, so 6 becomes 7, and changedFlags passes through as is.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AICutOngoingCarousel(
            onCheckResult,
            onDeleteFailItem,
            onDeleteOngoingItem,
            items,
            modifier,
            composer,
            updateChangedFlags(this.changed or 1),
            changedFlags
        )
    }
}
