/*
 * Plays one recorded video and layers sharing, deletion, AI-cut, subscription and banner-ad
 * controls over the player. The launching intent carries a content URI string, a title and flags.
 * The URI is resolved to a file path for the player, while the raw string drives sharing, the
 * clipboard copy and the AI-cut chooser. A Compose overlay turns the view model's one-shot events
 * into toasts, sheets and dialogs, each dialog shown while a remembered flag or item is set and
 * hidden once it is reset. A collector that runs only while resumed shows or hides the banner ad,
 * and the pause and destroy callbacks pause and release the player.
 */
package com.syrinia.gamelauncher.ui.player

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.copyTextToClipboard
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.widget.ConfirmDialog
import com.syrinia.core.compose.widget.NoticeDialog
import com.syrinia.core.extension.slideStartActivity
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.databinding.ActivityVideoPlayerBinding
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.storage.rememberMediaStoreHelper
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexFragment
import com.syrinia.gamelauncher.ui.screen_recorder.record.ConfirmDeleteRecordingDialog
import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaType
import com.syrinia.gamelauncher.ui.sharing.SharingActionBottomSheet
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetEvent
import com.syrinia.gamelauncher.ui.subscription.bottomsheet.SubscriptionEntrySheetScreen
import com.syrinia.gamelauncher.utils.MediaStoreUtils
import com.syrinia.gamelauncher.utils.requestBannerAd
import com.syrinia.gamelauncher.utils.extension.collectIn
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

@AndroidEntryPoint
class VideoPlayerActivity : Hilt_VideoPlayerActivity() {
    /**
     * Shared by the Compose overlay, the view click listeners and the ad collector; user actions
     * reach it through onAction or direct calls.
     */
    private val viewModel: VideoPlayerViewModel by viewModels()

    @Inject
    lateinit var appConfig: AppConfig
    /**
     * Set once in onCreate after setContentView. The getter asserts non-null, so binding may only
     * be read after that point, as onBottomBarVisibilityChange and the pause and destroy callbacks
     * do.
     */
    private var _binding: ActivityVideoPlayerBinding? = null
    private val binding get() = _binding!!

    /**
     * The banner delegate is taken from this provider only when an ad is actually requested,
     * inside the resumed collector.
     */
    @Inject
    lateinit var bannerAdDelegate: Provider<BannerAdDelegate>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is the content URI string put in by launch. It stays raw for sharing and the AI-cut
        // chooser; only the player gets the resolved path.
        val videoUrl = intent.getStringExtra("PARAMS_VIDEO_URL")
        val videoPath =
            MediaStoreUtils.getRealVideoPathFromURI(contentResolver, Uri.parse(videoUrl))
        // This decides which sharing actions exist: save and download for AI cuts, publish for
        // ordinary recordings.
        val isAICut = intent.getBooleanExtra(PARAMS_IS_AI_CUT, false)
        val gameId = intent.getStringExtra(PARAMS_GAME_ID)
        // In select-preview mode the menu icon is removed from the player.
        val isSelectPreview = intent.getBooleanExtra(IS_SELECT_PREVIEW_KEY, false)

        // This local binding shadows the property, and the listeners and collectors below capture
        // it directly.
        val binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this._binding = binding

        binding.closeAd
            .setOnClickListener {
                viewModel.onAction(VideoPlayerAction.HideAdView)
            }
        binding.subscribeAction
            .setOnClickListener {
                viewModel.onAction(VideoPlayerAction.ClickSubscribe)
            }

        // The Compose overlay only hosts sheets and dialogs; playback itself stays in the player
        // view.
        binding.composeView.setContent {
            val state = viewModel.state.collectAsStateWithLifecycle()
            val subscriptionSheetState = rememberBottomSheetState()
            val coroutineScope = rememberCoroutineScope()
            val context = LocalContext.current

            // Each flag below shows one dialog while true, and that dialog's own dismiss callbacks
            // set it back to false.
            val showAICutRating = remember { mutableStateOf(false) }
            val showMaintenanceNoticeDialog = remember { mutableStateOf(false) }
            val sharingSheetState = rememberBottomSheetState()
            val loginSheetState = rememberBottomSheetState()
            val shouldShowNoAudioDialog = remember { mutableStateOf(false) }
            val shouldShowDurationLimitDialog = remember { mutableStateOf(false) }
            val shouldShowShortDurationDialog = remember { mutableStateOf(false) }
            val mediaStoreHelper = rememberMediaStoreHelper()
            // This holds the recording that is waiting for delete confirmation; a non-null value
            // shows the confirm dialog.
            val playingRecordState = remember { mutableStateOf<RecordItem?>(null) }
            val shouldShowReelDuplicated = remember { mutableStateOf(false) }

            BackHandler {
                this@VideoPlayerActivity.onBackPressed()
            }
            // One-shot events about sharing, saving, deletion and reel uploads arrive here, and
            // each becomes a toast, an opened sheet, a dialog flag or closing the screen.
            viewModel.videoEventQueue.EventHandler { event ->
                when (event) {
                    VideoScreenEvent.ShowFeedbackDialog -> showAICutRating.value = true
                    VideoScreenEvent.Finish -> finish()
                    VideoScreenEvent.OnSaveFailed -> context.toast(R.string.fail_to_save)
                    VideoScreenEvent.OnSaveSuccess -> {
                        Analytics.logViewToastSaveHighlightSuccess()
                        context.toast(R.string.saved)
                    }
                    VideoScreenEvent.ShowActionBottomSheet -> sharingSheetState.expand()
                    VideoScreenEvent.AICutInvalidAudio -> shouldShowNoAudioDialog.value = true
                    is VideoScreenEvent.OnConfirmToDeleteRecording -> playingRecordState.value = event.recordItem
                    is VideoScreenEvent.OnDeleteRecording -> {
                        // The file goes first, then its row, and the player closes after both.
                        mediaStoreHelper.delete(Uri.parse(event.recordItem.uri))
                        viewModel.delete(event.recordItem)
                        finish()
                    }
                    VideoScreenEvent.OnReelDuplicated -> shouldShowReelDuplicated.value = true
                    VideoScreenEvent.OnReelUploadFailed -> context.toast(R.string.reel_upload_failed)
                    VideoScreenEvent.OnReelUploadingLock -> context.toast(R.string.ai_cut_uploading_lock)
                    VideoScreenEvent.OnRequested -> context.toast(R.string.publishing)
                    VideoScreenEvent.OnReelDurationTooLong -> context.toast(R.string.reel_duration_limit_hint)
                    VideoScreenEvent.OnReelError -> context.toast(R.string.video_not_exists)
                }
            }

            // These are the subscription flow events. A successful purchase logs analytics, shows
            // a toast and collapses the sheet.
            viewModel.eventQueue.EventHandler { event ->
                when (event) {
                    SubscriptionEntrySheetEvent.OnLegacyClickSubscribeAction -> subscriptionSheetState.expand()
                    SubscriptionEntrySheetEvent.OnFailToSubscribe -> context.toast(R.string.subscribe_failed_hint)
                    SubscriptionEntrySheetEvent.OnSubscribed -> {
                        Analytics.logSubscribeSuccess()
                        context.toast(R.string.subscribe_success_hint)
                        subscriptionSheetState.collapse()
                    }
                }
            }

            // billingDealer is passed as a lambda, so the sheet reads the view model's billing
            // object when it calls it rather than at composition.
            SubscriptionEntrySheetScreen(
                subscriptionSheetState,
                state.value.subscriptionSheetState,
                billingDealer = { viewModel.billingDealer },
                onReceivePurchase = viewModel::onReceivePurchase
            )

            if (showAICutRating.value) {
                // Because the key is Unit, the shown state is recorded once each time the dialog
                // enters composition, not on every recomposition.
                LaunchedEffect(Unit) { viewModel.setPromptAICutFeedbackShown() }
                // Both rating and dismissing leave the player.
                AICutRatingDialog(
                    onSubmit = { _, _ ->
                        context.toast(R.string.thanks_for_feedback)
                        finish()
                    },
                    onDismissRequest = { finish() }
                )
            }
            // The sharing sheet is composed only when the intent carried a URL.
            videoUrl?.let {
                // Keyed on userState, so a fresh handler is built whenever the user state changes.
                // Runs the action when logged in, otherwise asks for login first.
                val userStateChangeHandler: (() -> Unit) -> Unit = remember(state.value.userState) {
                    { action ->
                        if (state.value.loggedIn) action() else coroutineScope.launch { loginSheetState.expand() }
                    }
                }
                // The edit action of this sheet only copies the content URI string to the
                // clipboard.
                SharingActionBottomSheet(
                    sheetState = sharingSheetState,
                    data = videoUrl,
                    mediaType = MediaType.Video(isHighlight = isAICut),
                    onShare = { platform -> viewModel.onShareClick(platform, isAICut) },
                    onSave =
                    if (isAICut) {
                        { viewModel.saveVideo() ?: Uri.EMPTY }
                    } else {
                        // Save exists only for AI cuts. When saveVideo returns null, the sheet
                        // gets Uri.EMPTY instead. A null callback leaves the action out, as the
                        // publish comment below notes.
                        null
                    },
                    onDownload =
                    if (isAICut) {
                        { viewModel.aiCutEntity?.let(viewModel::publish) }
                    } else {
                        // Download publishes the view model's current AI-cut entity and does
                        // nothing when it has none. Ordinary recordings get no download action.
                        null
                    },
                    onPublish =
                    if (isAICut) {
                        null // hide reward sharing if it's aiCut
                    } else {
                        {
                            // A new AI cut of this recording: login first, then the game sheet
                            // unless the feature is in maintenance.
                            userStateChangeHandler {
                                if (!state.value.isAmazingMomentEnabled) {
                                    showMaintenanceNoticeDialog.value = true
                                } else {
                                    openZendeNex(videoUrl)
                                }
                            }
                        }
                    },
                    onEdit = { context.copyTextToClipboard(videoUrl) },
                )
            }
            if (shouldShowNoAudioDialog.value) {
                // This is logged once per appearance of the dialog, like the other
                // LaunchedEffect(Unit) analytics calls below.
                LaunchedEffect(Unit) { Analytics.logViewVideoNoSound() }
                NoticeDialog(
                    title = stringResource(R.string.no_audio_detected_in_video),
                    content = stringResource(R.string.no_audio_detected_in_video_hint),
                    onDismissRequest = { shouldShowNoAudioDialog.value = false }
                )
            }

            // Confirming this dialog closes it and still opens the AI-cut chooser with this video.
            // Cancelling only closes it.
            if (shouldShowShortDurationDialog.value) {
                LaunchedEffect(Unit) { Analytics.logViewVideoTimeShort() }
                ConfirmDialog(
                    cancelText = stringResource(R.string.ok),
                    title = stringResource(R.string.video_too_short),
                    content = stringResource(R.string.video_too_short_content_hint),
                    onPrimaryClick = {
                        shouldShowShortDurationDialog.value = false
                        videoUrl?.let(::openZendeNex)
                    },
                    onCancel = { shouldShowShortDurationDialog.value = false },
                )
            }
            if (shouldShowDurationLimitDialog.value) {
                LaunchedEffect(Unit) { Analytics.logViewVideoLimitTime() }
                // The title and the body both format the view model's limit; for example, a limit
                // of 5 puts 5 into each string.
                NoticeDialog(
                    title = stringResource(
                        R.string.video_duration_exceed_limit,
                        state.value.videoDurationLimitInMinutes
                    ),
                    content = stringResource(
                        R.string.video_duration_exceed_limit_hint,
                        state.value.videoDurationLimitInMinutes
                    ),
                    onDismissRequest = { shouldShowDurationLimitDialog.value = false }
                )
            }
            // Storing an item from the OnConfirmToDeleteRecording event only opens this dialog,
            // and nothing is deleted before the user confirms. Dismissing clears the item.
            // Confirming leaves it set and hands it to confirmToDeleteRecording.
            if (playingRecordState.value != null) {
                ConfirmDeleteRecordingDialog(
                    onDismiss = { playingRecordState.value = null },
                    onConfirm = { playingRecordState.value?.let(viewModel::confirmToDeleteRecording) }
                )
            }

            if (showMaintenanceNoticeDialog.value) {
                LaunchedEffect(Unit) { Analytics.logViewAICutInMaintenance() }
                NoticeDialog(
                    title = stringResource(id = R.string.function_in_maintenance),
                    content = stringResource(id = R.string.ai_cut_maintenance_hint),
                    onDismissRequest = { showMaintenanceNoticeDialog.value = false }
                )
            }
            // The login sheet is always composed, so the login check in the sharing sheet can
            // expand it. It stays hidden until then.
            LoginBottomSheet(loginSheetState)

            if (shouldShowReelDuplicated.value) {
                LaunchedEffect(Unit) { Analytics.logReelPublishRepeated() }
                ConfirmDialog(
                    title = stringResource(id = R.string.reel_duplicated),
                    content = stringResource(R.string.reel_duplicated_hint),
                    onPrimaryClick = { shouldShowReelDuplicated.value = false },
                    onCancel = { shouldShowReelDuplicated.value = false },
                    cancelText = stringResource(R.string.string_got_it),
                )
            }
        }

        // Collection runs only while the screen is resumed and starts again on each resume, so the
        // ad visibility is applied again from the flow every time collection restarts.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.shouldRequestAd.collect { requestAd ->
                    Timber.d("requestAd $requestAd")
                    if (requestAd) {
                        // The ad and its close and subscribe actions become visible only when the
                        // request's callback runs. A false value hides both at once.
                        binding.adView.requestBannerAd(bannerAdDelegate.get()) {
                            binding.adView.visibility = View.VISIBLE
                            binding.adActions.visibility = View.VISIBLE
                        }
                    } else {
                        binding.adView.visibility = View.GONE
                        binding.adActions.visibility = View.GONE
                    }
                }
            }
        }

        // The playback engine is chosen through the library's global player factory. It is set
        // here, before setUp, so this player is built on the ExoPlayer-based manager.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        binding.player.apply {
            setAutoFullWithSize(true)
            backButton.setImageResource(R.drawable.ic_back)
            backButton.setOnClickListener {
                this@VideoPlayerActivity.onBackPressed()
            }
            Timber.d("intent of video: $videoUrl, videoPath $videoPath")
            // The player gets the resolved file path, not the content URI. The false argument
            // turns off caching during playback, and the title comes straight from the intent.
            setUp(
                videoPath,
                false,
                intent.getStringExtra("PARAMS_VIDEO_TITLE")
            )
            startPlayLogic()
        }

        // This keeps the spacer under the player in step with the player's bottom bar, so the two
        // show and hide together.
        binding.player.bottomBarVisibilityFlow
            .onEach(::onBottomBarVisibilityChange)
            .collectIn(this)

        // Outside select-preview mode, the menu icon sends ClickMenuAction to the view model.
        if (!isSelectPreview) {
            binding.player.actionIcon.setImageResource(R.drawable.ic_menu)
            binding.player.actionIcon.setOnClickListener {
                viewModel.onAction(VideoPlayerAction.ClickMenuAction)
            }
        } else {
            binding.player.actionIcon.visibility = View.GONE
        }
    }

    /** The AI-cut chooser for this video, over the player; it goes on to the upload. */
    private fun openZendeNex(videoUrl: String) {
        // parseId reads the last path segment of the URI as a numeric id; for example, a URI
        // ending in /video/media/42 gives 42. If that segment is not a number, the call throws.
        ZendeNexFragment.launch(
            supportFragmentManager, R.id.fragment_container, videoUrl, ContentUris.parseId(Uri.parse(videoUrl))
        )
    }

    private fun onBottomBarVisibilityChange(visible: Boolean) {
        binding.playerBottomContainerSpace.isVisible = visible
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released after the activity's own teardown, through the binding that
        // onCreate set.
        binding.player.release()
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses whenever the screen leaves the foreground. onResume only logs and does
        // not restart it.
        binding.player.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        // The flag is read from the intent again, so every resume logs the view as either
        // highlight or normal.
        val isAICut = intent.getBooleanExtra(PARAMS_IS_AI_CUT, false)
        Analytics.logVideoScreenView(
            "video_preview",
            if (isAICut) "highlight" else "normal"
        )
    }

    companion object {
        const val PARAMS_IS_AI_CUT = "PARAMS_IS_AI_CUT"
        const val PARAMS_AI_CUT_ENTITY_ID = "PARAMS_AI_CUT_ENTITY_ID"
        const val PARAMS_GAME_ID = "PARAMS_GAME_ID"
        /**
         * The title and URL keys are plain string literals, and they must match the strings that
         * onCreate reads.
         */
        private val IS_SELECT_PREVIEW_KEY = "PARAMS_IS_SELECT_PREVIEW"

        /**
         * This builds the intent that onCreate reads. The entity id and the game id are put in as
         * extras even when they are null.
         */
        fun launch(
            context: Context,
            fileName: String,
            uri: String,
            isAICut: Boolean,
            aiCutEntityId: Long? = null,
            gameId: String? = null,
            isSelectPreview: Boolean = false,
        ) {
            val intent = Intent(context, VideoPlayerActivity::class.java).apply {
                putExtra("PARAMS_VIDEO_TITLE", fileName)
                putExtra("PARAMS_VIDEO_URL", uri)
                putExtra(PARAMS_IS_AI_CUT, isAICut)
                putExtra(PARAMS_AI_CUT_ENTITY_ID, aiCutEntityId)
                putExtra(PARAMS_GAME_ID, gameId)
                putExtra(IS_SELECT_PREVIEW_KEY, isSelectPreview)
                // NEW_TASK lets this activity be started from a context that is not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.slideStartActivity(intent)
        }

        /** Plays a recording of the list; recordings are never AI cuts. */
        fun launch(context: Context, recordItem: RecordItem) =
            launch(context, recordItem.fileName, recordItem.uri, isAICut = false)
    }
}
