/*
 * Renders PlayerList for a Compose preview, using fake UserItemUiModel entries, no scroll key and
 * an empty title. Every callback is filled with a fixed placeholder instance, so the list can be
 * drawn without a view model.
 */
package com.syrinia.gamelauncher.ui.game_players

import androidx.compose.runtime.Composable
import app.ui.ViewStateReducer
import app.ui.callbacks2.UiEventCallback
import app.ui.lambdas2.NavEventHandler
import app.ui.lambdas4.StateCopyLambda
import app.gameplayers.ResumeCopyFunction
import app.wrappers.LabelContent
import ui.callbacks2.VideoItemContent
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlinx.collections.immutable.toPersistentList

/**
 * The operator invoke lets PlayersScreenPreviewLambda() be called like a function to draw the
 * preview.
 */
object PlayersScreenPreviewLambda {
    @Composable
    operator fun invoke() {
        PlayerList(
            list = UserItemUiModel.fakes().toPersistentList(),
            scrollToTopKey = null,
            title = "",
            onError = NavEventHandler(3),
            resumeCopyFunction = ResumeCopyFunction(6),
            onEvent = UiEventCallback(4),
            onInfoEvent = LabelContent(1),
            onVideoEvent = VideoItemContent(1),
            forceUpdateState = StateCopyLambda(0),
            updateState = ViewStateReducer(5),
        )
    }
}
