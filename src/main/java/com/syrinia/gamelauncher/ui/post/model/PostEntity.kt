/*
 * Holds a post's forum id and message, with photoUrl defaulting to empty.
 */
package com.syrinia.gamelauncher.ui.post.model

data class PostEntity(val forumId: String, val message: String, val photoUrl: String = "")
