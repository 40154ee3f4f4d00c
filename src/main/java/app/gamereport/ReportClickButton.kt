/*
 * Replays reportClickButton with its stored click callback; the Int argument of invoke is unused,
 * and the stored flags get their lowest bit set.
 */
package app.gamereport

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.webgame.widget.reportClickButton

class ReportClickButton(val onClick: () -> Unit, val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        reportClickButton(onClick, p1, updateChangedFlags(changedFlags or 1))
    }
}
