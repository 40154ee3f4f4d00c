/*
 * Turns a locally installed app into the model the AI cut chooser shows, filling both the game
 * data and the display fields from the same app values.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser

import com.syrinia.core_repo.api.response.HighlightGameData
import com.syrinia.core_repo.api.serialize.HighlightGameType
import com.syrinia.core_repo.app.entity.App
import javax.inject.Inject

class AppToHighlightGameMapper @Inject constructor() {
    fun map(app: App): HighlightGameModel {
        // The icon falls back from the store image URL to the icon file path to an empty string;
        // the package name serves as both game id and local id.
        return HighlightGameModel(
            gameData = HighlightGameData(
                gameId = app.pkgName,
                icon = app.storeImageUrl ?: app.iconFilePath ?: "",
                name = app.appName,
                type = HighlightGameType.NONE
            ),
            displayGameIcon = app.storeImageUrl ?: app.iconFilePath ?: "",
            displayGameName = app.appName,
            localGameId = app.pkgName,
            aiMode = AIMode.Uni
        )
    }
}
