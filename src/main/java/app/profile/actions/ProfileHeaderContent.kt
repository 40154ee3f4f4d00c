/*
 * Draws the profile header row: an optional friend button, then a box holding either a back button
 * or, on another user's profile, the user menu. The box fades with alpha and passes alpha < 0.5 as
 * the condition for RedDotBadgeDecorator.
 */
package app.profile.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.user.FriendButton
import com.syrinia.gamelauncher.ui.user.UserMenuAction
import app.ui.lambdas4.RedDotBadgeDecorator

@Composable
fun ProfileHeader(
    modifier: Modifier = Modifier,
    isOwnProfile: Boolean,
    userState: UserState,
    onFriendClick: () -> Unit,
    alpha: Float,
    showBackButton: Boolean,
    onBack: () -> Unit,
    onMenuItemClick: () -> Unit,
    onMenuDismiss: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The friend button is hidden only on the user's own profile when the user is not a
        // credential user.
        if (!isOwnProfile || userState.isCredentialUser) {
            FriendButton(onFriendClick)
        }

        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .alpha(alpha = alpha)
                .conditional(
                    alpha < 0.5f,
                    remember(alpha) { RedDotBadgeDecorator(alpha, 48.dp, 1) }
                )
        ) {
            // The back button wins: with showBackButton set, the menu is not shown even on another
            // user's profile. On the user's own profile with no back button, the box is empty.
            if (showBackButton) {
                IconButton(
                    onClick = onBack,
                    content = {
                        Icon(
                            imageVector = Icons.Rounded.ArrowBack,
                            contentDescription = ""
                        )
                    }
                )
            } else if (!isOwnProfile) {
                // Report maps to onMenuItemClick and block maps to onMenuDismiss.
                UserMenuAction(
                    onReportClick = onMenuItemClick,
                    onBlockClick = onMenuDismiss
                )
            }
        }
    }
}
