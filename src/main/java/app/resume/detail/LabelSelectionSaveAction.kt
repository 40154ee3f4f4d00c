/*
 * Save handler for the label sheet: reads the selected frequency, level and modes, reports them
 * through onSave, then collapses the sheet.
 */
package app.resume.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.serializer.GameResumeLabel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LabelSelectionSaveAction(
    val onSave: (GameResumeLabel?, GameResumeLabel?, ImmutableList<GameResumeLabel>) -> Unit,
    val modes: SnapshotStateList<GameResumeLabel>,
    val scope: CoroutineScope,
    val frequencyState: MutableState<GameResumeLabel?>,
    val levelState: MutableState<GameResumeLabel?>,
    val sheetState: BottomSheetState
) : Function0<Unit> {
    override fun invoke() {
        // Frequency and level may be null and are passed on as they are when nothing is selected.
        val frequency = frequencyState.value
        val level = levelState.value
        // The snapshot list is copied into an immutable list so later edits in the sheet do not
        // change what was saved.
        val mm = modes.toImmutableList()
        onSave(frequency, level, mm)
        // Collapse is launched only after onSave returns.
        scope.launch {
            sheetState.collapse()
        }
    }
}
