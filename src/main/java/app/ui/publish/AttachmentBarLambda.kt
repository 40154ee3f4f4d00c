/*
 * Stores a full set of arguments for BottomActionBarContent and repeats that call each time it is
 * invoked with a Composer. These arguments include the camera and image permission states and the
 * camera, gallery and link callbacks.
 */
package app.ui.publish

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.publish.component.AttachmentState
import com.syrinia.gamelauncher.ui.publish.component.BottomActionBarContent
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionState

class AttachmentBarLambda(
    private val modifier: Modifier,
    private val layoutFlags: Int,
    private val attachmentState: AttachmentState,
    private val cameraPermissionState: PermissionState,
    private val imagePermissionState: MultiplePermissionsState,
    private val onCameraClick: () -> Unit,
    private val onGalleryClick: () -> Unit,
    private val onLinkSubmit: (String) -> Unit,
    private val changedFlags: Int,
    private val extraFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Fields are passed in constructor order. The changed argument is not used: the stored
        // changedFlags, with bit 0x1 set, go through updateChangedFlags, and extraFlags is passed
        // as stored.
        BottomActionBarContent(
            modifier,
            layoutFlags,
            attachmentState,
            cameraPermissionState,
            imagePermissionState,
            onCameraClick,
            onGalleryClick,
            onLinkSubmit,
            composer,
            updateChangedFlags(changedFlags or 0x1),
            extraFlags,
        )
    }
}
