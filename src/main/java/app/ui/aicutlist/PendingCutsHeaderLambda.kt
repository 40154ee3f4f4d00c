/*
 * Repeats one PendingCutsHeader call with the stored modifier, expanded flag, count and open
 * callback whenever it is invoked with a Composer.
 */
package app.ui.aicutlist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.PendingCutsHeader

class PendingCutsHeaderLambda(
    private val modifier: Modifier,
    private val expanded: Boolean,
    private val count: Int,
    private val onOpenAICutStateList: () -> Unit,
    private val changedBits: Int,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        // Bit 0 is set in changedBits before updateChangedFlags, so 4 becomes 5 and 5 stays 5. The
        // flags value is passed untouched.
        PendingCutsHeader(modifier, expanded, count, onOpenAICutStateList, composer, updateChangedFlags(changedBits or 1), flags)
    }
}
