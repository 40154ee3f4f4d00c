package com.syrinia.gamelauncher.ui.user

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.extension.noRippleClickable
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.format
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType

// Lays out the following and fan counts in a row, each in a tappable label column.
@Composable
fun FollowingInfo(
    modifier: Modifier,
    followingCount: Long,
    fansCount: Long,
    onViewClick: (FriendshipType) -> Unit,
) {
    // The caller's modifier goes only on the row. Each column starts from a fresh Modifier, so
    // outside sizing or padding never reaches the tap areas.
    Row(modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The whole column, label and count together, is the tap target. It reports Following to
        // the caller, and noRippleClickable shows no ripple on press.
        Column(modifier = Modifier.noRippleClickable {
            onViewClick(FriendshipType.Following)
        }, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.following),
                color = Color.White,
                style = OXOTheme.typography.body3,
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = followingCount.format(),
                color = Color.White,
                style = OXOTheme.typography.p2,
            )
        }
        // This 16dp gap sits outside both clickable columns, so taps on it trigger neither.
        Spacer(modifier = Modifier.width(16.dp))
        // Same tap handling as the following column, but it reports Fans, so the caller can tell
        // which list to open.
        Column(modifier = Modifier.noRippleClickable {
            onViewClick(FriendshipType.Fans)
        }, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = stringResource(R.string.fans),
                color = Color.White,
                style = OXOTheme.typography.body3,
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = fansCount.format(),
                color = Color.White,
                style = OXOTheme.typography.p2,
            )
        }
    }
}
