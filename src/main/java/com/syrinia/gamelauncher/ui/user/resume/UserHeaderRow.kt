/*
 * Draws a single header row with the user's avatar and display name, both taken from the profile
 * held by GameResumeListState.
 */
package com.syrinia.gamelauncher.ui.user.resume

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.widget.UserAvatar

@Composable
fun UserHeaderRow(
    listState: GameResumeListState,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The profile may be null. Each field read below then falls back to no icon, no VIP or
        // official badge, and an empty name.
        val userProfile = listState.userProfile

        // Comparing with true turns a null Boolean into false.
        UserAvatar(
            userIcon = userProfile?.photoUrl,
            size = 40.dp,
            isVip = userProfile?.isSubscribed == true,
            isOfficial = userProfile?.isOfficial == true,
        )
        Spacer(Modifier.width(16.dp))
        // A long name is kept to one line and ends in an ellipsis.
        Text(
            userProfile?.displayName ?: "",
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            color = Color.White,
            style = OXOTheme.typography.h3
        )
    }
}
