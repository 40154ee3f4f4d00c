package com.syrinia.gamelauncher.ui.user

import app.highlight.segment.SegmentListMapper
import app.ui.callbacks.StateUpdateLambda
import app.ui.callbacks3.ListStateMapper
import app.ui.screenrecorder.UserPostListMapper
import com.syrinia.core.model.TranslateState
import com.syrinia.core_repo.post.GamePost
import java.util.Locale

/**
 * Toggles the translation state for a given post identified by its ID.
 * If the post's translation state is [TranslateState.TRANSLATED], it sets the state to [TranslateState.ORIGINAL].
 * If the post already has a translated text, it sets the state to [TranslateState.TRANSLATED].
 * Otherwise, it sets the state to [TranslateState.TRANSLATING] and translates the post content;
 * if the translation fails, the state goes back to [TranslateState.ORIGINAL].
 *
 * @param postId The ID of the post to translate.
 * @param locale The locale to translate the post content into.
 */
class TranslatePostAction(private val model: UserProfileViewModel, private val postId: String, private val locale: Locale) {
    suspend fun execute() {
        // Read once; the final update below writes its post into the list then held in state.
        val list = model.state.value.activityState.postPageState.itemList

        val index = list.indexOfFirst { it.postEntity.id == postId }

        if (index < 0)
            return

        // Changes go to a copy; the list held in state is not modified in place.
        val copiedList = list.toMutableList()

        // TRANSLATED is checked first, so a post that already has translated text switches back to
        // ORIGINAL.
        if (copiedList[index].translateResult.translateState == TranslateState.TRANSLATED) {
            copiedList[index] =
                copiedList[index].updateTranslateState(TranslateState.ORIGINAL)

            model.setState { ListStateMapper(copiedList, 1)(this) as UserProfileViewState }
        } else if (copiedList[index].translateResult.translatedText != null) {
            copiedList[index] =
                copiedList[index].updateTranslateState(TranslateState.TRANSLATED)

            model.setState { UserPostListMapper(copiedList, 1)(this) as UserProfileViewState }
        } else {
            copiedList[index] =
                copiedList[index].updateTranslateState(TranslateState.TRANSLATING)

            // Published before translateText runs, so state shows TRANSLATING for the whole call.
            model.setState { StateUpdateLambda(copiedList, 4)(this) as UserProfileViewState }

            // runCatching also catches cancellation, so a cancelled translation ends in ORIGINAL
            // instead of propagating.
            val r: Result<GamePost> = runCatching {
                val post = copiedList[index]
                post.setTranslateResult(model.translateText(copiedList[index].postEntity.content, locale))
            }

            copiedList[index] =
                r.getOrElse { copiedList[index].updateTranslateState(TranslateState.ORIGINAL) }

            // Written into the list held in state now, so changes made while translating stay.
            val translated = copiedList[index]
            model.setState {
                val current = activityState.postPageState.itemList
                SegmentListMapper(current.map { if (it.postEntity.id == postId) translated else it }, 1)(this) as UserProfileViewState
            }
        }
    }
}
