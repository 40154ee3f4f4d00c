/*
 * Acts as a state-update function. Given the current UI state, it returns a copy with one list
 * field replaced by items converted to an immutable list, and all other fields are copied
 * unchanged. Kind 0 targets comments, 1 targets recording items, and any other value targets
 * language items.
 */
package ui.callbacks

import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListState
import com.syrinia.gamelauncher.ui.setting.language.LanguageItem
import com.syrinia.gamelauncher.ui.setting.language.LanguageSelectionState
import kotlinx.collections.immutable.toImmutableList

/** Replaces one list of a UI state, selected by [kind], with [items]. */
class ImmutableListUpdater(
    val items: List<*>,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * The element casts are unchecked, so wrong element types surface only when elements are later
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> (state as PostDetailUiState).copy(comments = (items as List<Comment.PostComment>).toImmutableList())
        1 -> (state as RecordingListState).copy(items = (items as List<RecordItem>).toImmutableList())
        else -> (state as LanguageSelectionState).copy(languageItems = (items as List<LanguageItem>).toImmutableList())
    }
}
