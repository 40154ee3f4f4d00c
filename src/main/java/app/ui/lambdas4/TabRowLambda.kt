/*
 * Holds the arguments of one CommonTab call and replays them as a (Composer?, Int) function. Each
 * invoke passes the captured flags with bit 0 set, so 4 becomes 5.
 */
package app.ui.lambdas4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core.compose.ui.widget.CommonTab
import com.syrinia.core.compose.ui.widget.TabProps

class TabRowLambda(
    val tab: TabProps,
    val selected: Boolean,
    val onSelected: () -> Unit,
    val changedFlags: Int
) : Function2<Composer?, Int, Unit> {
    // Restarts the tab composable with the updated changed flags.
    override fun invoke(p1: Composer?, p2: Int) {
        CommonTab(tab, selected, onSelected, p1, updateChangedFlags(changedFlags or 1))
    }
}
