package gameresume.ui

import androidx.compose.runtime.MutableState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

/** Remembers the reel to report and shows the report dialog. */
class ReportReelSelected(
    val pendingReportReel: MutableState<SimpleReelModel?>,
    val showReportDialog: MutableState<Boolean>,
) : (SimpleReelModel) -> Unit {
    /**
     * The reel is stored before the flag is set, so the dialog has its reel when it appears.
     */
    override fun invoke(reel: SimpleReelModel) {
        pendingReportReel.value = reel
        showReportDialog.value = true
    }
}
