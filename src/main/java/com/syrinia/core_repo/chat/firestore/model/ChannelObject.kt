/*
 * Maps a Firestore channel document. The document ID fills id, and every other property reads and
 * writes the field named in its PropertyName, so lastMessageReference is stored under lastMessage.
 */
package com.syrinia.core_repo.chat.firestore.model

import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName

/**
 * Unknown document fields are ignored on read. Defaults on every parameter give the no-argument
 * constructor Firestore needs in order to deserialize.
 */
@IgnoreExtraProperties
data class ChannelObject(
    @DocumentId var id: String = "",
    @get:PropertyName("members") @set:PropertyName("members") var members: List<String> = listOf(),
    @get:PropertyName("timestamp") @set:PropertyName("timestamp") var timestamp: Long = 0L,
    @get:PropertyName("lastMessage") @set:PropertyName("lastMessage") var lastMessageReference: DocumentReference? = null,
)
