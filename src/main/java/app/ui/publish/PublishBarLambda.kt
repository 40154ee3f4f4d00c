/*
 * Captures the arguments of a PublishBottomActionBar call, namely the modifier, the attachment
 * state and the camera, gallery and link callbacks, and repeats the call with whatever Composer
 * invokes it.
 */
package app.ui.publish

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.publish.component.AttachmentState
import com.syrinia.gamelauncher.ui.publish.component.PublishBottomActionBar

class PublishBarLambda(
    private val modifier: Modifier,
    private val flags: Int,
    private val attachmentState: AttachmentState,
    private val onCameraClick: () -> Unit,
    private val onGalleryClick: () -> Unit,
    private val onLinkSubmit: (String) -> Unit,
    private val changedFlags: Int,
    private val extraFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument goes unused; the stored changedFlags, with bit 0x1 set, are passed
     * through updateChangedFlags, while extraFlags is passed on as stored.
     */
    override fun invoke(composer: Composer, changed: Int) {
        PublishBottomActionBar(
            modifier,
            flags,
            attachmentState,
            onCameraClick,
            onGalleryClick,
            onLinkSubmit,
            composer,
            updateChangedFlags(changedFlags or 0x1),
            extraFlags,
        )
    }
}
