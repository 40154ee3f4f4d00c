/*
 * Implements the user-post contract on top of ForumHelper and two Store caches. postsOfUser builds
 * a Pager without placeholders. Its factory creates a fresh UserPostDataSource for the given user
 * each time paging needs one, such as after invalidation. setPostLike forwards directly to
 * ForumHelper.
 */
package com.syrinia.gamelauncher.ui.profile.post.my_post

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.dropbox.android.external.store4.Store
import com.syrinia.core_repo.app.AppStore
import com.syrinia.gamelauncher.forum.ForumHelper
import com.syrinia.gamelauncher.forum.cache.ForumKey
import com.syrinia.gamelauncher.forum.model.Forum
import com.syrinia.gamelauncher.session.model.UserProfile
import com.syrinia.gamelauncher.ui.forum.chat.post.ChatPost
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UserPostRepositoryImpl @Inject constructor(
  private val forumHelper: ForumHelper,
  private val appStore: AppStore,
  private val userStore: Store<String, UserProfile>,
  private val forumStore: Store<ForumKey, Forum>
) : UserPostRepository {
  override fun postsOfUser(userId: String, pageSize: Int): Flow<PagingData<ChatPost>> = Pager(
    PagingConfig(pageSize = pageSize, enablePlaceholders = false)
  ) {
    // Paging needs a new source for each generation, so this factory must not return a shared
    // instance.
    UserPostDataSource(
      forumHelper,
      appStore,
      userId,
      userStore,
      forumStore
    )
  }.flow

  override suspend fun setPostLike(postId: String, like: Boolean) =
    forumHelper.setPostLike(postId, like)
}
