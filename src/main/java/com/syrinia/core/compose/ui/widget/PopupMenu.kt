/*
 * Shows a menu in a popup placed from the anchor's window coordinates, centred horizontally on it
 * and lowered by a fraction of its height. PopupMenu keeps a transition state forced to expanded,
 * so PopupMenuContent fades in an arrow above a rounded panel of the caller's items. Once that
 * fade settles, a timer calls onDismiss. The Color extensions choose black or white text by
 * contrast.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.core.graphics.ColorUtils
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

private const val DefaultIndex = 0

/**
 * duration is in milliseconds, 31 * 960 = 29,760 by default. The menu stays up while this
 * composable stays composed, so onDismiss is how the caller removes it.
 */
@Composable
fun PopupMenu(
    anchor: PopupMenuAnchor,
    modifier: Modifier = Modifier,
    offset: Float = 0.75f,
    duration: Long = 31 * 960L,
    backgroundColor: Color = Color.White,
    properties: PopupProperties = PopupProperties(
        focusable = true,
    ),
    onDismiss: () -> Unit = {},

    content: @Composable ColumnScope.() -> Unit,
) {
    // Rebuilt only when anchor.coordinates changes; the anchorBounds passed in is ignored.
    val positionProvider = remember(anchor.coordinates) {
        object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize
            ): IntOffset {
                // Center the popup horizontally under the anchor, shifted down by a fraction of its height
                val (x, y) = with(anchor.coordinates) {
                    val anchorSize = size
                    val vectorXY = positionInWindow()
                    val centerX = anchor.coordinates.size.width / 2
                    val roundX = vectorXY.x.roundToInt() + centerX
                    val offX = popupContentSize.width / 2
                    // Example: an anchor at x 100 with width 40 and a popup of width 120 gives 100
                    // + 20 - 60 = 60, so the centres line up.
                    val popupX = roundX - offX

                    // Example: top 200, height 40 and offset 0.75 give 200 + 30 = 230.
                    val popupY = vectorXY.y.roundToInt() + (anchorSize.height * offset).toInt()
                    popupX to popupY
                }

                return IntOffset(x = x, y = y)
            }
        }
    }

    // Lets the timer and the dismiss request call the newest onDismiss without restarting the
    // delay.
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    // Starts hidden so the first frame fades in; forcing targetState to true keeps the check below
    // always true.
    val expanded = remember { MutableTransitionState(false) }.apply {
        targetState = true
    }
    //region Auto Dismiss Menu
    if (expanded.currentState || expanded.targetState) {
        // The timer starts only once the fade-in is idle, and a new duration restarts it from
        // zero.
        if (expanded.isIdle) {
            LaunchedEffect(key1 = duration) {
                delay(duration)
                currentOnDismiss()
            }
        }
        Popup(
            popupPositionProvider = positionProvider,
            onDismissRequest = { currentOnDismiss() },
            properties = properties,
        ) {
            Box {
                PopupMenuContent(expanded, backgroundColor, modifier, content = content)
            }
        }
    }
    //endregion
}

@Composable
private fun PopupMenuContent(
    expandedStates: MutableTransitionState<Boolean>,
    backgroundColor: Color,
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Menu open/close animation.
    val transition = updateTransition(expandedStates, "PopupMenu")

    // false isTransitioningTo true matches the opening segment, which fades over 64 ms (0x40);
    // other segments take 240 ms (0xF0).
    val alphaAnim = transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(0x40)
            } else {
                tween(0xF0)
            }
        }, label = "alpha"
    ) { expanded -> if (expanded) 1f else 0f }

    // IntrinsicSize.Max sizes the column to the item panel, since weighted spacers add no
    // intrinsic width, so the arrow row spans the panel.
    Column(
        modifier = modifier.alpha(alphaAnim.value).width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Equal weights centre the 16 by 8 dp arrow, matching the centred popup x.
            Spacer(modifier = Modifier.weight(1f))

            Box(
                modifier = Modifier
                    .size(16.dp, 8.dp)
                    .background(backgroundColor, remember { TriangleShape() })
            )

            Spacer(modifier = Modifier.weight(1f))
        }
        // Clipped first so the fill and the items share the 6 dp corners.
        Column(modifier = Modifier
            .clip(RoundedCornerShape(6.dp))
            .background(backgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            content()
        }
    }
}

//region Extensions
fun Color.calculateContrastFor(foreground: Color): Double {
    // The receiver is the background. ColorUtils returns the WCAG contrast ratio, from 1 to 21,
    // and throws if the background is not opaque.
    return ColorUtils.calculateContrast(foreground.toArgb(), this.toArgb())
}

fun Color.isLightColor(lightThreshold: Double = 0x15.toDouble()): Boolean {
    val blackArgb = calculateContrastFor(Color.Black)
    val whiteArgb = calculateContrastFor(Color.White)
    // Example: Color.White scores 21 against black and 1 against white, so it is light.
    return blackArgb > whiteArgb || blackArgb > lightThreshold
}

fun Color.onColor(): Color {
    // Black on light colours, white otherwise.
    return if (isLightColor()) Color.Black
    else Color.White
}
//endregion
