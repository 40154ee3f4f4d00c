/*
 * Wraps user ids as one Firestore-mappable object, defaulting to an empty list.
 */
package com.syrinia.gamelauncher.forum.model

data class UserIdList(
    val userIds: List<String> = listOf()
)
