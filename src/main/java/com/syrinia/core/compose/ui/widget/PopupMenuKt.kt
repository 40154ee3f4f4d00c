/*
 * Shows a menu in a Compose Popup placed below an anchor, with a small pointer above a rounded
 * body, and picks black or white as a readable color for a background. PopupMenu positions the
 * popup from the anchor's window coordinates. It starts a fade-in by setting a shared
 * MutableTransitionState to true, and once that transition is idle it starts a timer that calls
 * onDismiss. PopupMenuContent reads the same state to animate alpha. The color helpers compare
 * ColorUtils contrast ratios against black and against white.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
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

@Composable
fun PopupMenu(
    anchor: PopupMenuAnchor,
    modifier: Modifier = Modifier,
    dismissDelayMillis: Long = 4 * 7440L,
    backgroundColor: Color = Color.White,
    properties: PopupProperties = PopupProperties(focusable = true),
    onDismiss: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    val anchorLayoutCoordinates = anchor.coordinates
    // Keyed on the anchor's coordinates, so a new provider is built when they change.
    // calculatePosition still reads anchor.coordinates when it is called and ignores anchorBounds.
    val popupPositionProvider =
        remember(anchorLayoutCoordinates) {
            object : PopupPositionProvider {
                // Centers the popup horizontally on the anchor, three quarters down its height.
                override fun calculatePosition(
                    anchorBounds: IntRect,
                    windowSize: IntSize,
                    layoutDirection: LayoutDirection,
                    popupContentSize: IntSize,
                ): IntOffset {
                    val anchorPosition = anchor.coordinates.positionInWindow()
                    val anchorSize = anchor.coordinates.size
                    // Example: an anchor at x=100 with width 80 and a popup of width 120 give x =
                    // 100 + 40 - 60 = 80. An anchor at y=200 with height 40 gives y = 200 + 30 =
                    // 230. Integer division drops odd halves.
                    val htmlOffset =
                        IntOffset(
                            anchorPosition.x.roundToInt() +
                                anchor.coordinates.size.width / 2 - popupContentSize.width / 2,
                            anchorPosition.y.roundToInt() + (anchorSize.height * 3 / 4),
                        )
                    return htmlOffset
                }
            }
        }
    // Lets the timer and the popup callback call the latest onDismiss without restarting the
    // LaunchedEffect.
    val currentDismiss by rememberUpdatedState(newValue = onDismiss)
    val visibleTransitionState = remember { MutableTransitionState(false) }
    // Set on every composition. The state starts false, so the first frames animate from hidden to
    // shown.
    visibleTransitionState.targetState = true
    val expandedStates = visibleTransitionState
    if (expandedStates.currentState || expandedStates.targetState) {
        // isIdle becomes true only after the fade-in finishes, so the auto-dismiss delay counts
        // from full visibility. A new dismissDelayMillis restarts the timer.
        if (expandedStates.isIdle) {
            LaunchedEffect(dismissDelayMillis) {
                delay(dismissDelayMillis)
                currentDismiss()
            }
        }
        val closePopup = { currentDismiss() }
        // closePopup runs when the Popup asks to be dismissed, for example on an outside click or
        // back press under the default properties.
        Popup(popupPositionProvider, closePopup, properties) {
            Box {
                PopupMenuContent(visibleTransitionState, backgroundColor, modifier, content)
            }
        }
    }
}

@Composable
private fun PopupMenuContent(
    visibleTransitionState: MutableTransitionState<Boolean>,
    backgroundColor: Color,
    modifier: Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    val transition = updateTransition(transitionState = visibleTransitionState, "PopupMenu")
    val alpha =
        transition.animateFloat(
            label = "alpha",
        ) { if (it) 1.0f else 0.0f }
    Column(
        modifier = modifier.graphicsLayer { this.alpha = alpha.value }.width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(horizontalArrangement = Arrangement.Start) {
            // Equal-weight spacers on both sides center the 16x8 dp pointer above the body.
            Spacer(Modifier.weight(1.0f))
            // Remembered so the shape is not re-created on each recomposition.
            val triangle = remember { TriangleShape() }
            Box(
                Modifier.size(16.dp, 8.dp).background(backgroundColor, shape = triangle),
            )
            Spacer(Modifier.weight(1.0f))
        }
        Column(
            modifier = Modifier.clip(RoundedCornerShape(6.dp)).background(backgroundColor),
            verticalArrangement = Arrangement.Top,
            content = content,
        )
    }
}

/**
 * Determines whether a color [Color] is `light`: it contrasts more with [Color.Black] than with
 * [Color.White], or its contrast with [Color.Black] exceeds [luminanceMinimum].
 */
fun Color.isLightColor(luminanceMinimum: Double = 21.0): Boolean {
    // ColorUtils needs an opaque background, so the receiver must have full alpha or the call
    // throws. White scores 21 against black and 1 against white, so it counts as light.
    val contrastWithBlack = this.calculateContrastFor(Color.Black)
    val contrastWithWhite = this.calculateContrastFor(Color.White)
    return contrastWithBlack > contrastWithWhite || contrastWithBlack > luminanceMinimum
}

fun Color.calculateContrastFor(color: Color): Double {
    // ColorUtils takes the foreground first and the background second, so the receiver is treated
    // as the background.
    return ColorUtils.calculateContrast(color.toArgb(), this.toArgb())
}

fun Color.onColor(): Color {
    // Example: Color.White is light, so its on-color is black. Color.Black is not light, so its
    // on-color is white.
    return if (this.isLightColor()) Color.Black else Color.White
}
