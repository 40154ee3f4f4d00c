/*
 * Turns a captured list into a state-update function that returns a copy of the input state
 * holding that list. Kind 0 expects a PostDetailUiState, and every other kind expects a
 * LanguageSelectionState.
 */
package ui.callbacks

import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.setting.language.LanguageSelectionState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class ImmutableListStateLambda(
    val list: List<*>,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The ImmutableList<Nothing> casts are unchecked, so element types are not verified at run
     * time. Only the copy's parameter type is satisfied.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            // An input of another type, or null, makes this cast throw.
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
            // For example, with a captured list of three items, the result holds those three items
            // in its third field and an empty list in its fourth, while the input state object is
            // left as it was.
            val state = input as LanguageSelectionState
            // Sets the captured list and clears the fourth field.
            state.copy(
                state.component1(),
                state.component2(),
                list.toImmutableList() as ImmutableList<Nothing>,
                persistentListOf(),
            )
        }
    }
}
