package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.KeyboardState
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.publish.ImageClipperLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun collapseSheetThenCallback(
    sheetState: BottomSheetState,
    vipCallback: (UserProfile) -> Unit,
    it: UserProfile
) {
    // Suspends until the sheet has collapsed, so the callback never runs while the sheet is still
    // open.
    sheetState.collapse()
    vipCallback(it)
}
private suspend fun expandSheet(sheetState: BottomSheetState) = sheetState.expand()
private suspend fun peekSheet(sheetState: BottomSheetState) = sheetState.peek()

// Keeps the last item visible while the soft keyboard is open
private fun scrollToBottomWhileKeyboardOpen(
    listState: LazyListState,
    keyboardState: State<KeyboardState>,
    coroutineScope: CoroutineScope
) {
    val totalItemsCount = listState.layoutInfo.totalItemsCount
    // The count check keeps the target index at zero or above. Nothing scrolls while the keyboard
    // is closed.
    if (keyboardState.value == KeyboardState.Opened && totalItemsCount > 0) {
        coroutineScope.launch {
            listState.animateScrollToItem(totalItemsCount - 1)
        }
    }
}

private fun launchImageClipper(
    imageClipperLauncher: ImageClipperLauncher,
    viewModel: PostDetailViewModel,
    postDetailUiStateWrapper: State<PostDetailUiState>
){
    val uiState = postDetailUiStateWrapper.value
    // Only a selected file opens the clipper, always in avatar mode. Any other result is ignored.
    when (uiState.imageResult) {
        is ImageResult.FileSelected -> {
            imageClipperLauncher.launch(
                imageResult  = uiState.imageResult.file,
                isAvatar     = true,
                onResult     = viewModel::updateImageResult
            )
        }
        else -> Unit
    }
}

private suspend fun postDetailEventHandler(
    showDeleteDialog: androidx.compose.runtime.MutableState<Boolean>,
    context: android.content.Context,
    navigator: PostDetailNavigator,
    softwareKeyboardController: androidx.compose.ui.platform.SoftwareKeyboardController?,
    listState: LazyListState,
    postDetailUiStateWrapper: State<PostDetailUiState>,
    event: PostDetailEvent
) {
    when (event) {
        // Only raises the confirmation dialog. Nothing is deleted here.
        PostDetailEvent.ConfirmDeletePost  -> showDeleteDialog.value = true
        PostDetailEvent.DeletePostSuccess  -> { context.toast(R.string.string_delete_success); navigator.navigateUp() }
        PostDetailEvent.DeletePostFailed   -> context.toast(R.string.hint_network_error)
        PostDetailEvent.EmptyComment       -> context.toast(R.string.post_comment_empty_hint)
        PostDetailEvent.OnUserCommented -> {
            val post = postDetailUiStateWrapper.value.post
            if (post != null) {
                // Posts without game info are still logged, under this fixed placeholder ID. If
                // the post is null, nothing is logged, but the success toast still shows.
                val gameId = post.gameInfo?.gameId ?: "EMPTY_GAME_ID"
                Analytics.logCommented(gameId, post.postEntity.id)
            }
            context.toast(R.string.publish_success)
            softwareKeyboardController?.hide()
            // The keyboard is hidden first, then this 200 ms pause runs before scrolling to the
            // last item, so the scroll happens after the keyboard has started closing.
            kotlinx.coroutines.delay(200)
            listState.scrollToItem(listState.layoutInfo.totalItemsCount - 1)
        }
        PostDetailEvent.CommentCursorNotFound -> context.toast(R.string.comment_cursor_not_found)
        PostDetailEvent.OnFollowActionFailed  -> context.toast(R.string.hint_network_error)
        PostDetailEvent.InappropriateLink     -> context.toast(R.string.inappropriate_link)
        PostDetailEvent.PostCommentFailed     -> context.toast(R.string.hint_network_error)
        PostDetailEvent.OnPostHidden          -> { context.toast(R.string.post_hidden); navigator.navigateUp() }
    }
}
