/*
 * Holds the publish screen's immutable UI state, with every field defaulted so an empty instance
 * is valid. Updates are made by copying the data class, and isReadyToPublish is derived from the
 * content and the chosen topic.
 */
package com.syrinia.gamelauncher.ui.publish

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.link_preview.LinkPreviewViewState
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.setting.language.LanguageItem
import com.syrinia.gamelauncher.ui.setting.language.LanguageSelectionState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class PublishViewState(
    val isProgressing: Boolean = false,
    val userProfile: UserProfile? = null,
    val content: String = "",
    val selectedTopic: GameInfo? = null,
    val topics: ImmutableList<GameInfo> = persistentListOf(),
    val imageResult: ImageResult? = null,
    val readyPhotoUrl: String? = null,
    val selectedLanguageItem: LanguageItem? = null,
    val languageSelectionState: LanguageSelectionState = LanguageSelectionState(),
    val linkPreviewViewState: LinkPreviewViewState? = null,
    val maxCountDown: Boolean = false
) {
    /**
     * Whitespace-only content counts as empty, so "  " trims to "" and blocks publishing, as does
     * a null topic.
     */
    val isReadyToPublish: Boolean
        get() = content.trim().isNotEmpty() && selectedTopic != null

    companion object {
        /**
         * Not enforced here, since isReadyToPublish ignores content length.
         */
        const val MAX_CONTENT_LENGTH = 255
    }
}
