/*
 * Renders one page of the chat entry pager. Signed-out or anonymous users see a login prompt whose
 * sign-in action expands the bottom sheet. Signed-in users see the channel or friend list tab,
 * both given the same navigator.
 */
package com.syrinia.gamelauncher.ui.chat.chat_entry

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.chat.channel_list.ChannelListTabRoute
import com.syrinia.gamelauncher.ui.friendship.friend.FriendListTabRoute

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun PagerScope.ChatEntryPagerContent(
    page: Int,
    userState: UserState,
    scope: CoroutineScope,
    sheetState: BottomSheetState,
    navigator: ChatEntryRouteNavigator
) {
    if (userState.isNotSignedInOrInitialized || userState.isAnonymousUser) {
        // The lambda is remembered per scope and sheet state, so recomposition reuses it. It
        // launches a coroutine because expand() suspends.
        val onSignInClickedLambda: () -> Unit =
            remember(scope, sheetState) {
                {
                    scope.launch { sheetState.expand() }
                }
            }
        LoginPrompt(onSignInClickedLambda)
    } else {
        // Page 0 shows the channel list, page 1 the friend list
        when (page) {
            0 -> ChannelListTabRoute(navigator)

            // Any page other than 0 or 1 renders nothing.
            1 -> FriendListTabRoute(navigator)
        }
    }
}
