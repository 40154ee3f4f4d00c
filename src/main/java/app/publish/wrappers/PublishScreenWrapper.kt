/*
 * Holds the state and the eleven callbacks of one PublishContent call so that the call can be
 * repeated later with the same values. Because of the number of parameters, two changed-flag words
 * are captured.
 */
package app.publish.wrappers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.publish.PublishContent
import com.syrinia.gamelauncher.ui.publish.PublishViewState

/**
 * Recomposes [PublishContent] with the captured arguments.
 */
class PublishScreenWrapper(
    val state: PublishViewState,
    val onBack: () -> Unit,
    val onTitleChange: (String) -> Unit,
    val onDescriptionChange: (String) -> Unit,
    val onCategoryClick: () -> Unit,
    val onImageClick: () -> Unit,
    val onLinkClick: () -> Unit,
    val onGameClick: () -> Unit,
    val onTagChange: (String) -> Unit,
    val onDraftSave: () -> Unit,
    val onPublish: () -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Only the first flag word gets bit 1 set, for example 0b0100 becomes 0b0101. changedFlags2
     * goes through updateChangedFlags with no bit added, and defaultFlags pass through unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        PublishContent(
            state = state,
            onBack = onBack,
            onTitleChange = onTitleChange,
            onDescriptionChange = onDescriptionChange,
            onCategoryClick = onCategoryClick,
            onImageClick = onImageClick,
            onLinkClick = onLinkClick,
            onGameClick = onGameClick,
            onTagChange = onTagChange,
            onDraftSave = onDraftSave,
            onPublish = onPublish,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags2),
            defaultFlags
        )
    }
}
