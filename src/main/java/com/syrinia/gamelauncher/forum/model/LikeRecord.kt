/*
 * Like marker holding only a creation time; Firestore fills createdAt when it is written as null.
 */
package com.syrinia.gamelauncher.forum.model

import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

data class LikeRecord(
    @ServerTimestamp
    val createdAt: Date? = null
)
