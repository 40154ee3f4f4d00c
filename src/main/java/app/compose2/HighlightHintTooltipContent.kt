package app.compose2

import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.forum.reels.HighlightHintTooltip

// Recomposes the highlight hint tooltip within its tooltip scope.
class HighlightHintTooltipContent(val scope: TooltipScope) {

    @Composable
    operator fun invoke() {
        // HighlightHintTooltip takes TooltipScope as receiver, so it needs the captured scope.
        scope.HighlightHintTooltip()
    }
}
