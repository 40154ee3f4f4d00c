/*
 * OXOPlayRoute joins OXOPlayViewModel to OXOPlayScreen. It collects the view state, turns install
 * errors into toasts, and maps each screen callback to either a navigator or a view-model call.
 * OXOPlayScreen draws an app bar above a swipe-to-refresh list in which every game row has an
 * icon, a name that opens its profile, and one button. That button installs the game or, once
 * installed, launches it. A per-game entry in installStatusMap takes precedence over the status
 * carried by the row's model.
 */
package com.syrinia.gamelauncher.ui.oxo_play

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.rememberOverlayPermissionState
import com.syrinia.core.compose.ui.rememberUsageAccessState
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.R
import com.zj.refreshlayout.SwipeRefreshLayout
import kotlinx.coroutines.launch

/**
 * The OXO Play list as the fragment shows it: the view model's games with their install state,
 * install results as toasts, and every destination through the navigator.
 */
@Composable
fun OXOPlayRoute(navigator: OXOPlayNavigator, viewModel: OXOPlayViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // state stops updating in the background.
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    EventHandler(viewModel.eventQueue) { event ->
        when (event) {
            // A successful install shows nothing here. The row changes only through the new state
            // the view model publishes.
            OXOPlayEvent.InstallGameSuccess -> Unit
            OXOPlayEvent.InstallGameError -> context.toast(R.string.something_wrong_with_oxo_helper)
        }
    }
    // onGameClick is never called by the screen directly. It is handed to OXOPlayGameLaunchAction,
    // which decides when to open the web game.
    OXOPlayScreen(
        viewState,
        navigateUp = navigator::navigateUp,
        onGameClick = navigator::openWebGame,
        onRefresh = { viewModel.refresh() },
        onLoadMore = { viewModel.loadMore() },
        onInfoClick = { navigator.openGameProfile(it.gameId, it.name) },
        onInstallClick = { viewModel.installGame(it) },
    )
}

/**
 * Every callback defaults to a no-op, so the screen can be given a view state alone.
 */
@Composable
fun OXOPlayScreen(
    viewState: OXOPlayViewState,
    navigateUp: () -> Unit = {},
    onGameClick: (GameInfo) -> Unit = {},
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onInfoClick: (GameInfo) -> Unit = {},
    onInstallClick: (GameInfo) -> Unit = {},
) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    // Wrapping the usage-access state in rememberUpdatedState lets a launch that is already
    // running read the latest value. overlayPermissionState is passed as it was remembered.
    val usageAccessState = rememberUpdatedState(rememberUsageAccessState())
    val overlayPermissionState = rememberOverlayPermissionState()
    Column(modifier = Modifier.fillMaxSize()) {
        CommonAppBar(title = stringResource(R.string.oxo_game), onNavigationClick = navigateUp)
        // The indicator shows only when loadState is non-null and isRefreshing is true. A null
        // loadState means no spinner.
        SwipeRefreshLayout(
            refreshing = viewState.loadState?.isRefreshing == true,
            onRefresh = onRefresh,
            indicator = { RefreshingHeaderSlot(it) },
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Keys must be unique in a LazyColumn, so two games with the same gameId would
                // throw. The key also keeps each row's state with its game when pages are added.
                itemsIndexed(viewState.games, key = { _, it -> it.game.gameId }) { index, model ->
                    // Reaching the last row asks the paginator for the next page.
                    if (index == viewState.games.lastIndex) LaunchedEffect(index) { onLoadMore() }
                    // Example: the model says NotInstalled, but the map holds Installing for that
                    // gameId. The row then uses Installing, and the button is disabled until the
                    // map changes.
                    val status = viewState.installStatusMap[model.game.gameId] ?: model.installStatus
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        OXOLabelIcon(data = model.game.icon, size = 44.dp, onState = {})
                        Spacer(Modifier.width(10.dp))
                        Text(
                            text = model.game.name,
                            color = Color.White,
                            style = OXOTheme.typography.body2,
                            modifier = Modifier.weight(1f).clickable { onInfoClick(model.game) },
                        )
                        // Installing disables the button, Installed launches the game, and any
                        // other status calls onInstallClick.
                        Button(
                            enabled = status != InstallStatus.Installing,
                            onClick = {
                                if (status == InstallStatus.Installed) {
                                    // The launch runs in the composition's scope, so it is
                                    // cancelled if the screen leaves composition before it
                                    // finishes.
                                    scope.launch {
                                        OXOPlayGameLaunchAction(owner, context, onGameClick, model, usageAccessState, overlayPermissionState)
                                    }
                                } else {
                                    onInstallClick(model.game)
                                }
                            },
                        ) {
                            if (status == InstallStatus.Installed) OpenGameButtonText.run { invoke() } else AddButtonText.run { invoke() }
                        }
                    }
                }
                // The loading footer is added after the last game only while loadState reports an
                // append in progress.
                if (viewState.loadState?.isAppending == true) {
                    item { LoadingIndicatorItem.run { invoke() } }
                }
            }
        }
    }
}
