/*
 * Holds one forum comment as an immutable value: author details, text, moderation flags, optional
 * photo, reply target and link, plus its translation result. Only id, post and forumItemId are
 * required; createdAt defaults to the moment of construction and isOriginalPostBanned defaults to
 * true. The two translation methods return modified copies, so callers replace the instance they
 * hold rather than mutating it.
 */
package com.syrinia.gamelauncher.ui.forum.content.comment

import com.syrinia.core.model.TranslateResult
import com.syrinia.core.model.TranslateState
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.post.comment.ReplyUser
import javax.annotation.concurrent.Immutable
import org.threeten.bp.ZonedDateTime

@Immutable
data class PostComment(
    val id: String,
    val post: GamePost,
    val forumItemId: String,
    val content: String = "",
    val userId: String = "",
    val userName: String = "",
    val isUserPremium: Boolean = false,
    val isUserOfficial: Boolean = false,
    val userAvatarUrl: String = "",
    val createdAt: ZonedDateTime = ZonedDateTime.now(),
    val isCommentOwner: Boolean = false,
    val visible: Boolean = true,
    val photoUrl: String? = null,
    val isOriginalPostBanned: Boolean = true,
    val isBanned: Boolean = false,
    val replyUser: ReplyUser? = null,
    val linkInfo: LinkInfo? = null,
    val translateResult : TranslateResult = TranslateResult.empty(),
) {

    /**
     * Sets the text and the TRANSLATED state in one copy, so they never disagree, and keeps the
     * other translateResult fields.
     */
    fun setTranslateResult(translatedText: String): PostComment {
        return copy(
            translateResult = translateResult.copy(
                translatedText = translatedText,
                translateState = TranslateState.TRANSLATED
            )
        )
    }

    /**
     * Changes only the state; any earlier translatedText is kept.
     */
    fun updateTranslateState(state: TranslateState): PostComment {
        return copy(translateResult = translateResult.copy(translateState = state))
    }

    companion object {
        /**
         * Uses fixed ids and every other default, so createdAt is the time of this call.
         */
        fun fake(): PostComment {
            return PostComment(
                id = "100",
                post = GamePost.fake(),
                forumItemId = "999",
            )
        }
    }

}
