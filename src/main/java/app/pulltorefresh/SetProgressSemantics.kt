/*
 * Semantics block that publishes progress as a progress bar with a fixed 0 to 1 range. It reads
 * the lambda each time the block runs.
 */
package app.pulltorefresh

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo

// Sets the progress semantics from the current progress.
internal class SetProgressSemantics(private val progress: () -> Float) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        with(semanticsPropertyReceiver) {
            progressBarRangeInfo =
                ProgressBarRangeInfo(
                    current = progress(),
                    range = 0f..1f
                )
        }
    }
}
