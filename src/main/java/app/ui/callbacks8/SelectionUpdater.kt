/*
 * Stores a newly chosen value into a shared selection state, with kind choosing between plain
 * assignment of a crop ratio and toggling of a GameResumeLabel.
 */
package app.ui.callbacks8

import androidx.compose.runtime.MutableState
import com.syrinia.core_repo.serializer.GameResumeLabel
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig

class SelectionUpdater(
    val selectedState: MutableState<Any?>,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if a value of another type arrives while kind is 0.
                selectedState.value = value as EditorConfig.CropRatio
            }
            else -> {
                val label = value as GameResumeLabel
                // Selecting the current label again clears the selection.
                val currentFrequency = selectedState.value
                // Equality uses ==, so with A selected, tapping A gives null and tapping B gives
                // B.
                val next = if (currentFrequency == label) null else label
                selectedState.value = next
            }
        }
    }
}
