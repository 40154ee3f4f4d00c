/*
 * Parcelable chat message that joins a forum Post with the game name, the author's profile and the
 * viewer's like state. Being Parcelable, it can pass through Bundles between screens.
 */
package com.syrinia.gamelauncher.ui.forum.chat.post

import android.os.Parcelable
import com.syrinia.gamelauncher.forum.model.Post
import com.syrinia.gamelauncher.session.model.UserProfile
import java.util.Date
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChatPost(
  val id: String,
  val message: String = "",
  val photoUrl: String = "",
  val authorId: String = "",
  val authorName: String = "",
  val authorAvatar: String = "",
  val forumId: String = "",
  val gameName: String = "",
  val likeCount: Long = 0,
  val commentCount: Long = 0,
  val createdAt: Date,
  val likeState: Boolean = false,
  val state: Int = 0,
  val type: Int = 0,
) : Parcelable {

  companion object {
    /**
     * If the profile is null, the author name and avatar become empty strings. If createdAt is
     * null, it becomes the time of conversion. Fields not passed here keep their defaults, so
     * state and type stay 0.
     */
    fun fromPost(
      post: Post,
      gameName: String,
      userProfile: UserProfile?,
      likeState: Boolean
    ) = ChatPost(
      id = post.id,
      message = post.message,
      photoUrl = post.photoUrl,
      authorId = post.authorId,
      authorName = userProfile?.displayName ?: "",
      authorAvatar = userProfile?.photoUrl ?: "",
      forumId = post.forumId,
      gameName = gameName,
      likeCount = post.likeCount,
      commentCount = post.commentCount,
      createdAt = post.createdAt ?: Date(),
      likeState = likeState)
  }
}
