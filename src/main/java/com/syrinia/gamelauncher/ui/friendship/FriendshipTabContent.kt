/*
 * Renders one friendship pager page. It picks a list composable from the tab type at the given
 * index, then feeds it fields of the shared FriendshipState and the callbacks the class holds. The
 * Friend tab shows FriendList, whose map action launches a coroutine in the given scope to expand
 * the bottom sheet. Following and Fans both show UserList and differ only in the list and load
 * state they read. In both, removing a user goes through the onConfirm step before onRemove is
 * reached.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.game.GameTag
import com.syrinia.gamelauncher.ui.friendship.friend.FriendList
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds all state and callbacks for one page. index must lie within types, because Content reads
 * types[index] with no bounds check.
 */
internal class FriendshipTabContent(
    private val types: ImmutableList<FriendshipType>,
    private val index: Int,
    private val state: FriendshipState,
    private val onRetry: () -> Unit,
    private val onReport: (String, String, String?) -> Unit,
    private val onUserClick: (UserItemUiModel) -> Unit,
    private val onTypeChange: (FriendshipType) -> Unit,
    private val onOpenProfile: (String?) -> Unit,
    private val onSearch: (String?) -> Unit,
    private val onMessage: (String) -> Unit,
    private val onGameClick: (GameInfo) -> Unit,
    private val onInvite: (String?) -> Unit,
    private val onResume: (GameResumeUiModel, String) -> Unit,
    private val onConfirm: (() -> Unit) -> Unit,
    private val onRemove: (UserItemUiModel) -> Unit,
    private val onTagClick: (GameTag) -> Unit,
    private val onRefresh: () -> Unit,
    private val onTabSelected: (FriendshipType) -> Unit,
    private val onLinkClick: (String) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState
) {
    /**
     * Must be called from a composable context, since the remember calls below keep their lambdas
     * in this call's slot of the composition.
     */
    @Composable fun Content() {
        when (types[index]) {
            // remember has no keys here, so the lambda built in the first composition is reused on
            // every recomposition, together with the scope and sheetState it captured then. Each
            // invocation launches a new coroutine in that scope that calls SheetExpander.expand.
            FriendshipType.Friend ->
                FriendList(
                    friendLoadState = state.friendLoadState,
                    friends = state.friends,
                    friendInvites = state.friendInvites,
                    friendInviteCount = state.friendInviteCount,
                    friendLimit = state.friendLimit,
                    acceptingUserId = state.acceptingUserId,
                    rejectingUserId = state.rejectingUserId,
                    onRetry = onRetry,
                    onReport = onReport,
                    onUserClick = onUserClick,
                    onTypeChange = onTypeChange,
                    onOpenProfile = onOpenProfile,
                    onOpenMap = remember { { scope.launch { SheetExpander(sheetState).expand() } } },
                    onSearch = onSearch,
                    onMessage = onMessage,
                    onGameClick = onGameClick,
                    onInvite = onInvite,
                    onResume = onResume
                )
            FriendshipType.Following -> {
                // The wrapper is rebuilt only when onConfirm or onRemove changes. For a user X it
                // hands onConfirm the action onRemove(X), so X is removed only if onConfirm runs
                // that action.
                UserList(
                    type = FriendshipType.Following,
                    userList = state.followings,
                    gameTags = state.gameTags,
                    loadState = state.followingLoadState,
                    userMe = state.isUserMe,
                    onOpenProfile = onOpenProfile,
                    onConfirm = remember(onConfirm, onRemove) {
                        { user: UserItemUiModel -> onConfirm { onRemove(user) } }
                    },
                    onUserClick = onUserClick,
                    onTagClick = onTagClick,
                    onRefresh = onRefresh,
                    onTypeChange = onTypeChange,
                    onTabSelected = onTabSelected,
                    onGameClick = onGameClick,
                    onInvite = onInvite,
                    onResume = onResume,
                    onLinkClick = onLinkClick
                )
            }
            FriendshipType.Fans -> {
                // Mirrors the Following branch but reads fans and fansLoadState and marks the list
                // as Fans.
                UserList(
                    type = FriendshipType.Fans,
                    userList = state.fans,
                    gameTags = state.gameTags,
                    loadState = state.fansLoadState,
                    userMe = state.isUserMe,
                    onOpenProfile = onOpenProfile,
                    onConfirm = remember(onConfirm, onRemove) {
                        { user: UserItemUiModel -> onConfirm { onRemove(user) } }
                    },
                    onUserClick = onUserClick,
                    onTagClick = onTagClick,
                    onRefresh = onRefresh,
                    onTypeChange = onTypeChange,
                    onTabSelected = onTabSelected,
                    onGameClick = onGameClick,
                    onInvite = onInvite,
                    onResume = onResume,
                    onLinkClick = onLinkClick
                )
            }
        }
    }
}
