/*
 * Subset of Post's string fields, each defaulted so Firestore can deserialize it.
 */
package com.syrinia.gamelauncher.forum.model

data class PostUpdate(
    val id: String = "",
    val message: String = "",
    val photoUrl: String = "",
    val forumId: String = ""
)
