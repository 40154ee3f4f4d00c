/*
 * Replays reportDismissDialog with a stored dismiss callback and compact flag.
 */
package app.gamereport

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.webgame.widget.reportDismissDialog

/**
 * The constructor puts changedFlags first, unlike the call below, so arguments are easiest to map
 * by name when building one.
 */
class ReportDismissDialog(val changedFlags: Int, val onDismiss: () -> Unit, val isCompact: Boolean) :
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        reportDismissDialog(
            onDismiss,
            isCompact,
            p1,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
