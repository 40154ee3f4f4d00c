package com.syrinia.core_repo.chat.firestore.model

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName

/** A member's unread counter of one channel, the document channels/<channelId>/unread/<userId>. */
@IgnoreExtraProperties
data class UnreadObject(
    @get:PropertyName("count") @set:PropertyName("count") var count: Long = 0L,
)
