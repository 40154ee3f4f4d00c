package com.syrinia.core_repo.chat.firestore.model

import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName

/**
 * One message document under channels/<channelId>/messages. type, content, imgUrl and requestId
 * are the fields MessageContent's adapter reads, so the whole object's JSON decodes to its content.
 */
@IgnoreExtraProperties
data class MessageObject(
    @DocumentId var id: String = "",
    @get:PropertyName("channelId") @set:PropertyName("channelId") var channelId: String = "",
    @get:PropertyName("senderId") @set:PropertyName("senderId") var senderUserId: String? = null,
    @get:PropertyName("timestamp") @set:PropertyName("timestamp") var timestamp: Long = 0L,
    @get:PropertyName("requestId") @set:PropertyName("requestId") var requestId: String? = null,
    @get:PropertyName("type") @set:PropertyName("type") var type: String? = null,
    @get:PropertyName("content") @set:PropertyName("content") var content: String? = null,
    @get:PropertyName("imgUrl") @set:PropertyName("imgUrl") var imgUrl: String? = null,
)
