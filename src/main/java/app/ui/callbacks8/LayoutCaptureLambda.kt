/*
 * Writes a value derived from a one-argument callback's input into a shared MutableState, with
 * kind choosing how the input is read.
 */
package app.ui.callbacks8

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import com.syrinia.core_repo.serializer.GameResumeLabel

class LayoutCaptureLambda(
    val state: MutableState<Any?>,
    val kind: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(input: Any?) {
        when (kind) {
            // Kind 0 stores the node's top-left corner in root coordinates, for example Offset(40,
            // 12) for a node placed 40 right and 12 down from the root.
            0 -> state.value = (input as LayoutCoordinates).localToRoot(Offset.Zero)
            1 -> state.value = input as TextLayoutResult
            else -> {
                val label = input as GameResumeLabel
                // Selecting the already selected label clears the selection.
                state.value = if (state.value == label) null else label
            }
        }
    }
}
