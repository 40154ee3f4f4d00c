/*
 * Immutable snapshot of what the cover picker screen shows. The defaults describe a screen that is
 * not loading, has no covers or selection, and has a logged-out user.
 */
package com.syrinia.gamelauncher.ui.profile.editor.cover

import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class CoverPickerState(
    val isLoading: Boolean = false,
    val selectedCoverUrl: String? = null,
    val coverUrls: ImmutableList<String> = persistentListOf(),
    val imageResult: ImageResult? = null,
    val isUserLoggedIn: Boolean = false
)
