/*
 * Runs a no-argument action whose behaviour is picked by kind, casting its two untyped slots to
 * the types that kind expects. The secondary constructor builds kind 3, which falls to the else
 * branch.
 */
package app.reels.callbacks

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.syrinia.gamelauncher.ui.reels.ReelModel

class ReelActionsLambda constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Unit {
    /** Reports the pager's current page to [onPageChanged]. */
    constructor(onPageChanged: (Int) -> Unit, pagerState: PagerState) : this(3, pagerState, onPageChanged)

    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 calls onHideReel only when the reel is non-null; a null reel does
                // nothing.
                val reelModel = first as ReelModel?
                val onHideReel = second as (ReelModel) -> Unit
                if (reelModel != null) {
                    onHideReel(reelModel)
                }
            }
            1 -> {
                val onDeleteClick = first as () -> Unit
                val showDeleteDialog = second as MutableState<Boolean>
                // Kind 1 hides the dialog before running the delete callback.
                showDeleteDialog.value = false
                onDeleteClick()
            }
            2 -> {
                val showDeleteReelDialog = first as MutableState<Boolean>
                val pendingReelId = second as MutableState<String?>
                // Kind 2 only dismisses: it hides the dialog and clears the pending reel id
                // without deleting anything.
                showDeleteReelDialog.value = false
                pendingReelId.value = null
            }
            else -> {
                // currentPage is read at call time, not at construction.
                val pagerState = first as PagerState
                val onPageChanged = second as (Int) -> Unit
                onPageChanged(pagerState.currentPage)
            }
        }
    }
}
