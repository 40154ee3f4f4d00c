/*
 * Captures the arguments of one PendingCuts call and repeats it with the Composer it receives, so
 * the pending-cuts section is composed again with the same list and callbacks. The Any-typed
 * callbacks pass through without casts.
 */
package app.ui.aicutlist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.PendingCuts
import kotlinx.collections.immutable.ImmutableList

class PendingCutsLambda(
    private val modifier: Modifier,
    private val ongoingItems: ImmutableList<Any>,
    private val onCheckResult: (Any) -> Unit,
    private val onDeleteFailItem: (Any) -> Unit,
    private val onDeleteOngoingItem: (Any) -> Unit,
    private val onOpenAICutStateList: () -> Unit,
    private val changedBits: Int,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        // changedBits gets bit 0, the forced-call marker in Compose changed masks, before
        // updateChangedFlags. The flags value goes on unchanged.
        PendingCuts(
            modifier,
            ongoingItems,
            onCheckResult,
            onDeleteFailItem,
            onDeleteOngoingItem,
            onOpenAICutStateList,
            composer,
            updateChangedFlags(changedBits or 1),
            flags,
        )
    }
}
