/*
 * Serves two unrelated callbacks from one class. The kind picks the branch, which casts the two
 * captured values and the call argument to the types that branch needs, so a wrong pairing fails
 * with ClassCastException when the callback is called.
 */
package app.ui.callbacks8

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel

// Kind 0 fills the crop ratio row; any other kind opens the report dialog for the given reel.
class CropRatioRowOrReportHandler(private val kind: Int, private val firstArg: Any, private val secondArg: Any) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any) {
        when (this.kind) {
            0 -> {
                val selectedRatio = this.firstArg as EditorConfig.CropRatio
                val onRatioSelected = this.secondArg as (EditorConfig.CropRatio) -> Unit
                val scope = arg as LazyListScope
                val ratios = EditorConfig.CropRatio.entries
                // Keys each row by enum name, which is unique per entry, so rows keep their
                // identity across recomposition.
                scope.items(ratios, key = { ratio -> ratio.name }) { ratio ->
                    CropRatioItemContent(ratio, selectedRatio, onRatioSelected)
                }
            }
            else -> {
                val viewingReelState = this.firstArg as MutableState<SimpleReelModel?>
                val isReportDialogOpenState = this.secondArg as MutableState<Boolean>
                val it = arg as SimpleReelModel
                // The reel is stored before the dialog flag is raised, so anything reacting to the
                // flag already sees the chosen reel.
                viewingReelState.value = it
                isReportDialogOpenState.value = true
            }
        }
    }
}
