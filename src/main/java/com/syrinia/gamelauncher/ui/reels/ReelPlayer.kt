/*
 * Renders one page of a reel pager: a palette-tinted background image, a video played through an
 * ExoPlayer that is set up only while this page is the pager's settled page, a thumbnail shown
 * until real frames are on screen, playback controls, an information panel and an optional banner
 * ad. ReelPlayer first marks the page ready from an effect once it settles. On a later composition
 * it obtains a player from LocalExoPlayerProvider and attaches a listener that feeds duration,
 * playing state, first-frame and error flags into remembered state. That state drives the
 * thumbnail toggle, the position polling loop and the impression and watch timers.
 * BackgroundThumbnail loads its image through Coil with a transformer whose callback caches a
 * color per URL, and the contentFrame extension exposes the layout whose size gives the rendered
 * video ratio.
 */
package com.syrinia.gamelauncher.ui.reels

import android.view.View
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import coil.Coil
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.memory.MemoryCache
import coil.request.ImageRequest
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.extension.ColorSaver
import com.syrinia.core.compose.extension.OnLifecycleEvent
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.ui.ad.AdView
import com.syrinia.gamelauncher.utils.BottomPaletteTransformer
import com.syrinia.gamelauncher.utils.urlPaletteMapper
import com.syrinia.gamelauncher.video.LocalExoPlayerProvider
import timber.log.Timber
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.android.awaitFrame

/**
 * Draws the reel image full screen and overlays a gradient of the color reported by
 * BottomPaletteTransformer once the image is in Coil's memory cache.
 */
@Composable
fun BackgroundThumbnail(
    imageUrl: String,
) {
    // The color survives recreation through ColorSaver and resets when the URL changes; it starts
    // from the color cached for that URL in urlPaletteMapper, or oxoBlack if none is cached yet.
    val colorSaver = remember { ColorSaver() }
    var backgroundColor by rememberSaveable(imageUrl, stateSaver = colorSaver) {
        mutableStateOf(urlPaletteMapper[imageUrl] ?: oxoBlack)
    }

    // The callback writes both the local state and the shared urlPaletteMapper, so a later
    // composition for the same URL starts with the right color instead of oxoBlack.
    val bottomPaletteTransformer = remember(imageUrl) {
        BottomPaletteTransformer { bottomColor ->
            backgroundColor = bottomColor
            urlPaletteMapper[imageUrl] = bottomColor
        }
    }


    var animateFallback by remember(imageUrl) {
        mutableStateOf(false)
    }

    // Checked synchronously on each composition with the URL as key, which is the same key used by
    // the request below and by the prefetch in ReelPlayer. The gradient therefore appears only on
    // a composition that runs after the bitmap is in memory.
    val isLoaded = Coil.imageLoader(LocalContext.current).memoryCache
        ?.get(MemoryCache.Key(imageUrl)) != null

    val context = LocalContext.current
    // Rebuilt only when the URL changes, so the transformer instance and the cache key stay stable
    // across recompositions.
    val imageRequest = remember(imageUrl) {
        ImageRequest.Builder(context)
            .data(imageUrl)
            .crossfade(true)
            .memoryCacheKey(imageUrl)
            .transformations(bottomPaletteTransformer)
            .build()
    }

    val bottomColor = backgroundColor
    val showTopBrush = false
    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .then(Modifier.drawWithCache {
                // Fades the palette color from transparent at the top to half alpha at 70% of the
                // height and fully opaque at the bottom. For a 1000px tall image, that is alpha 0
                // at y=0, 0.5 at y=700 and 1 at y=1000.
                val brush = Brush.verticalGradient(
                    0.0f to bottomColor.copy(alpha = 0.0f),
                    0.7f to bottomColor.copy(alpha = 0.5f),
                    1f to bottomColor,
                    startY = 0f,
                    endY = size.height
                )

                val topBrush = Brush.verticalGradient(
                    0.0f to oxoBlack.copy(alpha = .2f),
                    0.8f to oxoBlack,
                    startY = 0f,
                    endY = size.height
                )

                // The image is drawn first and the gradient on top of it, so the gradient tints
                // the bottom of the picture.
                onDrawWithContent {
                    drawContent()
                    if (isLoaded) {
                        drawRect(brush = brush)
                    }
                    if (showTopBrush) {
                        drawRect(brush = topBrush)
                    }
                }
            })
            .drawWithContent { drawContent() },
        onState = { state ->
            when (state) {
                is AsyncImagePainter.State.Success -> {
                    animateFallback = true
                }

                else -> Unit
            }
        },
        contentScale = ContentScale.FillHeight
    )
}

/* ---------- Single player (Compose) ---------- */
@OptIn(UnstableApi::class)
@Composable
fun ReelPlayer(
    reelModel: ReelModel,
    pagerState: PagerState,
    pageIndex: Int,
    autoPlay: Boolean,
    onSingleTap: (ExoPlayer?) -> Unit,
    onDoubleTap: (ExoPlayer?, Offset) -> Unit,
    modifier: Modifier = Modifier,
    onShare: () -> Unit = {},
    onComment: () -> Unit = {},
    onVisible: (Int) -> Unit = {},
    onGameClick: () -> Unit = {},
    onPlayerState: (ReelModel?) -> Unit = {},
    onReelSettled: (reelModel: ReelModel?) -> Unit = {},
    onGameInfo: (GameInfo?) -> Unit = {},
    onSelect: (ReelModel?) -> Unit = {},
    onOptions: (ReelModel?) -> Unit = {},
    onReport: (ReelModel) -> Unit = {},
    onOpenProfile: () -> Unit = {},
    onDismiss: () -> Unit = {},
    model: ReelsViewModel = hiltViewModel()
) {
    // Starts false and then follows the view model's flow, collected only while the lifecycle is
    // at least STARTED.
    val shouldRequestAd by model.shouldRequestAd.collectAsStateWithLifecycle(initialValue = false)
    val context = LocalContext.current

    // Pairs the thumbnail URL with a visibility flag. Only the flag is read, and it goes back to
    // visible whenever the thumbnail URL changes.
    var thumbnailVisibleUrl by remember(reelModel.thumbnailUrl) {
        mutableStateOf(value = reelModel.thumbnailUrl to true)
    }

    // Prefetches the thumbnail into Coil's memory cache under its URL key, so
    // BackgroundThumbnail's cache check can succeed early.
    LaunchedEffect(key1 = reelModel.thumbnailUrl) {
        Coil.imageLoader(context).enqueue(
            ImageRequest.Builder(context)
                .data(reelModel.thumbnailUrl)
                .memoryCacheKey(reelModel.thumbnailUrl)
                .build()
        )
    }

    // Reset per video URL. A duration of 0 means unknown, and it gates the position polling and
    // the timers below.
    var playerDurationMs by remember(reelModel.videoUrl) { mutableLongStateOf(0L) }
    var playerCurrentMs by remember(reelModel.videoUrl) { mutableLongStateOf(0L) }

    // Mirrors the player's isPlaying flag and feeds both the controls and the thumbnail-hiding
    // condition.
    var isOverlayShown by remember(reelModel.videoUrl) {
        mutableStateOf(value = false)
    }

    // Keyed by reelId and still false on the first composition in which the page is settled. The
    // else branch flips it from an effect, so the player is created one composition after
    // settling.
    val isReady = remember(reelModel.reelId) { mutableStateOf(false) }

    // Held outside the settled branch so the seek lambda and the pause actions in the information
    // panel can reach the player.
    var currentPlayer by remember(reelModel.videoUrl) { mutableStateOf<ExoPlayer?>(null) }

        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            BackgroundThumbnail(reelModel.thumbnailUrl)
            val localExoPlayerProvider = LocalExoPlayerProvider.current
            // The player, listeners and timers exist only while this page is the settled page and
            // has been marked ready.
            if (pagerState.settledPage == pageIndex && isReady.value) {
                    // Logs one screen view per reelId while the page stays settled.
                    LaunchedEffect(key1 = reelModel.reelId) {
                        Timber.d("settle page: $pageIndex reelId: ${reelModel.reelId}")
                        Analytics.logReelScreenView(
                            "highlight_post_detail",
                            reelModel.gameInfo.gameId,
                            reelModel.reelId
                        )
                    }
                    // LocalExoPlayerProvider must be supplied above this composable. The proxy URL
                    // is used when present, otherwise the plain video URL.
                    val exoPlayer = localExoPlayerProvider!!.createExoplayer(
                        reelModel.proxyUrl ?: reelModel.videoUrl
                    )
                    currentPlayer = exoPlayer

                    var playerError by remember { mutableStateOf(value = false) }
                    var firstFrameReady by remember { mutableStateOf(value = false) }
                    // Reset whenever a different player instance is stored.
                    var videoRatio by remember(currentPlayer) { mutableFloatStateOf(0f) }

                    // The toast is shown once while the error flag stays true, because the effect
                    // key never changes.
                    if (playerError) {
                        LaunchedEffect(key1 = Unit) {
                            context.toast(R.string.string_play_error)
                        }
                    }

                    // Player listeners
                    DisposableEffect(key1 = currentPlayer) {
                        val listener = object : Player.Listener {
                            override fun onPlaybackStateChanged(playbackState: Int) {
                                if (playbackState == Player.STATE_READY) {
                                    // Clamped to 0 because ExoPlayer reports C.TIME_UNSET, a
                                    // negative value, when the duration is unknown; 0 then keeps
                                    // polling disabled.
                                    playerDurationMs = exoPlayer.duration.coerceAtLeast(0L)
                                }
                            }

                            override fun onRenderedFirstFrame() {
                                firstFrameReady = true
                            }

                            override fun onIsPlayingChanged(isPlaying: Boolean) {
                                isOverlayShown = isPlaying
                            }

                            // On an error the thumbnail flag is set back to visible so the static
                            // image replaces the failed video.
                            override fun onPlayerError(error: PlaybackException) {
                                playerError = true
                                thumbnailVisibleUrl = thumbnailVisibleUrl.copy(second = true)
                            }
                        }
                        exoPlayer.addListener(listener)
                        // Runs when currentPlayer changes or the settled branch leaves
                        // composition, so a listener is never left on a player this page no longer
                        // shows.
                        onDispose {
                            exoPlayer.removeListener(listener)
                        }
                    }

                    OnLifecycleEvent(Lifecycle.Event.ON_STOP) {
                        onComment()
                    }

                    // Polling and timers start only after STATE_READY reports a positive duration.
                    // They are cancelled when this branch leaves composition.
                    if (playerDurationMs > 0L) {
                        // Poll playback position
                        LaunchedEffect(key1 = reelModel.reelId) {
                            // Waits 10 ms and then the next frame, so the position updates at most
                            // about once per frame. Negative positions are clamped to 0.
                            while (isActive) {
                                delay(10L)
                                awaitFrame()
                                playerCurrentMs = exoPlayer.currentPosition.coerceAtLeast(0L)
                            }
                        }
                        // The impression and watch timers run as separate coroutines keyed by
                        // reelId, alongside the polling loop.
                        LaunchedEffect(key1 = reelModel.reelId) {
                            impressionTimer(reelModel, model)
                        }
                        LaunchedEffect(key1 = reelModel.reelId) {
                            watchTimer(reelModel, model)
                        }
                    }

                    // One PlayerView per player instance, with the built-in controller off.
                    // RESIZE_MODE_FIXED_WIDTH keeps the full width and sizes the height to the
                    // video's aspect ratio.
                    val playerView = remember(currentPlayer) {
                        PlayerView(context).apply {
                            player = currentPlayer
                            useController = false
                            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        }
                    }

                    // Track the rendered video ratio
                    DisposableEffect(key1 = playerView) {
                        // Measures the content frame after each layout. A 1080x1920 frame gives
                        // 1080/1920 = 0.5625. The height check skips the zero-height layouts that
                        // would give Infinity or NaN.
                        val contentFrame = playerView.contentFrame
                        val layoutListener = View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
                            if (view.height > 0) {
                                videoRatio = view.width.toFloat() / view.height
                            }
                        }
                        contentFrame.addOnLayoutChangeListener(layoutListener)
                        onDispose {
                            contentFrame.removeOnLayoutChangeListener(layoutListener)
                        }
                    }

                    // Hide the thumbnail once the first frame is rendered
                    LaunchedEffect(reelModel.reelId, firstFrameReady, videoRatio, isOverlayShown) {
                        Timber.d("reel ratio ${reelModel.ratio} local ratio $videoRatio")
                        // The thumbnail hides only when a frame has rendered, a ratio has been
                        // measured and playback is running. The effect restarts whenever any of
                        // these keys changes, and it waits one more frame before clearing the
                        // flag.
                        if (firstFrameReady && videoRatio > 0f && isOverlayShown) {
                            awaitFrame()
                            thumbnailVisibleUrl = thumbnailVisibleUrl.copy(second = false)
                        }
                    }

                    LaunchedEffect(autoPlay, playerView) {
                        // A page with autoPlay true is muted; otherwise it plays at full volume.
                        playerView.player?.volume = if (autoPlay) 0f else 1f
                    }

                    // onVisible fires once per reel, after the first frame has rendered.
                    if (firstFrameReady) {
                        LaunchedEffect(key1 = reelModel.reelId) {
                            onVisible(pageIndex)
                        }
                    }

                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .pointerInput(reelModel.reelId) {
                                // Double taps outside the video area arrive in this Box's own
                                // coordinates.
                                detectTapGestures(onDoubleTap = { localOffset ->
                                    onDoubleTap(exoPlayer, localOffset)
                                })
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // Holds the video view's position inside the outer Box, updated on every
                        // placement.
                        var playerOffset by remember { mutableStateOf(Offset.Zero) }
                        AndroidView(
                            factory = { playerView },
                            modifier = Modifier
                                .onPlaced { coordinates ->
                                    playerOffset = coordinates.positionInParent()
                                }
                                .fillMaxWidth()
                                .aspectRatio(reelModel.ratio)
                                .pointerInput(reelModel.reelId) {
                                    // Taps on the video itself go to the view's own handler.
                                    // Double-tap positions are shifted by playerOffset into the
                                    // outer Box's coordinates: with the video placed at y=400, a
                                    // tap at local (100, 50) is reported as (100, 450).
                                    detectTapGestures(
                                        onDoubleTap = { localOffset ->
                                            onDoubleTap(exoPlayer, localOffset + playerOffset)
                                        },
                                        onTap = {
                                            onSingleTap.invoke(exoPlayer)
                                        }
                                    )
                                }
                        )
                    }

                    // When the reel changes or the page stops being settled, the thumbnail flag
                    // goes back to visible so the next time the page is shown it starts on the
                    // thumbnail.
                    DisposableEffect(key1 = reelModel.reelId) {
                        onDispose {
                            thumbnailVisibleUrl = thumbnailVisibleUrl.copy(second = true)
                            onShare()
                        }
                    }
            } else {
                LaunchedEffect(reelModel.reelId, isReady.value, pageIndex) {
                    Timber.d("page: $pageIndex reelId: ${reelModel.reelId} ready: ${isReady.value}")
                }
                // Settled but not yet ready: setting isReady from an effect triggers the
                // recomposition that enters the player branch.
                if (pagerState.settledPage == pageIndex) {
                    LaunchedEffect(key1 = Unit) {
                        isReady.value = true
                    }
                }
                // Runs on every composition outside the player branch. It keeps the thumbnail
                // visible and resets the duration, so polling and timers cannot start again until
                // the player reports ready.
                thumbnailVisibleUrl = thumbnailVisibleUrl.copy(second = true)
                playerDurationMs = 0L
            }

            // Drawn above the background and video while the flag is true, at the reel's own
            // aspect ratio.
            if (thumbnailVisibleUrl.second) {
                ReelThumbnail(reelModel.thumbnailUrl, reelModel.ratio)
            }
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top
            ) {
                // Created once per composition lifetime because the gradient never changes.
                val topBrush = remember {
                    Brush.verticalGradient(
                        0.0f to Color.Transparent,
                        1f to oxoBlack
                    )
                }

                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Controls are shown only once the thumbnail is hidden. Seeking is a no-op
                    // while no player is stored.
                    PlayerControls(
                        Modifier
                            .fillMaxSize()
                            .zIndex(1f),
                        !thumbnailVisibleUrl.second,
                        playerDurationMs,
                        playerCurrentMs,
                        isOverlayShown,
                        autoPlay,
                        onDismiss,
                        { position -> currentPlayer?.seekTo(position) }
                    )

                    // The settled flag tells the panel whether this page is active. The game and
                    // profile actions pause playback before calling onGameClick and their specific
                    // callback.
                    InformationPanel(
                        reelModel,
                        pagerState.settledPage == pageIndex,
                        Modifier
                            .drawBehind {
                                drawRect(brush = topBrush)
                            }
                            .align(Alignment.BottomCenter)
                            .padding(start = 16.dp, end = 4.dp, bottom = 50.dp),
                        { onSelect(reelModel) },
                        { onOptions(reelModel) },
                        { onPlayerState(reelModel) },
                        { model.unlikeReel(reelModel) },
                        { onReport(reelModel) },
                        { gameInfo ->
                            currentPlayer?.pause()
                            onGameClick()
                            onGameInfo(gameInfo)
                        },
                        {
                            currentPlayer?.pause()
                            onGameClick()
                            onOpenProfile()
                        }
                    )
                }

                // The banner needs both the view model's flag and isReady, so it appears only
                // after this reel's page has settled once. The delegate is remembered across
                // recompositions of the ad slot.
                if (shouldRequestAd && isReady.value) {
                    val bannerDelegate = remember { BannerAdDelegate() }
                    AdView(
                        stringResource(R.string.banner_reel_player),
                        Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .background(color = oxoBlack),
                        bannerDelegate
                    )
                }
            }
        }

}

/**
 * Looks up media3's exo_content_frame child on every access and asserts that it is present.
 */
val PlayerView.contentFrame: AspectRatioFrameLayout
    get() = findViewById<AspectRatioFrameLayout>(R.id.exo_content_frame)!!
