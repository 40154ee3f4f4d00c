/*
 * Toggles a comment between its original text and its translation in the current state's comment
 * list, calling the model's translator only when no translated text is cached yet.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import com.syrinia.core.model.TranslateState
import java.util.Locale
import kotlinx.collections.immutable.toImmutableList

internal suspend fun translateCommentCoroutine(
    model: PostDetailViewModel,
    commentId: String,
    targetLanguage: Locale
) {
    with(model.state.value) {
        val commentIndex = comments.indexOfFirst { it.id == commentId }
        // An unknown id leaves the state untouched.
        if (commentIndex == -1) return

        val newComments = comments.toMutableList()
        val comment = newComments[commentIndex]

        // 翻译状态循环：ORIGINAL → loading → TRANSLATED → ORIGINAL
        when (comment.translateResult.translateState) {
            TranslateState.TRANSLATED -> {
                // 已展示译文 → 切回原文
                newComments[commentIndex] = comment.updateTranslateState(TranslateState.ORIGINAL)
                model.setState { copy(comments = newComments.toImmutableList()) }
                return
            }

            else -> {
                // 已有缓存译文 → 切到译文展示
                comment.translateResult.translatedText?.let { _ ->
                    newComments[commentIndex] = comment.updateTranslateState(TranslateState.TRANSLATED)
                    model.setState { copy(comments = newComments.toImmutableList()) }
                    return
                }
                // 无缓存 → 调 API
                newComments[commentIndex] = comment.updateTranslateState(TranslateState.TRANSLATING)
                model.setState { copy(comments = newComments.toImmutableList()) }

                // Any failure while translating falls back to ORIGINAL, so the comment does not
                // stay in TRANSLATING.
                val updated = runCatching {
                    // Reads the TRANSLATING copy, so the stored result starts from the state just
                    // shown.
                    val translatingComment = newComments[commentIndex]
                    val translatedContent = model.translateText(translatingComment.content, targetLanguage)
                    translatingComment.setTranslateResult(translatedContent)
                }.getOrElse {
                    // 失败回退
                    newComments[commentIndex].updateTranslateState(TranslateState.ORIGINAL)
                }

                // Unlike the earlier updates, this one maps over the comments of the state current
                // at that moment and matches by id rather than index, so list changes made during
                // the translation are kept.
                model.setState {
                    copy(comments = comments.map { if (it.id == commentId) updated else it }.toImmutableList())
                }
            }
        }
    }
}
