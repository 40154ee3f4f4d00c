package com.syrinia.gamelauncher.ui.invitation.repo

import com.syrinia.core_repo.api.response.InviterData

import util.Strings

data class InviterModel(
    val inviterData: InviterData,
    val isFriend: Boolean = false
) {
    companion object {
        /**
         * Sample model with fixed fields and a new id each call; only isFriend is chosen by the
         * caller.
         */
        fun fake(isFriend: Boolean): InviterModel = InviterModel(
            inviterData = InviterData(
                userId = Strings.newId("toString(...)"),
                username = "Tester",
                profileImage = "https://i.pravatar.cc/100",
                isFriendInvitation = false,
                isInvitation = false
            ),
            isFriend = isFriend
        )
    }
}
