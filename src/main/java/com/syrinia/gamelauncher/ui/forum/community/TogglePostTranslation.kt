/*
 * Toggles one post's translation by id: a translated post goes back to its original, a post with
 * stored translated text shows it again, and any other post is marked translating, translated and
 * then updated with the result.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.syrinia.core.model.TranslateState
import com.syrinia.core_repo.post.GamePost
import java.util.Locale
import kotlinx.collections.immutable.toImmutableList

suspend fun CommunityViewModel.togglePostTranslation(postId: String, locale: Locale) {
  val currentPosts = state.value.gamePosts
  val index = currentPosts.indexOfFirst { it.postEntity.id == postId }
  // An id that is not in the current list leaves state untouched.
  if (index < 0) return
  val posts = currentPosts.toMutableList()

  // 切换翻译状态
  when {
    posts[index].translateResult.translateState == TranslateState.TRANSLATED -> {
      // 恢复原文
      posts[index] = posts[index].updateTranslateState(TranslateState.ORIGINAL)
      setState { copy(gamePosts = posts.toImmutableList()) }
    }

    // Reuses the stored translated text without calling translateText again.
    posts[index].translateResult.translatedText != null -> {
      // 已翻译，显示翻译
      posts[index] = posts[index].updateTranslateState(TranslateState.TRANSLATED)
      setState { copy(gamePosts = posts.toImmutableList()) }
    }

    else -> {
      // 显示翻译中状态并执行翻译
      posts[index] = posts[index].updateTranslateState(TranslateState.TRANSLATING)
      setState { copy(gamePosts = posts.toImmutableList()) }

      val translateResultRaw =
        runCatching {
          val currentPost: GamePost = posts[index]
          val originalText = posts[index].postEntity.content
          currentPost.setTranslateResult(translateText(originalText, locale))
        }
      // A failed translation puts the post back to ORIGINAL instead of leaving it translating.
      val translateResult = if (translateResultRaw.isFailure) {
        posts[index].updateTranslateState(TranslateState.ORIGINAL)
      } else {
        translateResultRaw.getOrThrow()
      }
      // Merges into the latest gamePosts by id rather than the earlier snapshot, so list changes
      // made while translating are kept.
      setState {
        copy(gamePosts = gamePosts.map { if (it.postEntity.id == postId) translateResult else it }.toImmutableList())
      }
    }
  }
}
