/*
 * Records a report by reasonId and reporter against postId or commentId; a null date is filled
 * with server write time.
 */
package com.syrinia.gamelauncher.forum.model

import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

data class ReportRecord(
    val id: String = "",
    val postId: String = "",
    val commentId: String = "",
    val reasonId: String = "",
    val reporterUserId: String = "",
    @ServerTimestamp val date: Date? = null
)
