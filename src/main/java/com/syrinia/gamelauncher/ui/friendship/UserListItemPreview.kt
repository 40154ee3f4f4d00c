/*
 * Renders a single UserItem from a hard-coded model of a public, unblocked user, with the unblock
 * and report callbacks left as no-ops.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel

@Composable
fun UserListItemPreview() {
    UserItem(
        model = UserItemUiModel(
            id = "SJSa552LbNRECXj9HvryBCRumvw2",
            name = "Sample User",
            avatarUrl = "https://i.pravatar.cc/100",
            isPrivateAccount = false,
            isBlocked = false,
            isPrivate = false,
            xp = "2048",
            highlightMedia = null,
            allowInvitation = false
        ),
        onUnblockClicked = { },
        onReportClicked = { _, _ -> }
    )
}
