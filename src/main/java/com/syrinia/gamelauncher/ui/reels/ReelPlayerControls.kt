/*
 * Draws a fading overlay of video controls: a seek slider and a mute toggle along the bottom.
 * PlayerControls only shows and hides the overlay and passes its values to BottomControls.
 * BottomControls keeps its own copy of the slider value, so a drag moves the thumb at once while
 * the caller keeps supplying the player's position. Position and duration share one Long unit. The
 * slider works in Float and reports back through onSeek only when a drag ends, while mute clicks
 * go straight to the caller.
 */
package com.syrinia.gamelauncher.ui.reels

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.darkGray
import com.syrinia.core.compose.theme.themePurple
import com.syrinia.gamelauncher.R

@Composable
internal fun BottomControls(
    modifier: Modifier = Modifier,
    duration: Long,
    position: Long,
    isPlaying: Boolean,
    isMuted: Boolean,
    onMuteClick: () -> Unit,
    onSeek: (Long) -> Unit,
) {
    // Slider position kept locally so dragging does not wait for the player
    val sliderPosition = remember { mutableFloatStateOf(position.toFloat()) }

    // Shared by the slider and the thumb's indication, so the drag state read below and the ripple
    // come from the same gestures.
    val interactionSource = remember { MutableInteractionSource() }
    val isSeeking = remember { mutableStateOf(false) }
    val isDragged by interactionSource.collectIsDraggedAsState()
    // Decides both which value the slider shows and whether the thumb is drawn.
    val isInteracting = isSeeking.value || isDragged

    // While playing and not dragging, keep the local value in step with the player position.
    SideEffect {
        // SideEffect runs after each committed composition, so the local copy holds the latest
        // position when a drag begins and the thumb starts from where playback was.
        if (isPlaying && !isInteracting) {
            sliderPosition.floatValue = position.toFloat()
        }
    }

    // Keyed on the three inputs so the derivation is rebuilt when they change, while reading
    // floatValue inside lets a drag update the value without any key changing. When paused it
    // shows the local copy, so a value picked by a drag stays on screen even if position has not
    // caught up.
    val sliderValue by remember(isPlaying, isInteracting, position) {
        derivedStateOf {
            if (isInteracting || !isPlaying) {
                sliderPosition.floatValue
            } else {
                position.toFloat()
            }
        }
    }

    val onSliderValueChange: (Float) -> Unit =
        remember {
            { value -> sliderPosition.floatValue = value }
        }

    // toLong drops the fraction: releasing at 12000.7 with a duration of 30000 calls
    // onSeek(12000).
    val onSliderValueChangeFinished: () -> Unit = remember {
        { onSeek(sliderPosition.floatValue.toLong()) }
    }
    // The range follows the duration, so slider values map straight onto the player's position
    // unit; with duration 0 the range is 0f..0f.
    val range = 0f..duration.toFloat()

    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 4.dp,
                    bottom = 5.dp,
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Slider(
            value = sliderValue,
            onValueChange = onSliderValueChange,
            modifier = Modifier
                .weight(1f),
            onValueChangeFinished = onSliderValueChangeFinished,
            colors = SliderDefaults.colors(
                activeTrackColor = themePurple,
                inactiveTrackColor = darkGray,
            ),
            interactionSource = interactionSource,
            steps = 0,
            thumb = {
                Box(
                    modifier = Modifier.size(20.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The visible thumb is a 16dp circle, filled white only while interacting and
                    // transparent otherwise, so during plain playback only the track shows
                    // progress.
                    Spacer(
                        modifier = Modifier
                            .size(16.dp)
                            .indication(
                                interactionSource,
                                ripple(bounded = false, radius = 0.dp),
                            )
                            .background(
                                color = if (isInteracting) {
                                    Color.White
                                } else {
                                    Color.Transparent
                                },
                                shape = CircleShape,
                            ),
                    )
                }
            },
            track = { sliderState ->
                SliderDefaults.Track(sliderState = sliderState)
            },
            valueRange = range,
        )

        Spacer(modifier = Modifier.width(16.dp))
        // Only reports the click; the icon changes when the caller passes a new isMuted.
        IconButton(onClick = onMuteClick) {
            if (isMuted) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_volume_mute),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.White,
                )
            } else {
                Icon(
                    painter = painterResource(id = R.drawable.ic_volume),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.White,
                )
            }
        }
    }
}

@Composable
fun PlayerControls(
    modifier: Modifier = Modifier,
    visible: Boolean,
    durationMs: Long,
    positionMs: Long,
    playing: Boolean,
    muted: Boolean,
    onMuteClick: () -> Unit,
    onSeek: (Long) -> Unit,
) {
    // When hidden, the content leaves composition after the fade-out, so BottomControls'
    // remembered slider state is dropped and starts again from positionMs when shown.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // Pinned to the bottom of the box; values pass through unchanged under BottomControls'
            // parameter names.
            BottomControls(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                duration = durationMs,
                position = positionMs,
                isPlaying = playing,
                isMuted = muted,
                onMuteClick = onMuteClick,
                onSeek = onSeek,
            )
        }
    }
}
