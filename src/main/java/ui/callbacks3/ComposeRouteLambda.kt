package ui.callbacks3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.UploadProgress
import com.syrinia.gamelauncher.ui.subscription.BecomePremiumScreen
import com.syrinia.gamelauncher.webgame.widget.GameReportDialog

// Recompose callback that redraws one of three screens with the captured argument.
class ComposeRouteLambda(
    val captured: Any,
    val changed: Int,
    val mode: Int,
) : (Composer, Int) -> Unit {
    /**
     * Sets bit 0 of the saved changed flags; the flags passed to invoke are ignored. Modes 0 and 1
     * expect a () -> Unit, any other mode an SelveTecViewState.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (mode) {
            0 -> BecomePremiumScreen(captured as () -> Unit, composer, updateChangedFlags(changed or 1))
            1 -> GameReportDialog(captured as () -> Unit, composer, updateChangedFlags(changed or 1))
            else -> UploadProgress(captured as SelveTecViewState, composer, updateChangedFlags(changed or 1))
        }
    }
}
