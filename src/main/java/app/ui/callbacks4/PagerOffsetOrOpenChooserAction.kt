package app.ui.callbacks4

import androidx.compose.foundation.pager.PagerState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListNavigator

/**
 * Two no-argument callbacks selected by [kind]:
 *  0: current page plus offset fraction of the bound PagerState
 *  1: openZendeNex() on the bound AICutListNavigator
 */
class PagerOffsetOrOpenChooserAction(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Returns a fractional page position. For example, page 3 with offset -0.25 gives
            // 2.75, and page 2 with offset 0.25 gives 2.25.
            0 -> (target as PagerState).currentPage + (target as PagerState).currentPageOffsetFraction
            else -> {
                (target as AICutListNavigator).openZendeNex()
                // Returns Unit so both branches fit the Any? result.
                Unit
            }
        }
    }
}
