package com.syrinia.core_repo.serializer

/** The user's side of a pending friend invite; wire names "NONE", "SENDER", "RECEIVER". */
enum class FriendInviteRole { None, Sender, Receiver }
