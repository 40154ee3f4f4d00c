/*
 * Firestore comment document; the defaults give the no-argument constructor Firestore needs, and a
 * null createdAt is filled by the server.
 */
package com.syrinia.gamelauncher.forum.model

import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

data class Comment(
    val id: String = "",
    val postId: String = "",
    val content: String = "",
    val userId: String = "",
    val state: Int = 0,
    @ServerTimestamp
    val createdAt: Date? = null
)
