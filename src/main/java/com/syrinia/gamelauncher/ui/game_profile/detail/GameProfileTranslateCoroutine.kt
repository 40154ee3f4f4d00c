/*
 * Toggles one post between its original and translated text, calling translateText only when no
 * translation is cached. A copy of the current posts is searched by id. A translated post goes
 * back to ORIGINAL and a post with cached text goes to TRANSLATED, both without a request.
 * Otherwise the post is set to TRANSLATING and the content is sent for translation. The later
 * setState then stores the result, or reverts the post to ORIGINAL if the call throws.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import com.syrinia.core.model.TranslateState
import java.util.Locale
import kotlinx.collections.immutable.toImmutableList

// 游戏详情的翻译
suspend fun GameProfileViewModel.translateCoroutine(postId: String, languageCode: Locale) {
    // The list is copied here; after the request the result is written into the current list.
    val lastPosts = state.value.posts
    val updatedPosts = lastPosts.toMutableList()
    val index = updatedPosts.indexOfFirst { it.postEntity.id == postId }
    // An unknown postId leaves the state untouched.
    if (index < 0) return
    if (updatedPosts[index].translateResult.translateState == TranslateState.TRANSLATED) { // 指定索引处的翻译结果状态
        updatedPosts[index] =
            updatedPosts[index].updateTranslateState(TranslateState.ORIGINAL)
        setState { copy(posts = updatedPosts.toImmutableList()) }
    } else if (updatedPosts[index].translateResult.translatedText != null) { // 指定索引处的翻译结果不为空
        updatedPosts[index] =
            updatedPosts[index].updateTranslateState(TranslateState.TRANSLATED)
        setState { copy(posts = updatedPosts.toImmutableList()) }
    } else {
        updatedPosts[index] =
            updatedPosts[index].updateTranslateState(TranslateState.TRANSLATING) // 更新翻译状态
        setState { copy(posts = updatedPosts.toImmutableList()) } // 设置状态
        // Any exception from translateText becomes a failed Result here, so it reaches the failure
        // branch of fold instead of escaping.
        val result = runCatching { // 进行翻译操作
            translateText(
                text = updatedPosts[index].postEntity.content, // 对指定索引的帖子内容进行翻译
                languageCode = languageCode
            )
        }
        setState { // 设置状态
            val currentPosts = posts.toMutableList()
            // The post is looked up by id again because the list may have changed while
            // translateText was suspended, so the old index could point at another post.
            val currentIndex = currentPosts.indexOfFirst { it.postEntity.id == postId }
            // If the post was removed in the meantime, the result is dropped and the list is
            // written back unchanged.
            if (currentIndex >= 0) {
                currentPosts[currentIndex] = result.fold(
                    { currentPosts[currentIndex].setTranslateResult(it) },
                    {
                        currentPosts[currentIndex].updateTranslateState(TranslateState.ORIGINAL) // 翻译失败后回退
                    }
                )
            }
            copy(posts = currentPosts.toImmutableList())
        }
    }
}
