/*
 * Models a forum post for Firestore; defaults permit no-argument construction, and a null
 * createdAt gets the server's write time.
 */
package com.syrinia.gamelauncher.forum.model

import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

data class Post(
    val id: String = "",
    val message: String = "",
    val photoUrl: String = "",
    val authorId: String = "",
    val forumId: String = "",
    val viewCount: Long = 0,
    val likeCount: Long = 0,
    val commentCount: Long = 0,
    val state: Int = 0,
    val type: Int = TYPE_POST,
    @ServerTimestamp val createdAt: Date? = null
) {
    companion object {
        /**
         * The only type value defined here, used as the default.
         */
        const val TYPE_POST = 0
    }
}
