package com.syrinia.gamelauncher.ui.user.resume.detail

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.dialog.report.ReportDialog
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaType
import com.syrinia.gamelauncher.ui.sharing.SharingActionBottomSheet
import kotlinx.coroutines.launch

/**
 * Wires the view model and navigator into GameResumeDetailScreen, and hosts the edit-success
 * toast, the report dialog and the share sheet.
 */
@Composable
fun GameResumeDetailRoute(
    navigator: GameResumeDetailNavigator,
    model: GameResumeDetailViewModel = hiltViewModel()
) {
    val viewState = model.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val sheetState = rememberBottomSheetState()
    val shareUrl = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()

    EventHandler(model.eventQueue) { event ->
        when (event) {
            is GameResumeDetailEvent.Succeed -> {
                // The game id comes from the state current when the event arrives.
                Analytics.logViewEditGameResumeToast(
                    viewState.value.gameResume.gameResume.gameId,
                    event.tag
                )
                context.toast(R.string.string_edit_success)
            }
        }
    }

    var showReportDialog by remember { mutableStateOf(false) }
    var selectPostReel by remember { mutableStateOf<SimpleReelModel?>(null) }
    if (showReportDialog) {
        val onDismiss = remember { { showReportDialog = false } }
        // If no reel is selected or it has no id, nothing is reported, but the dialog still
        // closes.
        val onReport = remember(selectPostReel) {
            { reason ->
                selectPostReel?.id?.let { model.reportPost(it, reason) }
                showReportDialog = false
            }
        }
        ReportDialog(onReport, onDismiss)
    }

    GameResumeDetailScreen(
        navigateUp = navigator::navigateUp,
        state = viewState.value,
        saveLabels = model::saveLabels,
        saveUserId = model::saveGameUserId,
        updateGameResume = model::updateImageResult,
        deletePhoto = model::deletePhoto,
        selectPhoto = navigator::openPhotoPreview,
        selectReel = remember { { navigator.openReel(it) } },
        // Remembers the reel and opens the report dialog for it
        selectReelOption = remember {
            { reel ->
                selectPostReel = reel
                showReportDialog = true
            }
        },
        handleState = remember { { model.deleteReel(it) } },
        handleIntent = remember(viewState.value.reels) {
            { reel -> navigator.openReelList(viewState.value.reels, reel) }
        },
        redirectUrl = remember(viewState, scope, sheetState) {
            { url ->
                shareUrl.value = url
                // expand() suspends, so it runs in the composition's scope. The URL is set first
                // so the sheet is composed with it by the time it expands.
                scope.launch { sheetState.expand() }
            }
        },
        loadMore = model::loadMoreReels,
        selectPostPublisher = navigator::openReelPublisher,
    )

    // The sheet is composed only after a URL has been chosen. Until then the state is null and
    // nothing is shown.
    shareUrl.value?.let {
        SharingActionBottomSheet(
            sheetState = sheetState,
            url = it,
            mediaType = MediaType.Text,
            copyAction = remember(context, it) {
                {
                    // The copied text gets no clip label.
                    context.getSystemService(ClipboardManager::class.java)
                        .setPrimaryClip(ClipData.newPlainText(null, it))
                }
            },
        )
    }
}
