/*
 * Runs a video preview screen. VideoPlayerRoute collects the view model's state and one-shot
 * events, and turns each event into navigation, a toast or a dialog flag. It also wires the
 * sharing sheet, the login sheet and the dialogs to view-model calls. VideoPlayerOverlays stacks
 * PlayerView above an optional banner ad and draws a bottom button whose offset follows the ad and
 * the player's bottom bar. PlayerView keeps one CustomGSYVideoPlayer view for as long as it is
 * composed, starts playback once and releases the view when it leaves composition. The player
 * engine and the mute flag are set through PlayerFactory, so they apply globally rather than to
 * one player.
 */
package com.syrinia.gamelauncher.ui.player

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.rememberCoroutineScope
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.OnLifecycleEvent
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.widget.ConfirmDialog
import com.syrinia.core.compose.widget.NoticeDialog
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.storage.rememberMediaStoreHelper
import com.syrinia.gamelauncher.ui.ad.AdView
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.ui.screen_recorder.record.ConfirmDeleteRecordingDialog
import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaType
import com.syrinia.gamelauncher.ui.sharing.SharingActionBottomSheet
import com.syrinia.gamelauncher.utils.MediaStoreUtils
import com.dokar.sheets.rememberBottomSheetState
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Local dialog and sheet flags live in plain remember state, so they are lost if the activity is
 * recreated, while the view model keeps the screen state and the event queue.
 */
@Composable
internal fun VideoPlayerRoute(
    navigator: VideoPlayerNavigator,
    model: VideoPlayerViewModel = hiltViewModel(),
) {
    // State is a delegated property, so every later read, including those inside lambdas, sees the
    // latest collected value; collection pauses while the lifecycle is below STARTED.
    val state by model.state.collectAsStateWithLifecycle()
    
    // Keyed on Unit, this runs once per entry into composition, so the screen class comes from
    // isAICut at that moment and a later change is not logged again.
    LaunchedEffect(Unit) {
        val screenClass = if (state.isAICut) "highlight" else "normal"
        Analytics.logVideoScreenView(
            "video_preview",
            screenClass
        )
    }
    
    // Stays false until the flow emits, so no banner is composed on the first frames.
    val shouldRequestAd by model.shouldRequestAd
        .collectAsStateWithLifecycle(initialValue = false)

    // Sheet expansions and the delete sequence run in this scope and are cancelled when the screen
    // leaves composition.
    val scope = rememberCoroutineScope()

    var showFeedbackDialog by remember { mutableStateOf(false) }
    var showMaintenance by remember { mutableStateOf(false) }
    val actionBottomSheetState = rememberBottomSheetState()
    val loginBottomSheetState = rememberBottomSheetState()

    val context = LocalContext.current
    var showNoSound by remember { mutableStateOf(false) }
    
    // Holds the recording waiting for confirmation; a non-null value shows the confirm dialog.
    var reelDeletion by remember { mutableStateOf<RecordItem?>(null) }
    var showDuplicateDialog by remember { mutableStateOf(false) }
    var showDurationLimit by remember { mutableStateOf(false) }
    
    val mediaStoreHelper = rememberMediaStoreHelper()
    
    // Recomputed only when videoUri changes; onSaveVideo feeds this path to the private-folder
    // check.
    val realPath = remember(state.videoUri) {
        MediaStoreUtils.getRealVideoPathFromURI(context.contentResolver, Uri.parse(state.videoUri))
    }

    // Back is sent to the view model rather than popping here; the screen leaves when a handled
    // event such as Finish calls the navigator.
    BackHandler { model.onBackClick() }

    // Each queued event maps to one UI reaction; most flags set here are cleared by their dialog's
    // dismiss callback.
    model.videoEventQueue.EventHandler { event ->
        when (event) {
            VideoScreenEvent.ShowFeedbackDialog -> {
                showFeedbackDialog = true
            }

            VideoScreenEvent.Finish -> {
                navigator.onNavigateUp()
            }

            VideoScreenEvent.OnSaveFailed -> {
                context.toast(R.string.fail_to_save)
            }

            VideoScreenEvent.OnSaveSuccess -> {
                Analytics.logViewToastSaveHighlightSuccess()
                context.toast(R.string.saved)
            }

            VideoScreenEvent.ShowActionBottomSheet -> {
                scope.launch { actionBottomSheetState.expand() }
            }

            VideoScreenEvent.AICutInvalidAudio -> {
                showNoSound = true
            }
            
            is VideoScreenEvent.OnConfirmToDeleteRecording -> {
                reelDeletion = event.recordItem
            }
            is VideoScreenEvent.OnDeleteRecording -> {
                // Deletes the media-store file first, then the record through the model, then
                // closes the screen; the calls run in order in one coroutine, so if one throws,
                // the later steps do not run.
                scope.launch {
                    mediaStoreHelper.delete(Uri.parse(event.recordItem.uri))
                    model.delete(event.recordItem)
                    navigator.onNavigateUp()
                }
            }
            
            VideoScreenEvent.OnReelDuplicated -> {
                showDuplicateDialog = true
            }
            VideoScreenEvent.OnReelUploadFailed -> {
                context.toast(R.string.reel_upload_failed)
            }
            VideoScreenEvent.OnReelUploadingLock -> {
                context.toast(R.string.ai_cut_uploading_lock)
            }
            VideoScreenEvent.OnRequested -> {
                // When the screen was opened from completed highlights, a publishing toast shows
                // and the screen stays; otherwise navigation goes to the forum.
                if (state.fromCompletedHighlights) {
                    context.toast(R.string.publishing)
                } else {
                    navigator.onNavigateToForum()
                }
            }
            VideoScreenEvent.OnReelDurationTooLong -> {
                showDurationLimit = true
            }
            VideoScreenEvent.OnReelError -> {
                context.toast(R.string.video_not_exists)
            }
        }
    }

    // The player's back icon navigates up directly, while the AI-cut bottom button goes through
    // onBackClick, like a hardware back press.
    VideoPlayerOverlays(
        state = state,
        enabled = shouldRequestAd,
        onMenuClick = {
            scope.launch { actionBottomSheetState.expand() }
        },
        onNavigateUp = navigator::onNavigateUp,
        onDismiss = { model.onBackClick() },
        onAICutChoose = navigator::openZendeNex
    )

    // Runs the action when logged in, otherwise asks for login first
    val requireLogin: (() -> Unit) -> Unit = remember(state.userState) {
        { action ->
            if (state.loggedIn) {
                action()
            } else {
                scope.launch { loginBottomSheetState.expand() }
            }
        }
    }

    // Null when the video is not an AI cut or is already saved, which leaves the sheet without a
    // save action. Otherwise the result is Uri.EMPTY (nothing saved) unless Amazing Moment is enabled and the file is
    // in the private folder. A silent save skips the click analytics.
    val onSaveVideo: (suspend (Boolean) -> Uri)? = if (state.isAICut && !state.isSaved) {
        { silent ->
            val inPrivateFolder = MediaStoreUtils.checkFileInPrivateFolder(context, realPath)
            if (!state.isAmazingMomentEnabled || !inPrivateFolder) {
                Uri.EMPTY
            } else {
                if (!silent) {
                    Analytics.logClickSaveHighlight(
                        state.gameId,
                        model.aiCutEntity?.cutId?.toString()
                    )
                }
                // A null result from saveVideo becomes Uri.EMPTY, so the sheet always gets a Uri
                // and never null.
                model.saveVideo() ?: Uri.EMPTY
            }
        }
    } else {
        null
    }

    // This is the inverse of onSaveVideo: AI cuts get no publish action, and other videos get one
    // that first requires login.
    val onCreateAICut: (() -> Unit)? = if (state.isAICut) {
        null
    } else {
        {
            requireLogin {
                // With the feature off, the maintenance notice shows instead of opening the
                // editor; the login check still comes first.
                if (!state.isAmazingMomentEnabled) {
                    showMaintenance = true
                } else {
                    scope.launch {
                        // The path is resolved again from the URI, and nothing opens when it can't
                        // be resolved; ContentUris.parseId reads the last path segment as the
                        // media id and throws if that segment is not a number.
                        MediaStoreUtils.getRealVideoPathFromURI(context.contentResolver, Uri.parse(state.videoUri))
                            ?.let { navigator.openZendeNex(it, ContentUris.parseId(Uri.parse(state.videoUri))) }
                    }
                }
            }
        }
    }

    // Share clicks report the platform and whether the video is an AI cut; the poor-quality rating
    // is passed only for AI cuts.
    SharingActionBottomSheet(
        actionBottomSheetState,
        state.videoUri,
        MediaType.Video(state.isAICut),
        { platform -> model.onShareClick(platform, state.isAICut) },
        onSave = onSaveVideo,
        onPublish = onCreateAICut,
        // "Publish to OXO" posts the AI cut as a reel.
        onDownload = { scope.launch { model.aiCutEntity?.let(model::publish) } },
        onRatePoorQuality = if (state.isAICut) { { model.ratePoorQuality() } } else null,
    )

    if (showNoSound) {
        // Inside the if block, this effect starts each time the dialog enters composition, so each
        // showing logs once and recompositions while it stays open do not.
        LaunchedEffect(Unit) {
            Analytics.logViewVideoNoSound()
        }
        NoticeDialog(
            title = stringResource(id = R.string.no_audio_detected_in_video),
            content = stringResource(id = R.string.no_audio_detected_in_video_hint),
            onDismissRequest = { showNoSound = false }
        )
    }

    if (showFeedbackDialog) {
        LaunchedEffect(Unit) {
            // Marks the prompt as shown as soon as the dialog appears, before any answer; both
            // callbacks close the screen, and the first shows a thanks toast and ignores its two
            // values.
            model.setPromptAICutFeedbackShown()
        }
        AICutRatingDialog(
            { _, _ ->
                context.toast(R.string.thanks_for_feedback)
                navigator.onNavigateUp()
            },
            { navigator.onNavigateUp() }
        )
    }

    if (showDurationLimit) {
        LaunchedEffect(Unit) {
            Analytics.logReelPostLimit()
        }
        // Both buttons only clear the flag; nothing is retried.
        ConfirmDialog(
            title = stringResource(id = R.string.reel_duration_limit),
            content = stringResource(id = R.string.reel_duration_limit_hint),
            cancelText = stringResource(id = R.string.string_got_it),
            onPrimaryClick = { showDurationLimit = false },
            onCancel = { showDurationLimit = false }
        )
    }
    
    reelDeletion?.let {
        // Dismissing clears the stored item; confirming hands that same item to the model.
        ConfirmDeleteRecordingDialog(
            onDismiss = { reelDeletion = null },
            onConfirm = { model.confirmToDeleteRecording(it) }
        )
    }
    
    if (showMaintenance) {
        LaunchedEffect(Unit) {
            Analytics.logViewAICutInMaintenance()
        }
        NoticeDialog(
            title = stringResource(id = R.string.function_in_maintenance),
            content = stringResource(id = R.string.ai_cut_maintenance_hint),
            onDismissRequest = { showMaintenance = false }
        )
    }
    // Always composed, and hidden until requireLogin expands its state.
    LoginBottomSheet(loginBottomSheetState)
    if (showDuplicateDialog) {
        LaunchedEffect(Unit) {
            Analytics.logReelPublishRepeated()
        }
        ConfirmDialog(
            title = stringResource(id = R.string.reel_duplicated),
            content = stringResource(id = R.string.reel_duplicated_hint),
            cancelText = stringResource(id = R.string.string_got_it),
            onPrimaryClick = { showDuplicateDialog = false },
            onCancel = { showDuplicateDialog = false }
        )
    }
}

/**
 * The view is created once, so later changes to state.actionable, onBack or onAction are not
 * applied to it.
 */
@Composable
fun PlayerView(
    modifier: Modifier = Modifier,
    state: VideoPlayerViewState,
    onBack: () -> Unit = {},
    onAction: () -> Unit = {},
    onBottomBarVisibilityChanged: (Boolean) -> Unit = {},
) {
    val context = LocalContext.current

    val player = remember {
        // Config player
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)

        // Build player
        CustomGSYVideoPlayer(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            setAutoFullWithSize(true)

            backButton.setImageResource(R.drawable.ic_back)
            backButton.setOnClickListener { onBack() }

            if (state.actionable) {
                actionIcon.visibility = View.VISIBLE
                actionIcon.setOnClickListener { onAction() }
            } else {
                actionIcon.visibility = View.GONE
            }
        }
    }

    LaunchedEffect(key1 = state.isMute) {
        // Sends the mute flag to the factory's shared play manager and sends it again whenever
        // isMute changes.
        PlayerFactory.getPlayManager().setNeedMute(state.isMute)
    }

    OnLifecycleEvent(Lifecycle.Event.ON_PAUSE) {
        player.onVideoPause()
    }

    // Runs once with the URI from the first composition; setUp must come before startPlayLogic,
    // and false keeps the video from being cached while it plays.
    LaunchedEffect(Unit) {
        with(player) {
            setUp(
                state.videoUri, false, ""
            )
            startPlayLogic()
        }
    }

    LaunchedEffect(key1 = Unit) {
        // Each new visibility value goes to the callback captured when the effect launched.
        player.bottomBarVisibilityFlow.collectLatest { onBottomBarVisibilityChanged(it) }
    }

    DisposableEffect(Unit) {
        onDispose {
            // Releases the player when PlayerView leaves composition; the remembered view is not
            // used after that.
            player.release()
        }
    }

    // Build layout
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The factory returns the remembered view, so recomposition never builds a second player.
        AndroidView(
            factory = { player },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * A Column stacks the player above the optional banner, and the outer Box floats the bottom
 * buttons over both.
 */
@Composable
fun VideoPlayerOverlays(
    state: VideoPlayerViewState,
    enabled: Boolean,
    onMenuClick: () -> Unit,
    onNavigateUp: () -> Unit,
    onDismiss: () -> Unit = {},
    onAICutChoose: (String, Long) -> Unit = { _, _ -> }
) {

    // Starts true so the bottom button shows before the player reports; PlayerView updates it from
    // the bar's visibility flow.
    val bottomBarVisibility = remember { mutableStateOf(true) }
    // The AdView callback sets this to true and nothing here resets it, so the button stays raised
    // once that callback fires.
    val adVisibilityState = remember { mutableStateOf(false) }

    val adHeight = 50.dp

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // weight(1f) lets the player take the height left after the 50 dp banner.
            PlayerView(
                modifier = Modifier.weight(1f),
                state = state,
                onBack = onNavigateUp,
                onAction = onMenuClick,
                onBottomBarVisibilityChanged = { bottomBarVisibility.value = it }
            )

            if (enabled) {
                // A new delegate is created if the banner leaves composition and comes back.
                val delegate = remember { BannerAdDelegate() }
                AdView(
                    stringResource(R.string.banner_video_player),
                    Modifier
                        .fillMaxWidth()
                        .height(adHeight),
                    delegate,
                    { adVisibilityState.value = true }
                )
            }
        }

        // The AI-cut button hides together with the player's bottom bar, and a tap on it goes
        // through onDismiss.
        if (state.isAICut && bottomBarVisibility.value) {
            // With the banner visible, 40 dp plus the 50 dp ad height gives 90 dp; the earlier 16
            // dp bottom padding adds to it, so the button sits 106 dp above the bottom, or 56 dp
            // without the ad.
            val bottomPadding = 40.dp + (if (adVisibilityState.value) adHeight else 0.dp)
            TextButton(
                onClick = onDismiss,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp)
                    .padding(start = 20.dp, end = 20.dp, bottom = bottomPadding)
                    .height(56.dp),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.textButtonColors(backgroundColor = themePurple),
                contentPadding = PaddingValues(16.dp, 0.dp)
            ) {
                Text(text = stringResource(R.string.string_got_it))
            }
        }

        // Shown only for recordings opened from the list that are not AI cuts; the two buttons
        // test isAICut in opposite ways, so at most one of them shows.
        if (state.fromRecordingList && !state.isAICut && bottomBarVisibility.value) {
            val scope = rememberCoroutineScope()
            val context = LocalContext.current
            val bottomPadding = 40.dp + (if (adVisibilityState.value) adHeight else 0.dp)

            Button(
                onClick = {
                    scope.launch {
                        // When no path can be resolved, the tap does nothing; the media id comes
                        // from the URI's last path segment.
                        MediaStoreUtils.getRealVideoPathFromURI(context.contentResolver, Uri.parse(state.videoUri))
                            ?.let {
                                onAICutChoose(
                                    it,
                                    ContentUris.parseId(Uri.parse(state.videoUri))
                                )
                            }
                    }
                },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp)
                    .padding(start = 20.dp, end = 20.dp, bottom = bottomPadding)
                    .height(56.dp),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.textButtonColors(backgroundColor = themePurple)
            ) {
                Text(text = stringResource(R.string.string_got_it))
            }
        }
    }
}
