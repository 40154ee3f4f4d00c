package app.ui.aicutlist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutOngoingCarousel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_ongoing.AICutOngoingModel

/** Runs [AICutOngoingCarousel] again with the captured arguments when its restart scope recomposes. */
class AiCutOngoingCarouselContent(
    val model: AICutOngoingModel,
    val modifier: Modifier,
    val onCheckResult: () -> Unit,
    val onFailItemClick: () -> Unit,
    val onDeleteClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The `changed` argument goes unused; the flags saved from the original call are replayed
     * instead.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Setting bit 1 forces the carousel to run again rather than skip when this scope
        // restarts.
        AICutOngoingCarousel(
            model = model,
            modifier = modifier,
            onCheckResult = onCheckResult,
            onFailItemClick = onFailItemClick,
            onDeleteClick = onDeleteClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
