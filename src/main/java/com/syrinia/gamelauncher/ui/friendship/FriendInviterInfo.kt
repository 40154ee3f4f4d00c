/*
 * Shows the pending friend-request section: a tappable header with the request count and an arrow,
 * then one InviterItem row for each inviter. The function holds no state of its own except an
 * interaction source. The caller passes in the list, the count and the ids currently being
 * accepted or deleted. Each row's loading flags come from comparing its inviter's userId with
 * those ids. Every user action is handed back unchanged through the callbacks.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.OXOThemeWithBackground
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.invitation.InviterItem
import com.syrinia.gamelauncher.ui.invitation.repo.InviterModel
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import kotlinx.collections.immutable.ImmutableList

/**
 * count is shown in the header separately from inviters.size, so the header can report more
 * requests than the rows listed below it.
 */
@Composable
fun FriendInviterInfo(
    modifier: Modifier = Modifier,
    inviters: ImmutableList<InviterModel>,
    count: Long,
    onViewRequestsClick: () -> Unit = {},

    acceptingUserId: String? = null,
    deletingUserId: String? = null,
    onAcceptInvitation: (userId:String) -> Unit,
    onDeleteInvitation: (userId:String) -> Unit,
    onUserClick: (userId: String) -> Unit,
    onGameClick: (GameInfo) -> Unit,
    onMoreResumeClick: (userId: String) -> Unit,
    onOpenGameResume: (game: GameResumeUiModel, userId: String) -> Unit,
    ) {

    // Remembered so the same source survives recomposition; it is paired with indication = null
    // below, so tapping the header shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The whole header row is the click target, not just the arrow.
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    // The click is logged before the caller's callback runs, on every tap of the
                    // row.
                    Analytics.logClickViewFriendRequestList()
                    onViewRequestsClick()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this text all leftover width, which keeps the "check more" text and
            // the arrow at the right edge; maxLines = 1 keeps a long label from wrapping.
            Text(
                text = stringResource(com.syrinia.gamelauncher.R.string.inviter_count, count),
                modifier = Modifier.weight(1f),
                maxLines = 1,
                style = OXOTheme.typography.body2.copy(
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                ),
            )

            Spacer(Modifier.width(6.dp))

            Text(
                text = stringResource(com.syrinia.gamelauncher.R.string.check_more, count),
                maxLines = 1,
                style = OXOTheme.typography.body3.copy(
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                ),
            )

            Spacer(Modifier.width(6.dp))

            // No content description is given because the arrow is decorative; the row's click
            // carries the action.
            Icon(
                painter = painterResource(id = com.syrinia.gamelauncher.R.drawable.ic_arrow_right),
                modifier = Modifier.size(12.dp),
                contentDescription = null,
                tint = Color.White,
            )
        }

        // animateContentSize comes before padding, so when the number of rows changes the padded
        // height animates rather than jumping.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .padding(vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Spacers go only between rows: three inviters give two 12dp gaps. An empty list draws
            // no rows, but this column still adds 20dp of vertical padding under the header.
            inviters.forEachIndexed { index, inviter ->
                if (index != 0) {
                    Spacer(Modifier.height(12.dp))
                }

                // A row shows loading only when its userId equals the id the caller marked; the
                // same id passed as both acceptingUserId and deletingUserId would flag both states
                // on one row.
                val isLoadingToAccept = acceptingUserId == inviter.inviterData.userId
                val isLoadingToDelete = deletingUserId == inviter.inviterData.userId
                // onDeleteInvitation is passed to InviterItem under the name onRefuseInvitation.
                InviterItem(
                    inviterModel = inviter,
                    onAcceptInvitation = onAcceptInvitation,
                    onRefuseInvitation = onDeleteInvitation,
                    onUserClick = onUserClick,
                    isAccepting = isLoadingToAccept,
                    isDeletingLoading = isLoadingToDelete,

                    onGameClick = onGameClick,
                    onMoreResumeClick = onMoreResumeClick,
                    onOpenGameResume = onOpenGameResume,
                )
            }
        }
    }

}


@Preview
@Composable
fun PreviewFriendInviterInfo() {
    OXOThemeWithBackground(Modifier.padding(8.dp)) {
    }
}
