/*
 * Holds every argument of one ContentField call so that the call can be repeated later with the
 * same values and a new composer.
 */
package app.publish.wrappers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.link_preview.LinkPreviewViewState
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.publish.ContentField

/**
 * Recomposes [ContentField] with the captured arguments.
 */
class ContentFieldWrapper(
    val modifier: Modifier,
    val text: String,
    val image: ImageResult?,
    val linkPreview: LinkPreviewViewState?,
    val onTextChange: (String) -> Unit,
    val onImageRemove: () -> Unit,
    val onLinkRemove: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * The flags passed on are the captured changedFlags with bit 1 set, so 0b0100 becomes 0b0101
     * before updateChangedFlags. defaultFlags are passed on unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ContentField(
            modifier,
            text,
            image,
            linkPreview,
            onTextChange,
            onImageRemove,
            onLinkRemove,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
