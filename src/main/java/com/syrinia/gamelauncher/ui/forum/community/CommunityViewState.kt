package com.syrinia.gamelauncher.ui.forum.community

import com.syrinia.core.model.TranslateResult
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.user.UserState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

data class CommunityViewState(
  val userState: UserState? = null,
  val isLoading: Boolean = false,
  val pagingLoadState: Paginator.PagingState.LoadState? = null,
  val recentGames: ImmutableList<GameInfo> = persistentListOf(),
  val gamePosts: ImmutableList<GamePost> = persistentListOf(),
  val isTranslationEnabled: Boolean = false
) {

  /**
   * Replaces the posts, carrying over each post's translation result from the current list by post id.
   */
  fun updateGamePosts(newGamePosts: ImmutableList<GamePost>) = copy(
    gamePosts = newGamePosts.map { newPost ->
      // Reuse the translation result of the matching current post, or an empty one.
      val oldTranslateResult =
        gamePosts.firstOrNull { oldPost -> oldPost.postEntity.id == newPost.postEntity.id }
          ?.translateResult ?: TranslateResult.empty()
      // The incoming post's own translation result is always dropped. If ids repeat in the current
      // list, the first match supplies it, and each lookup scans the whole current list.
      newPost.copy(
        translateResult = oldTranslateResult
      )
    }.toImmutableList()
  )
}
