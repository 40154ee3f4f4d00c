/*
 * Converts FriendInviteRoleQualifier-marked FriendInviteRole values to and from upper-case
 * strings.
 */
package com.syrinia.core_repo.serializer

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class FriendInviteStateAdapter {
    @FromJson
    @FriendInviteRoleQualifier
    fun fromJson(state: String): FriendInviteRole {
        // Matching is exact and case-sensitive: "sender" or any other unknown text reads as None.
        // None itself is written as "NONE", which reads back as None through this fallback.
        return when (state) {
            "SENDER" -> FriendInviteRole.Sender
            "RECEIVER" -> FriendInviteRole.Receiver
            else -> FriendInviteRole.None
        }
    }

    @ToJson
    fun toJson(@FriendInviteRoleQualifier state: FriendInviteRole): String {
        return when (state) {
            FriendInviteRole.None -> "NONE"
            FriendInviteRole.Sender -> "SENDER"
            FriendInviteRole.Receiver -> "RECEIVER"
        }
    }
}
