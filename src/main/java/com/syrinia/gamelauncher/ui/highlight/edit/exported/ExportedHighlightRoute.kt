/*
 * Shows the result screen after a highlight is exported. The route collects the view model's state
 * and its one-off events, turns each event into a toast, a dialog or a jump to the forum, and
 * passes the state plus publish, select and dismiss callbacks to a stateless screen. The screen
 * lays out a preview player, share options, a publish button and a done button. The preview takes
 * a player from a composition-local provider and listens for readiness and first-frame callbacks
 * through VideoPlayerListener. It keeps a cover image over the video until both callbacks have
 * arrived. Publishing requires login; when the user is logged out, the login bottom sheet expands
 * instead.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.exported

import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.annotation.OptIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dokar.sheets.rememberBottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.extendHorizontalSpace
import com.syrinia.core.compose.extension.findActivity
import com.syrinia.core.compose.extension.heightSpacer
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.core.compose.ui.EventHandler
import com.syrinia.core.compose.widget.ConfirmDialog
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.highlight.edit.editor.navigateUp
import com.syrinia.gamelauncher.ui.login.compose.LoginBottomSheet
import com.syrinia.gamelauncher.ui.main.MainViewCallback
import com.syrinia.gamelauncher.ui.screen_recorder.record.MediaType
import com.syrinia.gamelauncher.ui.screen_recorder.record.SharingOption
import com.syrinia.gamelauncher.ui.screen_recorder.record.videoSharingOptions
import com.syrinia.gamelauncher.ui.sharing.SharingOptions
import com.syrinia.gamelauncher.video.LocalExoPlayerProvider
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

/**
 * 导出结果页面路由
 */
@Suppress("NAME_SHADOWING")
@Composable
fun ExportedHighlightRoute(
    model: ExportedHighlightViewModel = hiltViewModel(),
) {
    // 弹窗状态
    var showDuplicated by remember { mutableStateOf(false) }
    // Both dialog flags are plain remember state. Events set them, and either dialog button clears
    // them. They are not saved, so they reset if the composable is recreated, for example on a
    // configuration change.
    var showDurationLimit by remember { mutableStateOf(false) }

    val context = LocalContext.current

    // 事件处理
    model.eventQueue.EventHandler { event ->
        when (event) {
            is ExportedHighlightEvent.OnReelUploadingLock -> {
                context.toast(R.string.ai_cut_uploading_lock)
            }
            is ExportedHighlightEvent.OnReelDuplicated -> {
                // Duplicate and over-long reels are shown as dialogs rather than toasts, so these
                // branches only flip the flags that render the dialogs below.
                showDuplicated = true
            }
            is ExportedHighlightEvent.OnReelDurationTooLong -> {
                showDurationLimit = true
            }
            is ExportedHighlightEvent.OnReelError -> {
                context.toast(R.string.video_not_exists)
            }
            is ExportedHighlightEvent.OnRequested -> {
                // The casts here and to MainViewCallback require the hosting activity to be both
                // types; otherwise they throw ClassCastException.
                val activity = context.findActivity() as FragmentActivity
                // A null name combined with POP_BACK_STACK_INCLUSIVE pops every entry on the back
                // stack. This clears the whole stack before switching to the forum.
                activity.supportFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                (activity as MainViewCallback).switchToForum()
            }
        }
    }

    // 拦截返回键
    BackHandler {
        // The back key, the close icon and the done button all leave through the same navigateUp
        // call.
        navigateUp(context)
    }

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes when it returns.
    val state by model.state.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()

    // 登录弹窗
    val loginSheetState = rememberBottomSheetState()
    // 未登录时展开登录弹窗，否则执行操作
    val checkLogin: (action: () -> Unit) -> Unit = remember(state.userState) {
        { action ->
            if (state.userState?.isLoggedIn == true) {
                // Login is checked when the lambda runs. A null userState counts as logged out.
                action()
            } else {
                // expand() suspends, so it runs in the composition's scope. That scope is
                // cancelled when this route leaves composition.
                scope.launch {
                    loginSheetState.expand()
                }
            }
        }
    }

    // onPublish is remembered with the whole state as its key, so it is rebuilt whenever any state
    // field changes. onSelect and onDismiss are new lambdas on every recomposition.
    ExportedHighlightScreen(
        state = state,
        onPublish = remember(state) {
            {
                checkLogin {
                    model.publish()
                }
            }
        },
        onSelect = { option ->
            model.onSharingOptionSelected(option)
        },
        onDismiss = {
            navigateUp(context)
        }
    )

    // 弹窗
    if (showDuplicated) {
        // The effect is keyed on Unit inside the if, so it runs each time the dialog enters
        // composition. Every time the dialog is shown, one analytics event is logged.
        LaunchedEffect(Unit) {
            Analytics.logReelPublishRepeated()
        }
        // Both the primary and cancel actions only clear the flag, which removes the dialog.
        ConfirmDialog(
            title = stringResource(R.string.reel_duplicated),
            content = stringResource(R.string.reel_duplicated_hint),
            cancelText = stringResource(R.string.string_got_it),
            onPrimaryClick = { showDuplicated = false },
            onCancel = { showDuplicated = false },
        )
    }
    // This follows the same pattern as the duplicate dialog: one analytics log per appearance, and
    // either button hides it.
    if (showDurationLimit) {
        LaunchedEffect(Unit) {
            Analytics.logReelPostLimit()
        }
        ConfirmDialog(
            title = stringResource(R.string.reel_duration_limit),
            content = stringResource(R.string.reel_duration_limit_hint),
            cancelText = stringResource(R.string.string_got_it),
            onPrimaryClick = { showDurationLimit = false },
            onCancel = { showDurationLimit = false },
        )
    }

    // The sheet is always in composition. It only becomes visible when checkLogin expands
    // loginSheetState.
    LoginBottomSheet(
        loginSheetState,
        stringResource(R.string.login_to_use_ai_cut_hint),
    )
}

/**
 * 导出结果页面
 */
@Composable
fun ExportedHighlightScreen(
    state: ExportedHighlightViewState,
    onPublish: () -> Unit,
    onSelect: (option: String) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // 页面曝光埋点
    state.gameId?.let { gameId ->
        LaunchedEffect(Unit) {
            // This is keyed on Unit inside the gameId let. It logs once when a non-null gameId
            // first appears. If gameId starts as null, nothing is logged until it arrives; a later
            // change to a different id does not log again.
            Analytics.logGameScreenView("highlight_edit_export_result", gameId)
        }
    }

    // The top bar holds only the close icon; the column below centres its content vertically.
    Scaffold(
        topBar = {
            Row(
                modifier = Modifier
                    .height(60.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    modifier = Modifier.then(
                        // 无水波纹点击
                        Modifier.composed {
                            // composed gives each use of this modifier its own remembered
                            // interaction source. A null indication removes the ripple.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) {
                                // The close icon behaves like the back key and the done button.
                                onDismiss()
                            }
                        }
                    ),
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .padding(
                    start = 16.dp,
                    end = 16.dp
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 视频预览
            VideoPlayerView(
                videoPath = state.videoPath,
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .aspectRatio(ratio = state.videoRatio)
                    .fillMaxWidth()
                    .weight(1f, fill = false)
            )
            // 预览和分享提示间距
            heightSpacer(24.dp)
            // 分享提示
            Text(
                text = stringResource(R.string.highlight_success_share_hint),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = OXOTheme.typography.h4
            )
            // 分享提示和分享列表间距
            heightSpacer(24.dp)
            // 分享列表
            state.videoPath?.let { path ->
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .extendHorizontalSpace(16.dp),
                    contentPadding = PaddingValues(
                        horizontal = 16.dp
                    ),
                    horizontalArrangement = Arrangement.spacedBy(24.dp)
                ) {
                    // The share row only appears once videoPath is non-null. Each option receives
                    // the same path and MediaType.Video(true).
                    items(videoSharingOptions) { option ->
                        SharingOptions(option, path, MediaType.Video(true), onSelect)
                    }
                }
            }
            // 分享列表和发布按钮间距
            heightSpacer(24.dp)
            // 发布按钮
            TextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = 56.dp),
                onClick = { onPublish() },
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.textButtonColors(
                    backgroundColor = themePurple
                ),
                contentPadding = PaddingValues(
                    horizontal = 16.dp,
                    vertical = 0.dp
                )
            ) {
                with(PublishTextLambda) { invoke() }
            }
            // 两个按钮间距
            heightSpacer(12.dp)
            // 返回按钮
            TextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = 56.dp),
                onClick = {
                    onDismiss()
                },
                shape = RoundedCornerShape(50),
            ) {
                with(DoneTextLambda) { invoke() }
            }
        }
    }
}

/**
 * 游戏视频播放
 */
@OptIn(UnstableApi::class)
@Composable
fun VideoPlayerView(
    videoPath: String?,
    modifier: Modifier = Modifier,
    playWhenReady: Boolean = false,
) {
    // A null or empty path shows the placeholder and returns before the provider is read, so no
    // player is created in that case.
    if (videoPath.isNullOrEmpty()) {
        // 猫主子
        Image(
            modifier = modifier
                .fillMaxSize(),
            painter = painterResource(R.drawable.ic_cat_deepgray),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        return
    }

    val context = LocalContext.current

    // checkNotNull throws IllegalStateException if no provider value is supplied above this
    // composable.
    val playerProvider = checkNotNull(LocalExoPlayerProvider.current)

    // 封面、播放错误、首帧渲染、播放就绪、播放图标状态
    var showCover by remember { mutableStateOf(true) }
    // These flags are fed by VideoPlayerListener callbacks; together they decide when the cover
    // hides.
    var showPlayError by remember { mutableStateOf(false) }
    var firstFrameRendered by remember { mutableStateOf(false) }
    var playbackStateReady by remember { mutableStateOf(false) }
    // The play icon starts visible because playWhenReady defaults to false, so playback waits for
    // a tap.
    var showPlayingIcon by remember { mutableStateOf(true) }

    // This call runs on every recomposition. The listener effect and the PlayerView below are each
    // set up once, so they keep the instance from the first composition, while the click handler
    // uses the current one.
    val exoPlayer = playerProvider.createExoplayer(videoPath)

    if (showPlayError) {
        // Keyed on Unit, the toast fires once when showPlayError first becomes true. Nothing here
        // clears the flag, so later errors do not toast again.
        LaunchedEffect(Unit) {
            context.toast(R.string.string_play_error)
        }
    }

    // 播放器监听
    DisposableEffect(Unit) {
        // 播放器监听
        val playerListener = VideoPlayerListener(
            showPlayError = { showPlayError = it },
            playbackStateReady = { playbackStateReady = it },
            firstFrameRendered = { firstFrameRendered = it }
        )
        // This is set before the listener attaches, so a default false leaves the player paused
        // until the user taps the video.
        exoPlayer.playWhenReady = playWhenReady
        exoPlayer.addListener(playerListener)
        // 销毁回调
        onDispose {
            // Only the listener is detached on dispose; the player itself is not released here.
            exoPlayer.removeListener(playerListener)
        }
    }

    // 播放就绪且首帧渲染后隐藏封面
    LaunchedEffect(playbackStateReady, firstFrameRendered) {
        // Waiting one frame lets the video surface draw before the cover is removed, which avoids
        // a blank flash.
        awaitFrame()
        // For example, if ready is true but no frame has rendered, the cover stays. Once both are
        // true, it hides. If the player later leaves STATE_READY, for instance while buffering,
        // ready turns false and the cover returns.
        showCover = !(playbackStateReady && firstFrameRendered)
    }

    val playerView = remember {
        // The PlayerView is built once and reused by AndroidView's factory, so recompositions do
        // not create new views.
        PlayerView(context).apply {
            player = exoPlayer
            useController = false
            // RESIZE_MODE_FIXED_WIDTH keeps the view's width and derives the video height from its
            // aspect ratio.
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Besides useController = false, the controller child is hidden directly. The !!
            // throws if the layout lacks exo_controller.
            findViewById<PlayerControlView>(R.id.exo_controller)!!.visibility = View.GONE
        }
    }

    // 盒子
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // 播放器
        AndroidView(
            modifier = Modifier
                .fillMaxSize()
                .then(
                    // 无水波纹点击，切换播放和暂停
                    Modifier.composed {
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            // Tapping toggles playback, and the icon is shown whenever playback is
                            // paused. The icon only changes through these taps, not through player
                            // callbacks.
                            if (exoPlayer.isPlaying) {
                                exoPlayer.pause()
                                showPlayingIcon = true
                            } else {
                                exoPlayer.play()
                                showPlayingIcon = false
                            }
                        }
                    }
                ),
            factory = { playerView }
        )
        // 封面图
        if (showCover) {
            // Coil loads the cover from the video path. If it cannot decode the path, the cat
            // drawable set in error() is shown, and the same drawable appears while loading.
            AsyncImage(
                modifier = Modifier
                    .fillMaxSize(),
                model = ImageRequest.Builder(LocalContext.current)
                    .placeholder(R.drawable.ic_cat_deepgray)
                    .error(R.drawable.ic_cat_deepgray)
                    .data(videoPath)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }
        // 播放状态图标
        if (showPlayingIcon) {
            // The icon is drawn last, so it sits above both the player and the cover.
            Icon(
                modifier = Modifier.align(Alignment.Center),
                painter = painterResource(R.drawable.ic_play_action),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}
