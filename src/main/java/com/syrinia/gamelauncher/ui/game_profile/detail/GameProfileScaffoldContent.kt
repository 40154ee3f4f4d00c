/*
 * Builds the collapsing toolbar header of a game profile screen from the UI state and the screen's
 * callbacks. The class is constructed with the state, callbacks, a coroutine scope and two bottom
 * sheet states, then invoked as a composable inside a CollapsingToolbarScope. Each invocation
 * reads the game, players, total players, install status and in-launcher flag from uiState. It
 * wraps callbacks into remembered handler objects and passes everything to
 * CollapsingProfileHeader. The remembered handlers survive recompositions until one of their keys
 * changes.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.dokar.sheets.BottomSheetState
import com.syrinia.core_repo.api.response.GameInfo

import app.ui.callbacks3.LinkClickHandler
import app.ui.callbacks4.GameDescriptionSheetOpener
import app.ui.callbacks4.GameLaunchClickHandler

import kotlinx.coroutines.CoroutineScope

import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope

class GameProfileScaffoldContent(
    private val uiState: GameProfileUiState,
    private val scaffoldState: CollapsingToolbarScaffoldState,
    private val onPrerequisitesCheck: ((() -> Unit) -> Unit),
    private val onInstallClick: (GameInfo) -> Unit,
    private val onPlayClick: (GameInfo) -> Unit,
    private val onBackClick: () -> Unit,
    private val onTabSelected: (Int) -> Unit,
    private val onShareClick: () -> Unit,
    private val onGameUpdate: (GameInfo) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val sheetState: BottomSheetState,
    private val isLoggedIn: Boolean,
    private val prerequisitesSheetState: BottomSheetState
) {

    @Composable
    operator fun invoke(scope: CollapsingToolbarScope) = with(scope) {

        // These values are read from uiState on every composition, so the header gets the latest
        // values even when a handler below is reused.
        val game = uiState.game
        val players = uiState.players
        val totalPlayers = uiState.totalPlayers
        val installStatus = uiState.installStatus

        val gameInLauncher = uiState.isGameInLauncher

        // Rebuilt only when the game, the in-launcher flag or the prerequisites callback changes;
        // otherwise the same handler instance is reused across recompositions, so the header
        // receives a stable click callback.
        val onLaunchClick = remember(game, gameInLauncher, onPrerequisitesCheck) {
            GameLaunchClickHandler(
                uiState = uiState,
                onPrerequisitesCheck = onPrerequisitesCheck,
                onGameUpdate = onGameUpdate,
                coroutineScope = coroutineScope,
                sheetState = sheetState,
            )
        }

        // Keyed on the whole uiState object, so any new state instance yields a new handler.
        val onLinkClick = remember (
            uiState,
            onPrerequisitesCheck,
            onInstallClick
        ) {
            LinkClickHandler(
                uiState = uiState,
                onPrerequisitesCheck = onPrerequisitesCheck,
                onInstallClick = onInstallClick
            )
        }

        // Keyed on isLoggedIn, coroutineScope and prerequisitesSheetState, so a change to any of
        // them builds a new opener.
        val openGameDescriptionSheet = remember(isLoggedIn, coroutineScope, prerequisitesSheetState) {
            GameDescriptionSheetOpener(
                isLoggedIn = isLoggedIn,
                coroutineScope = coroutineScope,
                prerequisitesSheetState = prerequisitesSheetState
            )
        }

        CollapsingProfileHeader(
            game = game,
            players = players,
            totalPlayers = totalPlayers,
            installStatus = installStatus,
            scaffoldState = scaffoldState,
            onLaunchClick = onLaunchClick,
            onLinkClick = onLinkClick,
            onPlayClick = onPlayClick,
            onBackClick = onBackClick,
            onTabSelected = onTabSelected,
            openGameDescriptionSheet = openGameDescriptionSheet,
            onShareClick = onShareClick,
        )
    }
}
