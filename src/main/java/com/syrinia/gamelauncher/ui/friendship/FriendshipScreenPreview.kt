/*
 * Renders FriendshipScreen from a fixed state with the Friend type, an empty id and onboarding
 * hidden, passing a no-op lambda for every callback.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType

@Composable
fun FriendshipScreenPreview() {
    FriendshipScreen(
        state = FriendshipState(
            id = "",
            type = FriendshipType.Friend,
            showOnboarding = false
        ),
        onTabSelected = { },
        onAction = { },
        onBack = { },
        showSearchUserMode = { },
        onProfileClicked = { },
        onSendInvite = { _, _ -> },
        onAccept = { },
        onViewInfo = { },
        onDecline = { },
        onDeleteFriend = { },
        onUserHasSeen = { },
        onNavigate = { },
        onUiEvent = { },
        onSettingsClicked = { },
        onReduce = { },
        onStateChanged = { },
        onRefresh = { },
        onLoadMore = { }
    )
}
