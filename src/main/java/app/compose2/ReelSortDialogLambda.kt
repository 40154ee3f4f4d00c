/*
 * Keeps the visibility flag and both callbacks of one ReelSortDialog call so that invoking it with
 * a Composer calls the dialog again with them.
 */
package app.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.forum.reels.ReelSortDialog
import com.syrinia.gamelauncher.ui.reels.ReelSortType

class ReelSortDialogLambda(
    private val visible: Boolean,
    private val onChangeSortType: (ReelSortType) -> Unit,
    private val onDismissRequest: () -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * ReelSortDialog gets no default mask here, only changed with its lowest bit set.
     */
    override fun invoke(composer: Composer?, force: Int) {
        // re-runs the composable with the flags of its original call
        ReelSortDialog(visible, onChangeSortType, onDismissRequest, composer, updateChangedFlags(changed or 1))
    }
}
