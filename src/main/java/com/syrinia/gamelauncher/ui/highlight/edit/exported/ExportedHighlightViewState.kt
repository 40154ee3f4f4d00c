/*
 * Holds the screen state; videoRatio stays 16:9 until the loaded metadata replaces it.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.exported

import com.syrinia.core_repo.user.UserState

data class ExportedHighlightViewState(
    val cutId: Long,
    val gameId: String? = null,
    val videoPath: String? = null,
    val videoRatio: Float = 16f / 9f,
    val userState: UserState? = null
)
