/*
 * Two composables: a full-width rounded dialog and a paged grid of game icons with names. The
 * dialog logs an analytics view event once, reads the screen height and hands it, the close
 * callback and the tap callback to AICutSupportedGamesContent. The grid reads its state from a
 * view model scoped to the composable. It asks that view model for the next games from the
 * grid-state callback. Each tap reports the game's id and name through onAction. A spinner stands
 * in while the load state is missing or refreshing.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.OnApproachingEnd
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.gamelauncher.ui.user.view.GameIcon
import com.sebaslogen.resaca.hilt.hiltViewModelScoped

@Composable
fun AICutSupportedGamesDialog(
    onDismissRequest: () -> Unit,
    onAction: ((gameId: String, gameName: String) -> Unit) = { _, _ -> },
) {
    // Keyed on Unit, so the event is logged once each time the dialog enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        Analytics.logViewCutSupportGameDialog()
    }

    // screenHeightDp is an Int of dp; it is wrapped as Dp here and passed on as its raw Float
    // value, e.g. 800 becomes 800f.
    val availableHeight = LocalConfiguration.current.screenHeightDp.dp

    // Turning off usePlatformDefaultWidth stops the platform from imposing its default dialog
    // width, so the Surface's content decides the width.
    Dialog(
        onDismissRequest = { onDismissRequest() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        Surface(
            shape = RoundedCornerShape(20.dp),
            color = deepBlack,
            elevation = 0.dp,
        ) {
            AICutSupportedGamesContent(
                onClose = onDismissRequest,
                availableHeight = availableHeight.value,
                onAction = onAction
            )
        }
    }
}

@Composable
fun AICutSupportedGamesList(
    modifier: Modifier = Modifier,
    onAction: (gameId: String, gameName: String) -> Unit,
) {
    // Resaca's hiltViewModelScoped ties this view model to this composable's presence in
    // composition rather than to the whole screen's owner.
    val viewModel: AICutSupportedGamesViewModel = hiltViewModelScoped()
    val state by viewModel.state.collectAsStateWithLifecycle()

    val gridState = rememberLazyGridState()

    // The callback only triggers loading; new items reach the grid through the state flow
    // collected above.
    gridState.OnApproachingEnd {
        viewModel.loadNextGames()
    }

    // The grid shows only when loadState is set and not refreshing; a null loadState or a refresh
    // in progress falls through to the spinner.
    if (state.loadState != null && state.loadState?.isRefreshing == false) {
        // Adaptive(60.dp) fits as many 60dp-minimum columns as the width allows; with 300dp and
        // 8dp gaps that is 4 columns (4×60 + 3×8 = 264), since 5 would need 332.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(60.dp),
            modifier = modifier.fillMaxWidth(),
            state = gridState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // No key is given, so items are identified by position in supportedGames.
            items(state.supportedGames) { item ->
                Column(
                    modifier = Modifier.width(60.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    GameIcon(
                        iconUrl = item.displayGameIcon,
                        modifier = Modifier
                            .size(60.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .then(
                                // Click without ripple indication
                                Modifier.composed {
                                    // Wrapped in composed so remember can run per modifier
                                    // instance, keeping one interaction source across
                                    // recompositions.
                                    clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null
                                    ) {
                                        // The callback receives the raw gameData id and name, not
                                        // the display name shown under the icon.
                                        onAction(item.gameData.gameId, item.gameData.name)
                                    }
                                }
                            )
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // One line with ellipsis keeps long names inside the 60dp column.
                    Text(
                        text = item.displayGameName,
                        style = OXOTheme.typography.body3, color = Color.White,
                        maxLines = 1, overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    } else {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The spinner's own align(Center) overrides the Box's TopStart contentAlignment.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
