/*
 * Bundles two no-argument actions, selected by kind and recovered from three untyped fields by
 * casting. Kind 0 handles the publish-reel click; every other kind reports a long press on the
 * current screenshot page.
 */
package app.ui.callbacks4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.syrinia.core.bus.Analytics
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileNavigator
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileUiState
import com.syrinia.gamelauncher.ui.game_profile.detail.setShowReelUploadingDialog
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerState
import com.google.accompanist.pager.PagerState

internal class ReelActionLambda(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val onOpenReelPublisher = first as GameProfileNavigator
                val state = second as State<GameProfileUiState>
                val showReelUploadingDialog = third as MutableState<Boolean>
                Analytics.logClickPublishReel()
                // The click is logged in both cases; while an upload is in progress the uploading
                // dialog is shown instead of opening the publisher.
                if (state.value.isReelUploading) {
                    setShowReelUploadingDialog(showReelUploadingDialog, true)
                } else {
                    onOpenReelPublisher.openReelPublisher()
                }
            }

            else -> {
                val pagerState = first as PagerState
                val currentState = second as ScreenshotPagerState
                val onLongClick = third as (Int, String) -> Unit
                val page = pagerState.currentPage
                // If the current page has no photo, for example page 5 with three photos, or its
                // uri is null, the branch returns without calling onLongClick.
                val uri =
                    currentState.photoList.getOrNull(page)?.uri ?: return
                onLongClick(page, uri)
            }
        }
    }
}
