package ui.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.forum.content.compose.ImageActionButtons
import com.google.accompanist.permissions.MultiplePermissionsState

/** Recomposes the image action buttons of the post detail screen. */
class PostDetailPermissionContent(
    val modifier: Modifier,
    val hasImage: Boolean,
    val linkEnabled: Boolean,
    val imagePermissionState: MultiplePermissionsState,
    val showLinkIcon: Boolean,
    val onGalleryClick: () -> Unit,
    val onLinkClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments are passed by position. hasImage, linkEnabled and showLinkIcon are all Booleans, so they
        // must stay in ImageActionButtons' parameter order or they swap without a compile error.
        ImageActionButtons(
            modifier,
            hasImage,
            linkEnabled,
            imagePermissionState,
            showLinkIcon,
            onGalleryClick,
            onLinkClick,
        )
    }
}
