/*
 * Shows a hint card that the user can dismiss by swiping it sideways off screen or by tapping a
 * close icon, and that links to settings. A swipeable state with three anchors, one screen width
 * apart, drives a horizontal offset on the card. When a settle animation ends on either outer
 * anchor, onDismiss fires. The close icon calls onDismiss directly and the settings text calls
 * onSettingClick, so the caller decides what dismissal and navigation do.
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.darkenBlack
import com.syrinia.core.compose.theme.deepGray
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.core.compose.theme.secondaryBlue
import com.syrinia.gamelauncher.R
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProfileBackgroundDetectHint(
    modifier: Modifier = Modifier,
    onSettingClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The screen width is used as the anchor distance so that a dismissed card ends up fully
    // outside the visible width.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Starts at 0, the resting anchor, so the card first appears in place.
    val swipeableState = rememberSwipeableState(initialValue = 0)
    // Anchors must be in pixels; for example, 360dp at density 3 gives 1080f, so the anchors
    // become -1080, 0 and 1080.
    val sizePx = with(LocalDensity.current) { screenWidth.toPx() }
    // Anchors: swiped off to the left, resting, swiped off to the right
    val anchors = mapOf(-sizePx to -1, 0f to 0, sizePx to 1)
    // The effect is in composition only while an animation runs, so its onDispose runs once the
    // animation stops and the branch leaves composition. If the card settled at -1 or 1 it is off
    // screen and onDismiss is called, while snapping back to 0 calls nothing.
    if (swipeableState.isAnimationRunning) {
        DisposableEffect(Unit) {
            onDispose {
                if (swipeableState.currentValue != 0) {
                    onDismiss()
                }
            }
        }
    }
    // The gesture sits on the outer Box but only the inner Column is offset. With a 0.3 fractional
    // threshold, a drag past 324px of the 1080px gap, or a fling faster than 1200dp per second,
    // settles on an outer anchor.
    Box(
        modifier = modifier
            .swipeable(
                state = swipeableState,
                anchors = anchors,
                orientation = Orientation.Horizontal,
                reverseDirection = false,
                thresholds = { _, _ -> FractionalThreshold(0.3f) },
                velocityThreshold = 1200.dp,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The offset is read inside the lambda, so the card follows the drag during layout,
        // rounded to whole pixels.
        Column(
            modifier = Modifier
                .offset { IntOffset(swipeableState.offset.value.roundToInt(), 0) }
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(darkenBlack)
                .border(1.dp, deepGray, RoundedCornerShape(8.dp))
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 gives the title the remaining row width, so long text wraps before the
                // close icon instead of pushing it out.
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.background_detect_hint_title),
                    style = OXOTheme.typography.p2,
                    color = Color.White,
                )
                // The ripple is disabled and the clickable area is the full 16dp, while the
                // padding after it insets the drawn glyph.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            // Dismisses at once, with no slide-out animation.
                            onDismiss()
                        }
                        .padding(2.dp),
                    tint = lightGrey,
                )
            }
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.background_detect_hint_description),
                color = lightGrey,
                style = OXOTheme.typography.body3,
                lineHeight = 1.4.em
            )
            Spacer(Modifier.height(8.dp))
            // Only the text's own bounds react to taps, not the full card width.
            Text(
                modifier = Modifier.clickable(onClick = onSettingClick),
                text = stringResource(R.string.go_setting),
                color = secondaryBlue,
                style = OXOTheme.typography.p2,
            )
        }
    }
}
