/*
 * Packs four zero-argument click actions into one callable chosen by kind, casting callback and
 * payload on each call to the types that branch needs, so a wrong pairing fails with a
 * ClassCastException only when clicked.
 */
package ui.callbacks

import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import com.syrinia.gamelauncher.ui.game_profile.detail.ExpandCollapsingToolbarEffect
import com.syrinia.gamelauncher.ui.invitation.CollapseSheetThree
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarState

class ClickActionRunner(val kind: Int, val callback: Any?, val payload: Any?) : () -> Any? {
    /**
     * Fixes kind at 3, which reaches the else branch; that branch calls onSelect with the selected
     * entity and skips the call when none is selected.
     */
    constructor(state: ReelPublishSelectorState, onSelect: (Any?) -> Any?) : this(3, onSelect, state)
    override fun invoke(): Any? = when (kind) {
        0 -> { (callback as (Any?) -> Any?).invoke((payload as Comment).id); Unit }
        1 -> { (callback as CoroutineScope).launch { ExpandCollapsingToolbarEffect(payload as CollapsingToolbarState)() }; Unit }
        2 -> { (callback as CoroutineScope).launch { CollapseSheetThree(payload as BottomSheetState) }; Unit }
        else -> { payload as ReelPublishSelectorState; val cb = callback as (Any?) -> Any?; payload.selectedEntity?.let { cb.invoke(it) }; Unit }
    }
}
