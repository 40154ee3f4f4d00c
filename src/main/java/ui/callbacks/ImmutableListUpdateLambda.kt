/*
 * Turns a captured list into a state-update function that copies the input state with that list in
 * place of one list field. Kind 0 works on a PostDetailUiState, and every other kind works on a
 * RecordingListState.
 */
package ui.callbacks

import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class ImmutableListUpdateLambda(
    val list: List<*>,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The casts to ImmutableList<Nothing> are unchecked, so a list of any element type passes at
     * run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            // An input that is not a PostDetailUiState makes this cast throw.
            val state = input as PostDetailUiState
            // Replaces the eighth field with the captured list.
            state.copy(
                state.component1(),
                state.component2(),
                state.component3(),
                state.component4(),
                state.component5(),
                state.component6(),
                state.component7(),
                list.toImmutableList() as ImmutableList<Nothing>,
            )
        }
        else -> {
            // For example, with an empty captured list, the result keeps fields one to four and
            // has an empty fifth field.
            val state = input as RecordingListState
            // Replaces the fifth field with the captured list.
            state.copy(
                state.component1(),
                state.component2(),
                state.component3(),
                state.component4(),
                list.toImmutableList() as ImmutableList<Nothing>,
            )
        }
    }
}
