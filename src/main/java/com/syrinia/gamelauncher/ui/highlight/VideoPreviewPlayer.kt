/*
 * Shows a video preview in Compose with one ExoPlayer that plays either the whole uri or the
 * trimmed segments as consecutive clipped media items, drawn in a PlayerView without controls. A
 * PlayerStateListener writes playback flags into remembered states, and those states drive the
 * cover thumbnail, the centre play icon and the play-state callback. A polling loop turns per-item
 * positions into progress across all segments, which feeds the remaining-time label, the progress
 * bar, onProgressChanged and the near-end overlay. Tapping the video toggles play and pause,
 * restarting from the first segment once playback has ended.
 */
package com.syrinia.gamelauncher.ui.highlight

import android.view.View
import android.view.ViewGroup
import androidx.annotation.OptIn
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.request.videoFrameMillis
import coil.size.Size
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.oxoBlack
import com.syrinia.core.compose.theme.green
import com.syrinia.core.compose.theme.secondaryGray
import com.syrinia.core.extension.formatVideoDuration
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.media.VideoMetadata
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig
import com.syrinia.gamelauncher.video.LocalExoPlayerProvider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.isActive

/**
 * trimSegments holds (start, end) millisecond pairs within the source video, played in list order;
 * durationMs, when set, selects a frame to extract and draw as an extra thumbnail.
 */
@OptIn(UnstableApi::class)
@Composable
fun VideoPreviewPlayer(
    modifier: Modifier = Modifier,
    uri: String,
    metadata: VideoMetadata,
    autoPlay: Boolean = false,
    showTimeline: Boolean = true,
    trimSegments: ImmutableList<Pair<Long, Long>>? = null,
    showEndOverlay: Boolean = false,
    showProgress: Boolean = true,
    cropRatio: EditorConfig.CropRatio = EditorConfig.CropRatio.ORIGINAL,
    durationMs: Long? = null,
    onProgressChanged: ((Long) -> Unit)? = null,
    onPlayStateChanged: ((Boolean) -> Unit)? = null,
    onPlayerInitialized: ((ExoPlayer) -> Unit)? = null,
    showPlayIcon: Boolean = true,
    muted: Boolean = false,
) {
    val context = LocalContext.current
    // A frame time waiting to be extracted, and the painter of a frame that has loaded; the loader
    // near the end of the Box moves a value from the first to the second.
    var thumbnailFrameMs by remember { mutableStateOf<Long?>(null) }
    var thumbnailPainter by remember { mutableStateOf<AsyncImagePainter?>(null) }

    // LocalExoPlayerProvider must be provided above this composable, or checkNotNull throws.
    val provider = checkNotNull(LocalExoPlayerProvider.current)
    // State for show thumbnail
    var showThumbnail by remember { mutableStateOf(true) }
    // State for show play error
    val showPlayError = remember { mutableStateOf(false) }
    // State for first frame rendered
    val firstFrameRendered = remember { mutableStateOf(false) }
    // State for playback state ready
    val playbackStateReady = remember { mutableStateOf(false) }
    // State for ended
    val isEnded = remember { mutableStateOf(false) }
    // State for paused
    val isPaused = remember { mutableStateOf(!autoPlay) }
    // rememberUpdatedState lets the polling loop, the listener and the click handler call the
    // newest callbacks without restarting them.
    val currentOnProgressChanged = rememberUpdatedState(onProgressChanged)
    val currentOnPlayStateChanged = rememberUpdatedState(onPlayStateChanged)
    // Holds onPlayerInitialized, which is invoked once the player has been prepared.
    val currentOnHideTimeline = rememberUpdatedState(onPlayerInitialized)
    
    val exoPlayer = provider.createExoplayer(uri)
    
    // currentProgressMs is progress across all segments, written by the polling loop; isNearEnd
    // switches the end overlay.
    var isNearEnd by remember { mutableStateOf(false) }
    var currentProgressMs by remember { mutableStateOf(0L) }
    
    // Length of what the preview plays: the sum of segment lengths, or the metadata duration
    // without trims. Segments (1000, 3000) and (5000, 6000) give 2000 + 1000 = 3000 ms.
    val totalDuration = remember(trimSegments, metadata.duration) { trimSegments?.sumOf { it.second - it.first } ?: metadata.duration }

    if (showPlayError.value) {
        // Keyed on Unit, so the toast is shown once while the error flag stays true, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            context.toast(R.string.string_play_error)
        }
    }

    // Setup thumbnail frame loading if durationMs is provided
    LaunchedEffect(durationMs) {
        // A new frame extraction starts only when none is pending; a null durationMs drops both
        // the pending request and the frame already loaded.
        if (durationMs != null && thumbnailFrameMs == null) {
            thumbnailFrameMs = durationMs
        } else if (durationMs == null) {
            thumbnailPainter = null
            thumbnailFrameMs = null
        }
    }

    LaunchedEffect(trimSegments) {
        // Polls about every 50 ms plus one frame, and restarts whenever trimSegments changes so
        // the loop never reads an old list.
        while (isActive) {
            delay(50)
            awaitFrame()
            
            val currentIndex = exoPlayer.currentMediaItemIndex
            // Negative positions are clamped so progress never drops below the total of the
            // earlier segments.
            val localPosition = maxOf(0L, exoPlayer.currentPosition)
            
            // Only update progress if needed
            if (showProgress || currentOnProgressChanged.value != null) {
                // Each media item reports its position from its own clip start, so the lengths of
                // the segments before it are added: with the segments above, item 1 at 400 ms
                // gives 2000 + 400 = 2400 ms.
                val previousDuration = trimSegments?.take(currentIndex)?.sumOf { it.second - it.first } ?: 0L
                currentProgressMs = previousDuration + localPosition
                currentOnProgressChanged.value?.invoke(currentProgressMs)
            }

            // Only check near-end state if needed
            if (showEndOverlay && trimSegments != null) {
                val isLast = currentIndex == exoPlayer.mediaItemCount - 1
                // True in the last 250 ms of every segment except the final one; a 2000 ms segment
                // turns it on at 1750 ms. trimSegments is indexed by media item index, which holds
                // because one item is built per segment below.
                val currentSegmentDuration = trimSegments[currentIndex].second - trimSegments[currentIndex].first
                isNearEnd = !isLast && localPosition >= currentSegmentDuration - 250
            }
        }
    }

    // Use LaunchedEffect to set clipping configuration for media items
    LaunchedEffect(uri, trimSegments) {
        // Without trims, a single item covers the whole file; Long.MIN_VALUE is the value Media3
        // uses for end of source, so the clip has no end limit.
        val segments = trimSegments ?: listOf(0L to Long.MIN_VALUE)
        // One clipped item per segment, all from the same uri, so the player runs the segments
        // back to back as a playlist.
        exoPlayer.setMediaItems(segments.map { (start, end) ->
            val mediaItem = MediaItem.Builder()
                .setUri(uri)
                .setClippingConfiguration(
                    MediaItem.ClippingConfiguration.Builder()
                        .setStartPositionMs(start)
                        .setEndPositionMs(end)
                        .setRelativeToLiveWindow(false)
                        .setStartsAtKeyFrame(true)
                        .build()
                )
                .build()
            mediaItem
        })
    }

    // Initialize player state listener
    DisposableEffect(Unit) {
        // The listener receives the State objects, not their values, so its writes reach this
        // composition and it always reads the newest onPlayStateChanged.
        val listener = PlayerStateListener(
            showPlayError,
            firstFrameRendered,
            playbackStateReady,
            isEnded,
            isPaused,
            currentOnPlayStateChanged,
        )
        exoPlayer.addListener(listener)
        // Keyed on Unit, this block runs once: autoPlay and muted are read only here, and
        // playWhenReady starts playback by itself once prepare() reaches the ready state.
        exoPlayer.playWhenReady = autoPlay
        exoPlayer.volume = if (muted) 0f else 1f
        exoPlayer.prepare()
        currentOnHideTimeline.value?.invoke(exoPlayer)
        // On dispose the listener is removed, so it stops writing into the states of this
        // composable.
        ListenerDisposeResult(exoPlayer, listener)
    }

    // Keeps the volume in step with muted when it changes after the first composition.
    LaunchedEffect(muted) {
        exoPlayer.volume = if (muted) 0f else 1f
    }

    LaunchedEffect(playbackStateReady.value, firstFrameRendered.value) {
        awaitFrame()
        // The cover stays until the player is ready or has drawn its first frame; awaitFrame
        // delays hiding it by one frame.
        showThumbnail = !(playbackStateReady.value || firstFrameRendered.value)
    }

    // Show player
    val playerView =
        remember {
            // Remembered so that recompositions reuse the same view, which the AndroidView factory
            // below hands over.
            PlayerView(context).apply {
                player = exoPlayer
                // Built-in controls are off and the controller view is hidden; taps go to the
                // Compose clickable instead.
                useController = false
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM // Maximize the whole space
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                )
                findViewById<PlayerControlView>(R.id.exo_controller)?.visibility = View.GONE
            }
        }

    // ORIGINAL keeps the video's own ratio from metadata; any other crop uses that crop's fixed
    // ratio.
    val aspectRatio = if (cropRatio == EditorConfig.CropRatio.ORIGINAL) metadata.ratio else cropRatio.aspectRatio

    Box(
        modifier = modifier
            .aspectRatio(aspectRatio)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        AndroidView(
            factory = { playerView },
            modifier = Modifier
                .fillMaxSize()
                .then(
                    Modifier.composed {
                        val interactionSource = remember { MutableInteractionSource() }
                        clickable(
                            interactionSource = interactionSource,
                            indication = null,
                        ) {
                            // isPaused is set here as well as by the listener, so the play icon
                            // updates right away instead of waiting for the player event.
                            if (exoPlayer.isPlaying) {
                                exoPlayer.pause()
                                isPaused.value = true
                            } else {
                                if (isEnded.value) {
                                    // After the end, seekTo(0, 0) returns to the start of media
                                    // item 0, which is the first segment, before playing again.
                                    exoPlayer.seekTo(0, 0)
                                }
                                exoPlayer.play()
                                isPaused.value = false
                            }
                            // The tap reports the new state directly; unlike the listener, it does
                            // not also require the ready state.
                            currentOnPlayStateChanged.value?.invoke(!isPaused.value)
                        }
                    }
                )
        )

        // cover thumbnail
        if (showThumbnail) {
            // The cover uses the frame at the first segment's start, or at 0 ms when untrimmed,
            // until playback is visible.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .placeholder(R.drawable.ic_cat_deepgray)
                    .error(R.drawable.ic_cat_deepgray)
                    .videoFrameMillis(trimSegments?.first()?.first ?: 0L)
                    .data(uri)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        
        // Center play icon when paused
        if (isPaused.value && showPlayIcon) {
            Icon(
                painter = painterResource(R.drawable.ic_play_action),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = Color.White
            )
        }
        
        // Remaining time at bottom-left
        if (showTimeline) {
            // For example, 3000 ms total at 2400 ms progress shows 600 ms remaining.
            val remaining = totalDuration - currentProgressMs
            Text(
                text = remaining.formatVideoDuration(),
                color = Color(0xFFF2F2F7),
                style = OXOTheme.typography.body2,
                modifier = Modifier
                    .padding(start = 12.dp, bottom = 14.dp)
                    .align(Alignment.BottomStart)
                    .background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(50))
                    .padding(horizontal = 8.dp, vertical = 3.dp)
            )
        }

        if (showEndOverlay) {
            // isNearEnd only changes when trimSegments is set, so without trims the overlay stays
            // transparent.
            ColorOverlay(isNearEnd, Modifier.fillMaxSize())
        }
        // Extract thumbnail from the video.
        thumbnailFrameMs?.let {
            // Loads the frame at thumbnailFrameMs at full size; this block is composed only while
            // a frame time is pending.
            val painter = rememberAsyncImagePainter(
                ImageRequest.Builder(context)
                    .videoFrameMillis(it)
                    .data(uri)
                    .size(Size.ORIGINAL)
                    .crossfade(true)
                    .build()
            )
            LaunchedEffect(painter.state) {
                // Once the frame loads, its painter is kept and the pending time cleared; that
                // removes this loader, and the kept painter's request is drawn by the AsyncImage
                // below.
                if (painter.state is AsyncImagePainter.State.Success) {
                    thumbnailPainter = painter
                    thumbnailFrameMs = null
                }
            }
        }
        // Set and draw the video frame thumbnail into the image view.
        thumbnailPainter?.let { painter ->
            AsyncImage(
                model = painter.request,
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Fit
            )
        }

        // Show progress indicator if enabled
        if (showProgress) {
            // The fraction played so far, for example 2400 / 3000 = 0.8.
            LinearProgressIndicator(
                progress = currentProgressMs / totalDuration.toFloat(),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp)
                    .align(Alignment.BottomCenter),
                color = green,
                backgroundColor = secondaryGray,
            )
        }
    }
}

/**
 * Fades between oxoBlack and transparent over 250 ms whenever enabled flips, covering the area
 * given by the modifier.
 */
@Composable
fun ColorOverlay(enabled: Boolean, modifier: Modifier = Modifier) {
    val color by animateColorAsState(if (enabled) oxoBlack else Color.Transparent, animationSpec = tween(250), label = "color")
    Spacer(modifier = modifier.background(color).fillMaxSize())
}
