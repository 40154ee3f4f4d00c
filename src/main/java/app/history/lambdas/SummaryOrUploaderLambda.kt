package app.history.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core_repo.play_history.GroupedPlayHistorySummary
import com.syrinia.gamelauncher.ui.history.Summary
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.HintText

// kind 0 renders the play history summary, any other kind the AI cut uploader hint.
class SummaryOrUploaderLambda(
    private val value: Any,
    private val changedFlags: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * value must be a GroupedPlayHistorySummary when kind is 0 and an SelveTecViewState
     * otherwise, or the cast throws ClassCastException. The changed argument is ignored.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> Summary(
                value as GroupedPlayHistorySummary,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )

            else -> HintText(
                value as SelveTecViewState,
                composer,
                updateChangedFlags(changedFlags or 0x1),
            )
        }
    }
}
