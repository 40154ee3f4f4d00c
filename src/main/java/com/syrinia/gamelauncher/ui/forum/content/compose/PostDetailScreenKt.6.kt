package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.compose.extension.clearFocusOnTap
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.friendship.FriendDeleteConfirmSheet
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import com.zj.refreshlayout.SwipeRefreshLayout
import kotlinx.coroutines.launch

/**
 * Post detail page with a toolbar, a pull-to-refresh body, a login sheet and a friend-delete
 * sheet. The friend-delete sheet is composed only when the post has a user profile.
 */
@Composable
fun PostDetailScreen(
    state: PostDetailUiState,
    listState: LazyListState,
    onBack: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onShare: () -> Unit = {},
    onReport: () -> Unit = {},
    onLike: () -> Unit = {},
    onFollow: () -> Unit = {},
    onMentionSubmit: (userId: String, username: String) -> Unit = { _, _ -> },
    onReply: () -> Unit = {},
    onEdit: () -> Unit = {},
    onImageClick: (String) -> Unit = {},
    onUserClick: (userId: String) -> Unit = {},
    onVideoClick: (String) -> Unit = {},
    onRetry: (reason: String) -> Unit = {},
    onLoadMore: (reason: String) -> Unit = {},
    onVoteChange: () -> Unit = {},
    onSortChange: () -> Unit = {},
    onGameSelect: (GameInfo) -> Unit = {},
    onDeleteComment: (commentId: String) -> Unit = {},
    onUserProfileClick: (userProfile: UserProfile) -> Unit = {},
    onDismiss: () -> Unit = {},
    onCommentSubmit: (String) -> Unit = {},
    onTextChange: (String) -> Unit = {},
    onTagClick: (String) -> Unit = {},
    onLinkClick: (String) -> Unit = {},
    onResumeClick: (GameResumeUiModel, source: String) -> Unit = { _, _ -> },
    onEmojiClick: () -> Unit = {},
    onMentionInput: (triggerChar: String) -> Unit = {},
    onCloseSheet: () -> Unit = {},
    onLinkPreviewClick: (LinkInfo) -> Unit = {}
) {
    val context = LocalContext.current
    // Remembered so the same requester survives recomposition and focus requests reach the
    // attached field.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    // Two separate sheet states, so the friend-delete sheet and the login sheet open and close
    // independently.
    val friendDeleteSheetState = rememberBottomSheetState()
    val sheetState = rememberBottomSheetState()
    val userState = state.userState

    // 需要登录的操作：未登录时弹出登录弹窗
    val requireLogin: (() -> Unit) -> Unit = remember(userState) {
        { action ->
            if (state.userState.isLoggedIn) {
                // The lambda is rebuilt only when userState changes, so the login state it checks
                // always matches the current composition's user.
                action()
            } else {
                // The action is dropped, not queued, so the user must repeat it after logging in.
                // expand() suspends, so it runs in the screen's coroutine scope.
                coroutineScope.launch { sheetState.expand() }
            }
        }
    }

    // Like, share, report, comment delete and the friend-delete sheet are gated by login; back,
    // load-more, game select and video clicks are not.
    Scaffold(
        topBar = {
            PostDetailToolbar(
                state.post?.userProfile,
                state.post?.gameInfo?.gameId,
                state.isPostOwner,
                Modifier.clearFocusOnTap(),
                onBack,
                { requireLogin(onLike) },
                onLoadMore,
                { requireLogin(onShare) },
                { requireLogin(onReport) },
                { commentId -> requireLogin { onDeleteComment(commentId) } },
                { requireLogin { coroutineScope.launch { friendDeleteSheetState.expand() } } },
                onGameSelect,
                onVideoClick
            )
        }
    ) { ctx ->
        SwipeRefreshLayout(
            state.isRefreshing,
            onRefresh,
            maxScrollUpRate = 1.5f,
            indicator = { refreshState -> PostDetailRefreshHeader(refreshState) }
        ) {
            // The content gets the same login sheet state and requireLogin gate, so its actions
            // open the same login sheet as the toolbar.
            PostDetailScreenContent(
                paddingValues = ctx,
                state = state,
                listState = listState,
                focusRequester = focusRequester,
                keyboardController = keyboardController,
                requireLogin = requireLogin,
                context = context,
                focusManager = focusManager,
                sheetState = sheetState,
                coroutineScope = coroutineScope,
                onFollow = onFollow,
                onMentionSubmit = onMentionSubmit,
                onReply = onReply,
                onEdit = onEdit,
                onImageClick = onImageClick,
                onUserClick = onUserClick,
                onVideoClick = onVideoClick,
                onRetry = onRetry,
                onLoadMore = onLoadMore,
                onVoteChange = onVoteChange,
                onSortChange = onSortChange,
                onGameSelect = onGameSelect,
                onDismiss = onDismiss,
                onCommentSubmit = onCommentSubmit,
                onTextChange = onTextChange,
                onTagClick = onTagClick,
                onLinkClick = onLinkClick,
                onResumeClick = onResumeClick,
                onEmojiClick = onEmojiClick,
                onMentionInput = onMentionInput,
                onCloseSheet = onCloseSheet,
                onLinkPreviewClick = onLinkPreviewClick
            )
        }
    }

    // 登录弹窗
    LoginBottomSheet(
        sheetState,
        stringResource(R.string.login_hint_sheet_description)
    )

    // 删除好友弹窗
    state.post?.userProfile?.let { profile ->
        FriendDeleteConfirmSheet(
            friendDeleteSheetState,
            profile,
            { userProfile ->
                coroutineScope.launch { friendDeleteSheetState.collapse() }
                // The collapse is launched, not awaited, so this callback runs while the sheet is
                // still closing.
                onUserProfileClick(userProfile)
            }
        )
    }
}
