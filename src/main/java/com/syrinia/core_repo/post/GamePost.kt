package com.syrinia.core_repo.post

import androidx.compose.runtime.Immutable
import com.syrinia.core.model.TranslateResult
import com.syrinia.core.model.TranslateState
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.api.serialize.PostType
import com.syrinia.core_repo.user.UserProfile

/**
 * Instances are replaced through copy rather than mutated, so every change in this class returns a
 * new GamePost.
 */
@Immutable
data class GamePost(
    val userProfile: UserProfile,
    val gameInfo: GameInfo?,
    val postEntity: GamePostEntity,
    val translateResult: TranslateResult = TranslateResult.empty(),
    val isTranslationEnabled: Boolean = false,
    val isPostOwner: Boolean = false
) {
    val postType: String
        get() = when {
            // A linked post reports "link" even when its type is YTVideo, because this check runs
            // first.
            postEntity.linkInfo != null -> "link"
            postEntity.type == PostType.YTVideo -> "youtube"
            else -> "normal"
        }

    /**
     * Set and update the translated text of the post.
     */
    fun setTranslateResult(translatedText: String) =
        this.copy(translateResult = translateResult.copy(
            translateState = TranslateState.TRANSLATED,
            translatedText = translatedText
        ))

    /**
     * Update the translation state of the post.
     * @param state The new translation state to set.
     * @return A new instance of GamePost with the updated translation state.
     */
    fun updateTranslateState(state: TranslateState): GamePost {
        // Only the state changes; any translatedText already held is kept.
        return this.copy(
            translateResult = translateResult.copy(
                translateState = state
            )
        )
    }

    companion object {
        const val EMPTY_ID = "EMPTY_GAME_ID"

        fun fake(id: String = "0") = GamePost(
            userProfile = UserProfile.fake(),
            gameInfo = GameInfo.fake(),
            postEntity = GamePostEntity.fake(id)
        )

        /**
         * (0..5) is inclusive, giving six fakes with ids "0" through "5".
         */
        fun fakes() = (0..5).map { fake(it.toString()) }
    }

}
