/*
 * Stores the ReelPublishSelectorState and eight callbacks and passes them positionally to
 * ReelPublishSelectorScreen when invoked, so the screen can be handed around as a parameterless
 * composable.
 */
package app.reels.highlight

import androidx.compose.runtime.Composable
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorScreen
import com.syrinia.gamelauncher.ui.reels.publish.ReelPublishSelectorState

class ReelPublishSelectorContent(
    private val state: ReelPublishSelectorState,
    private val onNavigateUp: () -> Unit,
    private val onSearch: (AICutEntity) -> Unit,
    private val onSelectItem: (Any) -> Unit,
    private val onCreate: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onTitleChange: (AICutEntity) -> Unit,
    private val onCancel: () -> Unit,
    private val onPublish: (String, String) -> Unit,
) {
    /**
     * Four parameters share the () -> Unit type, so reordering them here would compile but wire up
     * the wrong handler.
     */
    @Composable
    operator fun invoke() = ReelPublishSelectorScreen(state, onNavigateUp, onSearch, onSelectItem, onCreate, onDismiss, onTitleChange, onCancel, onPublish)
}
