/*
 * Runs one of three behaviours chosen by kind, each using three captured values and one argument.
 * Kind 0 forwards a post id to a callback and then collapses a bottom sheet in a coroutine. Kind 1
 * wraps an image click in a login check. The else branch returns a copy of a profile state in
 * which one YouTube video's category and classification state are updated.
 */
package app.ui.callbacks3

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.serialize.YtVideoState
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MultiActionHandler(
    val kind: Int,
    val captureB: Any?,
    val captureC: Any?,
    val captureD: Any?
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val callback = captureB as (String?) -> Unit
                val scope = captureC as CoroutineScope
                val sheetStateLocal = captureD as BottomSheetState
                val requestCreatePostId = p1 as String
                callback(requestCreatePostId)
                // The callback runs first and synchronously; the collapse is launched afterwards,
                // so the sheet is collapsed only after the callback has returned.
                scope.launch {
                    sheetStateLocal.collapse()
                }
                return Unit
            }
            1 -> {
                val checkLoginBeforeAction = captureB as (() -> Unit) -> Unit
                val onClickImage = captureC as (ReelModel) -> Unit
                val assetReel = captureD as ReelModel
                val newReels = p1 as ReelModel
                // The click handler runs only if checkLoginBeforeAction invokes the block it is
                // given, and then it receives the captured reel.
                checkLoginBeforeAction {
                    onClickImage(assetReel)
                }
                return Unit
            }
            else -> {
                val viewModel = captureB as UserProfileViewModel
                val newVideoId = captureC as String
                val newCategory = captureD as VideoCategory
                val it = p1 as UserProfileViewState

                val activityState = viewModel.state.value.activityState
                val ytContentState = viewModel.state.value.activityState.ytContentState
                // The list is read from the view model's current state; a null list stays null and
                // video order is kept. Only the video whose id matches changes, and only if its
                // category differs, so assigning the same category leaves the entry as it was.
                val ytVideos = viewModel.state.value.activityState.ytContentState.ytVideos?.map { ytVideo ->
                    if (ytVideo.id == newVideoId && ytVideo.category != newCategory) {
                        ytVideo.copy(
                            category = newCategory,
                            state = if (newCategory is VideoCategory.Game) {
                                // Example: moving a video to a Game category marks it CLASSIFIED,
                                // while moving it to any other category marks it UNCLASSIFIED.
                                YtVideoState.CLASSIFIED
                            } else {
                                YtVideoState.UNCLASSIFIED
                            }
                        )
                    } else {
                        ytVideo
                    }
                }?.toPersistentList()

                val newYTContentState = ytContentState.copy(
                    ytVideos = ytVideos
                )

                return it.copy(
                    activityState = activityState.copy(
                        ytContentState = newYTContentState,
                    ),
                )
            }
        }
    }
}
