package ui.callbacks

import androidx.compose.runtime.MutableState
import com.syrinia.core_repo.api.response.EditableSegmentObject
import kotlinx.collections.immutable.toPersistentList

/**
 * The variant decides what state must hold: a String for 0, otherwise an iterable of segments.
 */
class SegmentToggleHandler(val state: MutableState<*>, val variant: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(input: Any?) {
        when (variant) {
            // Remembers which comment the delete dialog is for
            0 -> (state as MutableState<String>).value = input as String
            // Toggles the selection of the segment at the given index
            else -> {
                val index = input as Int
                val segments = state as MutableState<Iterable<EditableSegmentObject>>
                // An index outside the list flips no segment, but a new persistent list is still
                // stored.
                segments.value = segments.value.mapIndexed { i, segment ->
                    if (i == index) segment.copy(selected = !segment.selected) else segment
                }.toPersistentList()
            }
        }
    }
}
