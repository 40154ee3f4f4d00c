/*
 * Shows the result of a highlight analysis for one stored entity. A route composable gets a view
 * model scoped to the id, collects its view state and reacts to its one-off events, then passes
 * the state and callbacks down to a scaffold. The scaffold logs a screen view, hosts an app bar
 * with a delete menu, and picks between an error panel, a loading screen, or a segment summary
 * with a video preview and edit/export buttons. Dialog visibility and the login sheet are
 * remembered state held in the route, so child composables only flip them through callbacks.
 * Events from the view model then show a toast, finish the host activity or navigate to the
 * exported highlight screen.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.result

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.heightSpacer
import com.syrinia.core.compose.extension.widthSpacer
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.ui.widget.CommonAppBar
import com.syrinia.core.compose.ui.widget.OxoButton
import com.syrinia.core.compose.ui.widget.OxoTextButton
import com.syrinia.core.compose.widget.ConfirmDialog
import com.syrinia.core.compose.widget.OXODropdownMenu
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.media.VideoMetadata
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.dialog.ConfirmDeleteDialog
import com.syrinia.gamelauncher.ui.highlight.VideoPreviewPlayer
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.LoadingScreen
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.ramcosta.composedestinations.generated.destinations.ExportedHighlightRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.sebaslogen.resaca.hilt.hiltViewModelScoped
import kotlinx.coroutines.launch

@Composable
fun HighlightAnalysisResultRoute(
    id: Long = 0,
    navigator: DestinationsNavigator
) {
    // The id serves two roles: it is the scope key, so a different id gets its own view model
    // instance, and it goes in the default argument bundle under "entity_id". The default of 0 is
    // passed through unchanged.
    val viewModel = hiltViewModelScoped<HighlightAnalysisResultViewModel>(
        key = id,
        defaultArguments = bundleOf("entity_id" to id)
    )
    // Both dialog flags use plain remember rather than rememberSaveable, so they survive
    // recomposition but are reset when the composition is recreated.
    val showDeleteDialog = remember { mutableStateOf(false) }
    val showVideoMissingDialog = remember { mutableStateOf(false) }
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen keeps the last value until it resumes.
    val viewState by viewModel.state.collectAsStateWithLifecycle()

    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // This state is shared: onLinkClick expands it, and the LoginBottomSheet at the end of this
    // composable renders it.
    val sheetState = rememberBottomSheetState()
    // Runs the action for a logged-in user, otherwise opens the login sheet
    val onLinkClick: (() -> Unit) -> Unit = remember(viewState.userState) {
        { action ->
            if (viewState.userState?.isLoggedIn == true) {
                // The lambda is rebuilt only when userState changes, so the check always sees the
                // current login state. A null userState is treated the same as logged out.
                action()
            } else {
                // expand() is a suspend call, so it runs in the composition-bound scope, which is
                // cancelled when the route leaves composition.
                coroutineScope.launch { sheetState.expand() }
            }
        }
    }

    // Navigating up finishes the host activity rather than popping the navigator. If LocalContext
    // is not an Activity, nothing happens.
    val onNavigateUp: () -> Unit = remember(context) {
        {
            if (context is Activity) context.finish()
        }
    }

    // Side effects such as toasts, finishing and navigation are driven from here by events in the
    // view model's queue, not by state changes.
    EventHandler(viewModel.eventQueue) {
        when (it) {
            HighlightAnalysisResultEvent.OnDeleted -> {
                context.toast(R.string.deleted)
                onNavigateUp()
            }
            HighlightAnalysisResultEvent.OnSaveFailure -> context.toast(R.string.fail_to_save)
            is HighlightAnalysisResultEvent.OnSaveSuccess -> {
                // The cut id is read from the current view state. If aiCutEntity or its cutId is
                // null at this point, requireNotNull throws IllegalArgumentException instead of
                // navigating.
                val cutId = requireNotNull(viewState.aiCutEntity?.cutId)
                navigator.navigate(ExportedHighlightRouteDestination(cutId))
            }
        }
    }

    // The callbacks are wrapped in remember to keep their identity across recompositions.
    // onEditClick is rebuilt whenever viewState changes.
    ResultScaffold(
        state = viewState,
        onNavigateUp = onNavigateUp,
        onRefresh = viewModel::refresh,
        onDelete = remember { { showDeleteDialog.value = true } },
        onEditClick = remember(viewState) {
            {
                // For a logged-in user, the edit action opens the missing-original-video dialog;
                // otherwise the login sheet opens instead.
                onLinkClick {
                    showVideoMissingDialog.value = true
                }
            }
        },
        onExportClick = viewModel::exportHighlight
    )

    // Strings are resolved only while the dialog is shown, because stringResource must be called
    // in composition.
    if (showDeleteDialog.value) {
        val deleteText = stringResource(R.string.delete)
        val confirmDelete = stringResource(R.string.confirm_delete_hint)
        ConfirmDeleteDialog(
            title = deleteText,
            message = confirmDelete,
            thumbnail = viewState.aiCutEntity?.finalVideoUri,
            onDismiss = remember { { showDeleteDialog.value = false } },
            onConfirm = remember {
                {
                    // Deletion is only requested here. The toast and the activity finish come
                    // later from the OnDeleted event, so the dialog closes immediately regardless
                    // of the outcome.
                    viewModel.deleteAICut()
                    showDeleteDialog.value = false
                }
            }
        )
    }
    // Its only callback, onPrimaryClick, resets the flag, which hides the dialog again.
    if (showVideoMissingDialog.value) {
        ConfirmDialog(
            title = stringResource(R.string.original_video_missing),
            content = stringResource(R.string.original_video_missing_for_edit),
            cancelText = stringResource(R.string.string_got_it),
            onPrimaryClick = remember { { showVideoMissingDialog.value = false } }
        )
    }
    // The sheet is always composed and appears when onLinkClick expands sheetState.
    LoginBottomSheet(
        sheetState = sheetState,
        subtitle = stringResource(id = R.string.login_to_use_ai_cut_hint)
    )
}

@Composable
private fun ResultScaffold(
    state: HighlightAnalysisResultViewState,
    onNavigateUp: () -> Unit,
    onRefresh: () -> Unit,
    onDelete: () -> Unit,
    onEditClick: () -> Unit,
    onExportClick: () -> Unit,
) {
    // Keyed on Unit, so the screen view is logged once each time this enters composition, not on
    // every state change.
    LaunchedEffect(Unit) {
        Analytics.logScreenView("highlight_p_recognition")
    }
    Scaffold(
        topBar = {
            CommonAppBar(
                title = state.title,
                onNavigationClick = onNavigateUp,
                actions = {
                    ActionMenu(
                        onDelete = onDelete
                    )
                }
            )
        }
    ) {
        // The Scaffold's inner padding is applied here so the content sits below the app bar.
        Surface(
            modifier = Modifier.padding(it),
            color = oxoBlack
        ) {
            HighlightAnalysisResultContent(
                state = state,
                onRefresh = onRefresh,
                onNavigateUp = onDelete,
                onEditClick = onEditClick,
                onExportClick = onExportClick
            )
        }
    }
}

@Composable
fun HighlightAnalysisResultContent(
    state: HighlightAnalysisResultViewState,
    onRefresh: () -> Unit,
    onNavigateUp: () -> Unit,
    onEditClick: () -> Unit,
    onExportClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Branch order matters: an error wins over loading, so hasError=true with isLoading=true still
    // shows the error panel. The content branch runs only when both flags are false.
    when {
        state.hasError -> LoadingFailedContent(
            modifier = Modifier.padding(bottom = 60.dp),
            onRetry = onRefresh,
            onBack = onNavigateUp
        )
        state.isLoading -> LoadingScreen(stringResource(id = R.string.string_loading))
        else -> {
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                contentAlignment = Alignment.TopStart
            ) {
                val count = state.totalSegmentCount
                val selectedCount = state.selectedSegmentCount
                // This is a precondition of the content branch: once neither flag is set, the
                // state must carry a final video URI and metadata, or requireNotNull throws during
                // composition.
                val uri = requireNotNull(state.aiCutEntity?.finalVideoUri)
                val metadata = requireNotNull(state.videoMetadata)
                // The summary is centred and lifted by 60dp of bottom padding. The action buttons
                // are aligned to the bottom of the same Box and are drawn over it.
                SegmentInfo(
                    count,
                    selectedCount,
                    uri,
                    metadata,
                    Modifier
                        .align(Alignment.Center)
                        .padding(bottom = 60.dp)
                )
                // onExportClick is wrapped in a new lambda remembered on state, so ActionButtons
                // gets a new instance whenever the state changes.
                ActionButtons(
                    onEditClick = onEditClick,
                    onExportClick = remember(state) { { onExportClick() } },
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
            }
        }
    }
}

@Composable
private fun SegmentInfo(
    count: Int,
    selectedCount: Int,
    uri: String,
    metadata: VideoMetadata,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both counts fill the highlight_result format string in that order, total first and then
        // selected. For example, 12 segments with 5 selected pass (12, 5) as the format arguments.
        val highlightText = stringResource(R.string.highlight_result, count, selectedCount)
        Text(
            text = highlightText,
            style = OXOTheme.typography.body2.copy(fontSize = 16.sp),
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            lineHeight = 1.7.em,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Padding comes before clip, so the 60dp bottom gap lies outside the rounded corners,
        // which round only the video itself.
        VideoPreviewPlayer(
            uri = uri,
            metadata = metadata,
            modifier = Modifier
                .padding(bottom = 60.dp)
                .clip(RoundedCornerShape(8.dp))
        )
    }
}

@Composable
private fun ActionButtons(
    modifier: Modifier = Modifier,
    onEditClick: () -> Unit,
    onExportClick: () -> Unit,
) {
    // Both buttons stretch to the full width of the column at a height of 56dp, spaced 12dp apart,
    // after 16dp of padding on every side.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OxoButton(
            text = stringResource(id = R.string.edit_more),
            onClick = onEditClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
        )
        OxoTextButton(
            text = stringResource(id = R.string.export_now),
            onClick = onExportClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
        )
    }
}

@Composable
private fun LoadingFailedContent(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
    onBack: () -> Unit
) {
    // Fills the available space and centres a column of icon, title, explanation and two
    // equal-width buttons.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Color.Unspecified keeps the drawable's own colours instead of tinting it.
            Icon(
                modifier = Modifier.size(120.dp),
                painter = painterResource(id = R.drawable.ic_common_error),
                contentDescription = null,
                tint = Color.Unspecified
            )
            heightSpacer(12.dp)
            Text(
                text = stringResource(id = R.string.loading_failed),
                color = Color.White,
                style = OXOTheme.typography.h3
            )
            heightSpacer(24.dp)
            Text(
                text = stringResource(id = R.string.highlight_loading_failed),
                color = Color.White,
                style = OXOTheme.typography.body2.copy(fontSize = 16.sp),
                lineHeight = 1.4.em,
            )
            heightSpacer(24.dp)
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) on both buttons splits the row's width evenly after the 12dp spacer.
                // For example, a 280dp row leaves 134dp for each button.
                Button(
                    modifier = Modifier
                        .height(44.dp)
                        .weight(1f),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(backgroundColor = darkGray),
                    contentPadding = PaddingValues(0.dp),
                    onClick = onBack
                ) {
                    Text(
                        text = stringResource(id = R.string.string_give_up),
                        color = Color.White
                    )
                }
                widthSpacer(12.dp)
                // This button uses the default button colours, while the give-up button overrides
                // its background with darkGray.
                Button(
                    modifier = Modifier
                        .weight(1f)
                        .height(44.dp),
                    shape = RoundedCornerShape(50),
                    contentPadding = PaddingValues(0.dp),
                    onClick = onRetry
                ) {
                    Text(
                        text = stringResource(id = R.string.string_retry),
                        color = Color.White
                    )
                }
            }
        }
    }
}

@Composable
private fun ActionMenu(
    onDelete: () -> Unit
) {
    // Menu visibility is local to this composable: the icon click opens the menu, and both
    // dismissal and choosing an item close it.
    val showMenu = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Clipping before clickable makes the ripple circular, and the padding after clickable
        // widens the touch area to 24dp around the 16dp icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_menu),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .clickable(onClick = remember { { showMenu.value = true } })
                .padding(4.dp)
                .size(16.dp),
            tint = Color.White
        )
        OXODropdownMenu(
            expanded = showMenu.value,
            onDismissRequest = remember { { showMenu.value = false } },
            content = {
                DropdownMenuItem(
                    onClick = remember(onDelete) {
                        {
                            // The menu is closed before onDelete runs, so it does not stay open
                            // behind the delete confirmation.
                            showMenu.value = false
                            onDelete()
                        }
                    }
                ) {
                    Text(
                        text = stringResource(id = R.string.delete),
                        color = Color.White
                    )
                }
            }
        )
    }
}
