/*
 * Pairs raw InviterData with a friendship flag for the invitation list, and offers a fake builder
 * that produces sample inviters.
 */
package com.syrinia.gamelauncher.ui.invitation.repo

import com.syrinia.core_repo.api.response.InviterData

import java.util.UUID

data class InviterModel(
    val inviterData: InviterData,
    val isFriend: Boolean = false
) {
    companion object {
        /**
         * Each call draws a random UUID, so repeated fakes get distinct userIds.
         */
        fun fake(isFriend: Boolean): InviterModel = InviterModel(
            inviterData = InviterData(
                userId = UUID.randomUUID().toString(),
                name = "Tester",
                avatar = "https://i.pravatar.cc/100",
                isSubscribed = false,
                isOfficial = false
            ),
            isFriend = isFriend
        )
    }
}
