package com.syrinia.gamelauncher.ui.forum.comment

import androidx.compose.runtime.Immutable
import com.syrinia.core.model.TranslateResult
import com.syrinia.core.model.TranslateState
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.core_repo.post.comment.ReplyUser
import org.threeten.bp.ZonedDateTime

/**
 * 评论类
 * @property content String 评论内容
 * @property userId String 用户 Id
 * @property userName String 用户名
 * @property isUserPremium Boolean 是否高级用户
 * @property isUserOfficial Boolean 是否官方用户
 * @property userAvatarUrl String 用户头像地址
 * @property createdAt ZonedDateTime 创建时间
 * @property isCommentOwner Boolean 是否评论所有者
 * @property visible Boolean 是否可见
 * @property replyUser ReplyUser? 回复的用户信息
 */
@Immutable
sealed class Comment(
    // 评论 Id
    open val id: String,
    // 评论内容
    open val content: String = "",
    // 用户 Id
    open val userId: String = "",
    // 用户名
    open val userName: String = "",
    // 是否高级用户
    open val isUserPremium: Boolean = false,
    // 是否官方用户
    open val isUserOfficial: Boolean = false,
    // 用户头像地址
    open val userAvatarUrl: String = "",
    // 创建时间
    open val createdAt: ZonedDateTime = ZonedDateTime.now(),
    // 是否评论所有者
    open val isCommentOwner: Boolean = false,
    // 是否可见
    open val visible: Boolean = true,
    // 回复的用户信息
    open val replyUser: ReplyUser? = null,
    // 是否被封禁
    open val isBanned: Boolean = false,
    // 评论图片
    open val photoUrl: String? = null,
    // 链接信息
    open val linkInfo: LinkInfo? = null,
    // 翻译结果
    open val translateResult: TranslateResult = TranslateResult.empty()
) {

    /**
     * 帖子的评论类
     * @property id String 评论 Id
     * @property content String 评论内容
     * @property userId String 用户 Id
     * @property userName String 用户名
     * @property isUserPremium Boolean 是否高级用户
     * @property isUserOfficial Boolean 是否官方用户
     * @property userAvatarUrl String 用户头像地址
     * @property createdAt ZonedDateTime 创建时间
     * @property isCommentOwner Boolean 是否评论所有者
     * @property visible Boolean 是否可见
     * @property replyUser ReplyUser? 回复的用户信息
     * @property translateResult TranslateResult 翻译结果
     * @property isBanned Boolean 是否被封禁
     * @property photoUrl String? 评论图片
     * @property linkInfo LinkInfo? 链接信息
     * @property forumItemId String 论坛项 Id
     * @property post GamePost 帖子内容
     * @property isOriginalPostBanned Boolean 原帖是否被禁
     */
    data class PostComment(
        // 评论 Id
        override val id: String,
        // 评论内容
        override val content: String = "",
        // 用户 Id
        override val userId: String = "",
        // 用户名
        override val userName: String = "",
        // 是否高级用户
        override val isUserPremium: Boolean = false,
        // 是否官方用户
        override val isUserOfficial: Boolean = false,
        // 用户头像地址
        override val userAvatarUrl: String = "",
        // 创建时间
        override val createdAt: ZonedDateTime = ZonedDateTime.now(),
        // 是否评论所有者
        override val isCommentOwner: Boolean = false,
        // 是否可见
        override val visible: Boolean = true,
        // 回复的用户信息
        override val replyUser: ReplyUser? = null,
        // 翻译结果
        override val translateResult: TranslateResult = TranslateResult.empty(),
        // 是否被封禁
        override val isBanned: Boolean = false,
        // 评论图片
        override val photoUrl: String? = null,
        // 链接信息
        override val linkInfo: LinkInfo? = null,
        // 论坛项 Id
        val forumItemId: String,
        // 帖子内容
        val post: GamePost,
        // 原帖是否被封禁
        val isOriginalPostBanned: Boolean = true
    ) : Comment(
        id = id,
        content = content,
        userId = userId,
        userName = userName,
        isUserPremium = isUserPremium,
        isUserOfficial = isUserOfficial,
        userAvatarUrl = userAvatarUrl,
        createdAt = createdAt,
        isCommentOwner = isCommentOwner,
        visible = visible,
        replyUser = replyUser,
        isBanned = isBanned,
        photoUrl = photoUrl,
        linkInfo = linkInfo,
        translateResult = translateResult
    ) {
        /**
         * 设置翻译结果
         * @param translatedText String 翻译文本
         * @return PostComment 帖子的评论类
         */
        fun setTranslateResult(translatedText: String): PostComment {
            // The class is marked @Immutable, so Compose assumes a value never changes after it is
            // built. The update is returned as a new PostComment, and the caller must replace the
            // old instance for the UI to see it. Only translatedText and translateState are set.
            // Everything else in the current translateResult is carried over.
            return copy(
                translateResult = translateResult.copy(
                    translatedText = translatedText,
                    translateState = TranslateState.TRANSLATED
                )
            )
        }

        /**
         * 更新翻译状态
         * @param state TranslateState 翻译状态
         * @return PostComment 帖子的评论类
         */
        fun updateTranslateState(state: TranslateState): PostComment {
            // Only the state changes, so any translatedText already stored is kept. Setting a
            // state other than TRANSLATED does not clear the earlier translation.
            return copy(
                translateResult = translateResult.copy(
                    translateState = state
                )
            )
        }

        /**
         * isOriginalPostBanned is set to true explicitly, which matches the constructor default.
         * Changing that default will not change what fake returns.
         */
        companion object {
            /**
             * 创建一个测试用的 PostComment 对象
             */
            fun fake(): PostComment {
                // createdAt is left to its default, so every call stamps ZonedDateTime.now(). Two
                // fakes made at different moments therefore compare unequal, even though both use
                // id "1" and forumItemId "1".
                return PostComment(
                    id = "1",
                    forumItemId = "1",
                    post = GamePost.fake(),
                    isOriginalPostBanned = true
                )
            }
        }
    }

    /**
     * 短视频评论
     * @property reelId String 短视频 Id
     * @property id String 评论 Id
     * @property content String 评论内容
     * @property userId String 用户 Id
     * @property userName String 用户名
     * @property isUserPremium Boolean 是否高级用户
     * @property isUserOfficial Boolean 是否官方用户
     * @property userAvatarUrl String 用户头像地址
     * @property createdAt ZonedDateTime 创建时间
     * @property isCommentOwner Boolean 是否评论所有者
     * @property visible Boolean 是否可见
     * @property replyUser ReplyUser? 回复的用户信息
     * @property translateResult TranslateResult 翻译结果
     */
    data class ReelComment(
        // 短视频 Id
        val reelId: String,
        // 评论 Id
        override val id: String,
        // 评论内容
        override val content: String = "",
        // 用户 Id
        override val userId: String = "",
        // 用户名
        override val userName: String = "",
        // 是否高级用户
        override val isUserPremium: Boolean = false,
        // 是否官方用户
        override val isUserOfficial: Boolean = false,
        // 用户头像地址
        override val userAvatarUrl: String = "",
        // 创建时间
        override val createdAt: ZonedDateTime = ZonedDateTime.now(),
        // 是否评论所有者
        override val isCommentOwner: Boolean = false,
        // 是否可见
        override val visible: Boolean = true,
        // 回复的用户信息
        override val replyUser: ReplyUser? = null,
        // 翻译结果
        override val translateResult: TranslateResult = TranslateResult.empty()
    ) : Comment(
        id = id,
        content = content,
        userId = userId,
        userName = userName,
        isUserPremium = isUserPremium,
        isUserOfficial = isUserOfficial,
        userAvatarUrl = userAvatarUrl,
        createdAt = createdAt,
        isCommentOwner = isCommentOwner,
        visible = visible,
        replyUser = replyUser,
        translateResult = translateResult
    ) {
        /**
         * 设置翻译结果
         * @param translatedText String 翻译文本
         * @return ReelComment 短视频评论
         */
        fun setTranslateResult(translatedText: String): ReelComment {
            // copy goes back through the constructor, which passes no isBanned, photoUrl or
            // linkInfo to Comment. The copy therefore keeps the base defaults too: isBanned is
            // false and photoUrl and linkInfo are null for every ReelComment. Only the translated
            // text and the state are set. The other fields of the current translateResult are
            // carried over.
            return copy(
                translateResult = translateResult.copy(
                    translatedText = translatedText,
                    translateState = TranslateState.TRANSLATED
                )
            )
        }

        /**
         * 更新翻译状态
         * @param state TranslateState 翻译状态
         * @return ReelComment 短视频评论
         */
        fun updateTranslateState(state: TranslateState): ReelComment {
            // This works the same as in PostComment. The translated text is kept, and only the
            // state is replaced on a new ReelComment.
            return copy(
                translateResult = translateResult.copy(
                    translateState = state
                )
            )
        }
    }
}
