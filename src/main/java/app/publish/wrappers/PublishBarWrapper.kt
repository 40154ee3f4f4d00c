/*
 * Holds the arguments of one PublishToolbar call so that the call can be repeated later with the
 * same values.
 */
package app.publish.wrappers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.publish.PublishToolbar

/**
 * Recomposes [PublishToolbar] with the captured arguments.
 */
class PublishBarWrapper(
    val isPublishEnabled: Boolean,
    val onNavigateUp: () -> Unit,
    val onPublish: () -> Unit,
    val changedFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Only one flag word is passed on here: changedFlags with bit 1 set. This call has no
     * defaultFlags argument.
     */
    override fun invoke(composer: Composer, changed: Int) {
        PublishToolbar(
            isPublishEnabled,
            onNavigateUp,
            onPublish,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
