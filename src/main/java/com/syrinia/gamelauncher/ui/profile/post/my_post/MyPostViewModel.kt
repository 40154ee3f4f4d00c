/*
 * Serves the signed-in user's posts as paged data and keeps their like counts current. The user id
 * drives a Pager whose cached pages are combined with the like cache's notify channel, so each
 * notification re-maps the same pages with cached like values. Liking goes through the chat
 * repository and, on success, publishes the given change on postChange.
 */
package com.syrinia.gamelauncher.ui.profile.post.my_post

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.syrinia.gamelauncher.forum.cache.LikeChangeCache
import com.syrinia.gamelauncher.session.UserManager
import com.syrinia.gamelauncher.ui.forum.chat.post.ChatPost
import com.syrinia.gamelauncher.ui.forum.chat.post.ChatRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class MyPostViewModel @Inject constructor(
  private val userManager: UserManager,
  private val userPostRepository: UserPostRepository,
  private val chatRepository: ChatRepository,
  private val likeChangeCache: LikeChangeCache
) : ViewModel() {

  /**
   * Emitting Unit on subscription lets combine emit the first pages without waiting for a
   * notification.
   */
  private val subscriptionFlow = likeChangeCache.notifyChannel
    .onSubscription {
      emit(Unit)
    }

  // Re-emits the cached pages whenever a like changes, applying the cached like state
  @ExperimentalCoroutinesApi
  val posts: Flow<PagingData<ChatPost>> = combine(
    subscriptionFlow,
    flow {
      // The !! throws if there is no current user, which fails the flow.
      val user = userManager.getCurrentUser()!!
      emit(user.uid)
    }.transformLatest {
      // cachedIn sits before combine, so notifications re-map pages already loaded instead of
      // reloading them.
      emitAll(userPostRepository.postsOfUser(it, 10))
    }.cachedIn(viewModelScope),
  ) { _, data: PagingData<ChatPost> ->
    Timber.d("paging change")
    data.map {
      val change = likeChangeCache.getPostLike(it.id)
      // With no cached change, the post passes through unchanged.
      if (change != null)
        it.copy(likeCount = change.count, likeState = change.like)
      else
        it
    }
  }

  /**
   * One extra buffer slot lets emit return without waiting on a slow collector.
   */
  private val mutablePostChanges = MutableSharedFlow<Int>(extraBufferCapacity = 1)
  val postChange: SharedFlow<Int> = mutablePostChanges.asSharedFlow()

  fun setPostLike(postId: String, like: Boolean, change: Int) =
    viewModelScope.launch(
      CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "error set post like $postId, like $like")
      }
    ) {
      chatRepository.setPostLike(postId, like)
      // Runs only if setPostLike succeeds; errors skip it and are only logged.
      mutablePostChanges.emit(change)
    }
}
