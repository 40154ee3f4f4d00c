package ui.callbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.forum.content.compose.ImageActionButtons
import com.google.accompanist.permissions.MultiplePermissionsState

/** Recomposes the image action buttons of the post detail screen. */
class PostDetailPermissionContent(
    val modifier: Modifier,
    val flag1: Boolean,
    val flag2: Boolean,
    val imagePermissionState: MultiplePermissionsState,
    val flag3: Boolean,
    val onGalleryClick: () -> Unit,
    val onLinkClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments are passed by position. flag1, flag2 and flag3 are all Booleans, so they must
        // stay in ImageActionButtons' parameter order or they swap without a compile error.
        ImageActionButtons(
            modifier,
            flag1,
            flag2,
            imagePermissionState,
            flag3,
            onGalleryClick,
            onLinkClick,
        )
    }
}
