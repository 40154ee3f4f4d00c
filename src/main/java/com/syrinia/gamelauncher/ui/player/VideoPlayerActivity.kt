package com.syrinia.gamelauncher.ui.player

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
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.widget.ConfirmDialog
import com.syrinia.core.compose.widget.NoticeDialog
import com.syrinia.core.extension.slideStartActivity
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.databinding.ActivityVideoPlayerBinding
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.storage.rememberMediaStoreHelper
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexBottomSheet
import com.syrinia.gamelauncher.ui.screen_recorder.record.ConfirmDeleteRecordingDialog
import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaType
import com.syrinia.gamelauncher.ui.sharing.SharingActionBottomSheet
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
    private val viewModel: VideoPlayerViewModel by viewModels()

    @Inject
    lateinit var appConfig: AppConfig
    private var _binding: ActivityVideoPlayerBinding? = null
    /**
     * Throws if read before onCreate assigns _binding. _binding is never cleared, so onPause and
     * onDestroy can still use it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var bannerAdDelegate: Provider<BannerAdDelegate>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This key is a literal that must match the one written in launch().
        val videoUrl = intent.getStringExtra("PARAMS_VIDEO_URL")
        // The player plays this resolved file path. The sharing sheet and copy action get the
        // original URI string instead.
        val videoPath =
            MediaStoreUtils.getRealVideoPathFromURI(contentResolver, Uri.parse(videoUrl))
        val isAICut = intent.getBooleanExtra(PARAMS_IS_AI_CUT, false)
        val gameId = intent.getStringExtra(PARAMS_GAME_ID)
        val isSelectPreview = intent.getBooleanExtra(IS_SELECT_PREVIEW_KEY, false)

        // This local shadows the binding property for the rest of onCreate, so the listeners and
        // collectors below capture the local.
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

        binding.composeView.setContent {
            val state = viewModel.state.collectAsStateWithLifecycle()
            val subscriptionSheetState = rememberBottomSheetState()
            val coroutineScope = rememberCoroutineScope()
            val context = LocalContext.current

            // These are plain remember states, not rememberSaveable, so a configuration change
            // resets every open dialog and selection.
            val showAICutRating = remember { mutableStateOf(false) }
            val showMaintenanceNoticeDialog = remember { mutableStateOf(false) }
            val sharingSheetState = rememberBottomSheetState()
            val loginSheetState = rememberBottomSheetState()
            val selectedGameState: MutableState<Game?> = remember { mutableStateOf(null) }
            val supportedGameListState = rememberBottomSheetState()
            val shouldShowNoAudioDialog = remember { mutableStateOf(false) }
            val shouldShowDurationLimitDialog = remember { mutableStateOf(false) }
            val shouldShowShortDurationDialog = remember { mutableStateOf(false) }
            val mediaStoreHelper = rememberMediaStoreHelper()
            val playingRecordState = remember { mutableStateOf<RecordItem?>(null) }
            val shouldShowReelDuplicated = remember { mutableStateOf(false) }

            BackHandler {
                this@VideoPlayerActivity.onBackPressed()
            }
            // Both handlers are recreated on each recomposition. They work through the shared
            // MutableState and sheet-state objects, which survive recomposition.
            viewModel.videoEventQueue.EventHandler(
                VideoEventHandler(
                    this@VideoPlayerActivity,
                    context,
                    coroutineScope,
                    showAICutRating,
                    sharingSheetState,
                    selectedGameState,
                    supportedGameListState,
                    shouldShowNoAudioDialog,
                    shouldShowDurationLimitDialog,
                    shouldShowShortDurationDialog,
                    playingRecordState,
                    mediaStoreHelper,
                    shouldShowReelDuplicated
                )
            )

            viewModel.eventQueue.EventHandler(
                EntryEventHandler(context, subscriptionSheetState)
            )

            SubscriptionEntrySheetScreen(
                subscriptionSheetState,
                state.value.subscriptionSheetState,
                remember {
                    SubscribeClickAction(
                        this@VideoPlayerActivity
                    )
                },
                userStateChangeHandler = ViewModelSubscriptionHandler(
                    viewModel
                )
            )

            // The Unit key runs the effect once each time the dialog enters composition. Hiding
            // and reshowing it runs the effect again.
            if (showAICutRating.value) {
                LaunchedEffect(Unit, AICutRatingEffect(this@VideoPlayerActivity))
                AICutRatingDialog(
                    shareAction = AICutRatingShareAction(context, this@VideoPlayerActivity),
                    onDismiss = AICutRatingDismissAction(this@VideoPlayerActivity)
                )
            }
            videoUrl?.let {
                // Keyed on userState, so a fresh handler is built whenever the user state changes.
                val userStateChangeHandler = remember<UserStateChangeHandler>(state.value.userState) {
                    UserStateChangeHandler(
                        coroutineScope,
                        state,
                        loginSheetState
                    )
                }
                // The sharing sheet is composed only when the intent carried a video URL.
                SharingActionBottomSheet(
                    sheetState = sharingSheetState,
                    previewPath = videoUrl,
                    mediaType = MediaType.Video(isHighlight = isAICut),
                    mixedShareAction = SharingGameAction(this@VideoPlayerActivity, gameId),
                    dailyCutUploadAction =
                    if (isAICut) {
                        SharingSaveAction(this@VideoPlayerActivity)
                    } else {
                        null
                    },
                    highlightUploadAction =
                    if (isAICut) {
                        AICutSharingAction(
                            this@VideoPlayerActivity,
                            videoPath,
                            isAICut,
                            gameId,
                        )
                    } else {
                        null
                    },
                    rewardUploadAction =
                    if (isAICut) {
                        null // hide reward sharing if it's aiCut
                    } else {
                        VideoSharingAction(
                            userStateChangeHandler,
                            state,
                            coroutineScope,
                            context,
                            videoUrl,
                            this@VideoPlayerActivity,
                            showMaintenanceNoticeDialog
                        )
                    },
                    itemCopyAction = SharingCopyAction(
                        coroutineScope,
                        context,
                        videoUrl,
                        this@VideoPlayerActivity
                    ),
                )
            }

            ZendeNexBottomSheet(
                supportedGameListState,
                ZendeNexCallback(
                    rewardUploadTitle = stringResource(R.string.reward_ai_cut_upload),
                    activity = this@VideoPlayerActivity,
                    coroutineScope = coroutineScope,
                    rewardSheetState = supportedGameListState,
                    selectedGame = selectedGameState,
                    context = context
                )
            )
            if (shouldShowNoAudioDialog.value) {
                Analytics.logViewVideoNoSound()
                NoticeDialog(
                    title = stringResource(R.string.no_audio_detected_in_video),
                    message = stringResource(R.string.no_audio_detected_in_video_hint),
                    onDismiss = NoAudioDismissAction(shouldShowNoAudioDialog)
                )
            }

            if (shouldShowShortDurationDialog.value) {
                Analytics.logViewVideoTimeShort()
                ConfirmDialog(
                    title = stringResource(R.string.video_too_short),
                    content = stringResource(R.string.video_too_short_content_hint),
                    onConfirm = ShortTimeConfirmAction(
                        shouldShow = shouldShowShortDurationDialog,
                        selectedGame = selectedGameState
                    ),
                    onDismiss = ShortTimeDismissAction(
                        coroutineScope,
                        shouldShowShortDurationDialog,
                        supportedGameListState
                    ),
                )
            }
            if (shouldShowDurationLimitDialog.value) {
                Analytics.logViewVideoLimitTime()
                NoticeDialog(
                    title = stringResource(
                        R.string.video_duration_exceed_limit,
                        state.value.videoDurationLimitInMinutes
                    ),
                    message = stringResource(
                        R.string.video_duration_exceed_limit_hint,
                        state.value.videoDurationLimitInMinutes
                    ),
                    onDismiss = DurationLimitDismissAction(shouldShowDurationLimitDialog)
                )
            }
            // A non-null record means a delete is pending confirmation. Setting it back to null
            // hides the dialog.
            if (playingRecordState.value != null) {
                ConfirmDeleteRecordingDialog(
                    onDismiss = DeleteCancelAction(playingRecordState),
                    onConfirm = DeleteConfirmAction(
                        this@VideoPlayerActivity,
                        playingRecordState
                    )
                )
            }

            if (showMaintenanceNoticeDialog.value) {
                LaunchedEffect(Unit, MaintenanceEffect())
                NoticeDialog(
                    title = stringResource(id = R.string.function_in_maintenance),
                    message = stringResource(id = R.string.ai_cut_maintenance_hint),
                    onDismiss = MaintenanceDismissAction(showMaintenanceNoticeDialog)
                )
            }
            LoginBottomSheet(loginSheetState)

            if (shouldShowReelDuplicated.value) {
                LaunchedEffect(Unit, ReelDuplicatedEffect())
                ConfirmDialog(
                    title = stringResource(id = R.string.reel_duplicated),
                    content = stringResource(R.string.reel_duplicated_hint),
                    onConfirm = ReelDuplicatedConfirmAction(shouldShow = shouldShowReelDuplicated),
                    onDismiss = ReelDuplicatedDismissAction(shouldShow = shouldShowReelDuplicated),
                    confirmText = stringResource(R.string.string_got_it),
                )
            }
        }

        // Collection starts on every resume and is cancelled on pause, so ad requests and
        // visibility changes happen only in the foreground.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.shouldRequestAd.collect { requestAd ->
                    Timber.d("requestAd $requestAd")
                    if (requestAd) {
                        // The ad and its close/subscribe actions become visible only from the
                        // callback, after the request succeeds.
                        binding.adView.requestBannerAd(bannerAdDelegate.get()) {
                            binding.adView.visibility = View.VISIBLE
                            binding.adActions.visibility = View.VISIBLE
                        }
                    } else {
                        // A false value hides the banner together with its actions, so the close
                        // and subscribe buttons never show alone.
                        binding.adView.visibility = View.GONE
                        binding.adActions.visibility = View.GONE
                    }
                }
            }
        }

        // Must run before setUp so this player is created with the Exo2 backend.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        binding.player.apply {
            setAutoFullWithSize(true)
            backButton.setImageResource(R.drawable.ic_back)
            backButton.setOnClickListener {
                this@VideoPlayerActivity.onBackPressed()
            }
            Timber.d("intent of video: $videoUrl, videoPath $videoPath")
            // The false argument turns off caching while playing. The title comes straight from
            // the intent and may be null.
            setUp(
                videoPath,
                false,
                intent.getStringExtra("PARAMS_VIDEO_TITLE")
            )
            startPlayLogic()
        }

        // collectIn ties this collection to the activity, so the spacer follows the player's
        // bottom bar until the activity goes away.
        binding.player.bottomBarVisibilityFlow
            .onEach(::onBottomBarVisibilityChange)
            .collectIn(this)

        // Select-preview mode removes the menu icon, so ClickMenuAction cannot be sent from this
        // screen.
        if (!isSelectPreview) {
            binding.player.actionIcon.setImageResource(R.drawable.ic_menu)
            binding.player.actionIcon.setOnClickListener {
                viewModel.onAction(VideoPlayerAction.ClickMenuAction)
            }
        } else {
            binding.player.actionIcon.visibility = View.GONE
        }
    }

    private fun onBottomBarVisibilityChange(visible: Boolean) {
        binding.playerBottomContainerSpace.isVisible = visible
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy. This still works because _binding is never nulled.
        binding.player.release()
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused here, and onResume does not restart it, so returning to the screen
        // leaves the video paused.
        binding.player.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        // The extra is read again on every resume, so a screen view is logged each time the
        // activity comes back to the foreground, not only on creation.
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
         * This key is private, so only launch() can set select-preview mode.
         */
        private val IS_SELECT_PREVIEW_KEY = "PARAMS_IS_SELECT_PREVIEW"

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
                // The title and URL keys are inline literals that must stay identical to the reads
                // in onCreate.
                putExtra("PARAMS_VIDEO_TITLE", fileName)
                putExtra("PARAMS_VIDEO_URL", uri)
                putExtra(PARAMS_IS_AI_CUT, isAICut)
                // A Long? argument resolves to the Serializable overload of putExtra. A reader
                // must use getSerializableExtra, not getLongExtra, and may find null.
                putExtra(PARAMS_AI_CUT_ENTITY_ID, aiCutEntityId)
                putExtra(PARAMS_GAME_ID, gameId)
                putExtra(IS_SELECT_PREVIEW_KEY, isSelectPreview)
                // Needed when context is not an Activity, for example an application or service
                // context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.slideStartActivity(intent)
        }
    }
}
