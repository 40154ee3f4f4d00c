/*
 * Renders FriendInviterInfo with two fake inviters who have not accepted an invitation, wiring
 * every callback to a no-op.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.invitation.repo.InviterModel
import kotlinx.collections.immutable.toImmutableList

@Composable
fun FriendInviterInfoPreview() {
    // model1 and model2 below read indices 0 and 1, so this list must hold at least two inviters.
    val inviters = List(2) { InviterModel.fake(hasAcceptInvitation = false) }.toImmutableList()
    FriendInviterInfo(
        models = inviters,
        userId = 314159265L,
        model1 = inviters[0].inviterData.userId,
        model2 = inviters[1].inviterData.userId,
        onNavigate = { },
        onUiEvent = {  },
        onStateChanged = { },
        onAcceptInvitation = { },
        onDeclineInvitation = { },
        onViewProfile = { }
    )
}
