/*
 * Shows a debug screen listing every recorded cut, grouped into Success, Failed and Ongoing
 * sections that each collapse when their header is tapped. AllCutsRoute connects AllCutsViewModel
 * to the stateless AllCutsScreen. It passes the view model's state in and sends refresh,
 * delete-all and detail requests back out. When the view model emits a ShowDetail event, the route
 * keeps the returned HighlightDetailData in local state and shows its toString() text in a
 * full-width dialog. CutItem draws one row per cut with a thumbnail and the cut's status fields.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.all_cuts

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.syrinia.core.compose.theme.DeepGray
import com.syrinia.core.compose.theme.LightGrey
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.extension.toZonedDateTime
import com.syrinia.core_repo.api.response.HighlightDetailData
import com.syrinia.gamelauncher.R

/**
 * Holds the only stateful wiring on this screen: a navigator for leaving, a Hilt-provided view
 * model, and the dialog state for the detail that was last requested.
 */
@Composable
fun AllCutsRoute(
    navigator: AllCutsNavigator,
    model: AllCutsViewModel = hiltViewModel()
) {
    BackHandler(false) {
        navigator.onNavigateUp()
    }

    // Null means no dialog is shown. It is plain remember state, so an open dialog is not restored
    // after the composition is recreated.
    var detail: HighlightDetailData? by remember { mutableStateOf(null) }
    // The flow is a tap on a success row, then model.getDetail(cutId), then a ShowDetail event,
    // which fills detail and opens the dialog below.
    EventHandler(model.eventQueue) { event ->
        when (event) {
            is AllCutsEvent.ShowDetail -> detail = event.debugDetail
        }
    }

    if (detail != null) {
        // Setting detail back to null on dismiss is the only path that closes the dialog.
        // usePlatformDefaultWidth = false lets the box span the full window width instead of the
        // platform's narrower dialog width.
        Dialog(
            onDismissRequest = {
                detail = null
            },
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    color = Color.White,
                    text = detail.toString()
                )
            }
        }
    }

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // list stops updating while the screen is in the background.
    val state by model.state.collectAsStateWithLifecycle()
    AllCutsScreen(
        state = state,
        onGetDetail = model::getDetail,
        onDeleteAll = model::deleteAllCuts,
        onSyncAll = model::syncState,
    )
}

/**
 * Stateless apart from the local collapse flags. All data comes from state and every action goes
 * out through the three callbacks, so it can be previewed or tested without the view model.
 */
@Composable
fun AllCutsScreen(
    state: AllCutsState,
    onGetDetail: (Long) -> Unit,
    onDeleteAll: () -> Unit,
    onSyncAll: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // The header row shows a fixed label and two buttons. The first calls onSyncAll and the
        // second calls onDeleteAll. The weighted spacer pushes both buttons to the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "列表自動更新", color = LightGrey)
            Spacer(modifier = Modifier.weight(1f))
            Button(onClick = onSyncAll) {
                Text(text = "強制刷新")
            }
            Spacer(modifier = Modifier.width(8.dp))
            Button(onClick = onDeleteAll) {
                Text(text = "清除所有")
            }
        }
        Spacer(modifier = Modifier.height(8.dp))

        val allCuts = state.allCuts
        // Keying remember on allCuts rebuilds the filter whenever the state delivers a new list
        // instance. The lists are filtered separately with no exclusivity check, so a cut is
        // placed purely by what isSuccess, isFinished and isFailed return for it.
        val successCuts by remember(allCuts) {
            derivedStateOf {
                allCuts.filter { it.cutEntity.isSuccess() }
            }
        }

        val ongoingCuts by remember(allCuts) {
            derivedStateOf {
                allCuts.filter { !it.cutEntity.isFinished() }
            }
        }

        val failedCuts by remember(allCuts) {
            derivedStateOf {
                allCuts.filter { it.cutEntity.isFailed() }
            }
        }

        // These flags use remember without keys, so a section stays collapsed while the list
        // refreshes. All three start expanded.
        var successCollapsed by remember { mutableStateOf(false) }
        var failedCollapsed by remember { mutableStateOf(false) }
        var ongoingCollapsed by remember { mutableStateOf(false) }

        // Sections render in the fixed order Success, Failed, Ongoing. An empty section emits
        // nothing at all, not even its header, so it cannot be toggled until it gains items.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            state = rememberLazyListState(),
            contentPadding = PaddingValues(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            if (successCuts.isNotEmpty()) {
                // Tapping a section header collapses or expands its items
                item {
                    Text(
                        text = "Success",
                        color = Color.White,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { successCollapsed = !successCollapsed }
                    )
                }
                if (!successCollapsed) {
                    // Keys must be unique across the whole LazyColumn. Each cut's row id may
                    // appear in only one section at a time.
                    items(
                        items = successCuts,
                        key = { it.cutEntity.id }
                    ) { model ->
                        CutItem(
                            model = model,
                            modifier = Modifier
                                .clickable {
                                    // Only success rows are clickable, and a row whose cutId is
                                    // null ignores taps because let skips the call.
                                    model.cutEntity.cutId?.let(onGetDetail)
                                }
                        )
                    }
                }
            }

            if (failedCuts.isNotEmpty()) {
                item {
                    Text(
                        text = "Failed",
                        color = Color.White,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { failedCollapsed = !failedCollapsed }
                    )
                }
                // Failed rows have no click modifier, so no detail can be fetched for them from
                // this screen.
                if (!failedCollapsed) {
                    items(
                        items = failedCuts,
                        key = { it.cutEntity.id }
                    ) { model ->
                        CutItem(
                            model = model
                        )
                    }
                }
            }

            if (ongoingCuts.isNotEmpty()) {
                item {
                    Text(
                        text = "Ongoing",
                        color = Color.White,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { ongoingCollapsed = !ongoingCollapsed }
                    )
                }
                // Ongoing means not finished, judged only by isFinished, independent of the
                // success and failed checks above.
                if (!ongoingCollapsed) {
                    items(
                        items = ongoingCuts,
                        key = { it.cutEntity.id }
                    ) { model ->
                        CutItem(
                            model = model
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one cut as a fixed 100 dp thumbnail on the left and a column of text fields on the right,
 * all on a DeepGray background. The caller's modifier is applied first, so a clickable passed in
 * covers the whole row.
 */
@Composable
private fun CutItem(
    model: CutUIModel,
    modifier: Modifier = Modifier
) {
    val cutEntity = model.cutEntity
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(DeepGray)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The final video URI is preferred once it is set. Until then, or if it stays null,
            // the row falls back to the model's original video URI. The placeholder drawable shows
            // while Coil loads the image or when it cannot produce one.
            val data =
                cutEntity.finalVideoUri ?: model.originalVideoUri
            // Crop scaling fills the square, which is 100 dp minus 8 dp of padding on each side
            // (84 dp), and trims any overflow.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(data)
                    .placeholder(R.drawable.ic_placeholder)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp)
                    .padding(8.dp),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                Text(text = "狀態 : ${cutEntity.state}", color = Color.White)
                // cutId is nullable and is interpolated as is, so a cut with no ID shows the text
                // null.
                Text(text = "Cut ID : ${cutEntity.cutId}", color = Color.White)
                // The optional fields ffmpegSessionId and stateCause only add a line when they are
                // non-null, so rows can differ in height.
                cutEntity.ffmpegSessionId?.let {
                    Text(text = "FF Session ID : $it", color = Color.White)
                }
                cutEntity.stateCause?.let {
                    Text(text = "附註 : $it", color = Color.White)
                }
                // timestamp is converted with the core toZonedDateTime extension and printed
                // through its default string form, with no custom formatter.
                Text(text = "更新時間 : ${cutEntity.timestamp.toZonedDateTime()}", color = Color.White)
            }
        }
    }
}
