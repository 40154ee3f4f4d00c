/*
 * Forwards a nullable profile and four click callbacks unchanged to ActionButtonsRow; the share
 * and chat callbacks take an argument of type Any?.
 */
package app.profile.actions

import androidx.compose.runtime.Composable
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.user.ActionButtonsRow
import com.syrinia.gamelauncher.ui.user.LocalUserActionNavigator

/**
 * Shows the row of action buttons for [profile].
 */
@Composable
fun ActionButtonsRowContent(
    profile: UserProfile?,
    onFollowClick: () -> Unit,
    onFriendClick: () -> Unit,
    onShareClick: (Any?) -> Unit,
    onChatClick: (Any?) -> Unit,
) {
    LocalUserActionNavigator
    // The profile goes in positionally as the first argument and the callbacks are passed by name,
    // so their order here need not match the receiving parameters.
    ActionButtonsRow(
        profile,
        onFollowClick = onFollowClick,
        onFriendClick = onFriendClick,
        onShareClick = onShareClick,
        onChatClick = onChatClick,
    )
}
