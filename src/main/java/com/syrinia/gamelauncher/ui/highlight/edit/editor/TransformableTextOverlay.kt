/*
 * Draws one block of text as a movable, pinch-zoomable and rotatable sticker over a clip
 * rectangle, darkens everything outside that rectangle, and copies the sticker's placement into a
 * TransformableTextState. The text box sits in a square whose side equals the box's diagonal, so
 * it can rotate without leaving the square. textOffset places that square and is clamped to limits
 * derived from the clip and the handle sizes. The container records whether each press hits the
 * rotated box and turns taps into mode changes; transformable acts only after such a hit, while
 * the corner handles rotate, scale, edit or delete directly. Effects push scale, offsets and a
 * clip-normalized center into the state, and saveBitmapToFile writes a resized PNG of a given
 * bitmap.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.syrinia.core_repo.media.VideoMetadata
import com.syrinia.gamelauncher.R
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

// 操作手柄的最小尺寸
private val minHandleSize = 50.dp
// 文字外框的留白
private val boxPadding = 24.dp
/**
 * Base text size; the drawn size is this times scaleFactor, so at scale 2 the text is 36sp.
 */
private val defaultFontSize = 18.sp
/**
 * Default for boxSize, which calculateBoxSize uses as the floor of the text box, so short text
 * still gets at least 160 by 72 dp.
 */
private val defaultBoxSize = DpSize(160.dp, 72.dp)

/**
 * Renders the overlay and its handles. onTap fires on a tap inside the box while adjusting and on
 * the edit handle, onDoubleTap on the delete handle, and onLongPress on a tap outside the box.
 * Position, rotation and scale are kept locally and copied into overlayState by effects.
 */
@Composable
fun TransformableTextOverlay(
    textToDraw: String,
    overlayState: TransformableTextState,
    videoMetadata: VideoMetadata,
    modifier: Modifier = Modifier,
    showBorder: Boolean = false,
    boxSize: DpSize = defaultBoxSize,
    boxOffset: Offset = Offset.Zero,
    clipSize: IntSize = IntSize.Zero,

    shadowColor: Color = Color.Black.copy(alpha = 0.8f),
    onTap: () -> Unit = {},
    onDoubleTap: () -> Unit = {},
    onLongPress: () -> Unit = {},
) {
    val density = LocalDensity.current
    // Read through rememberUpdatedState so effects and gesture code that outlive a recomposition
    // see the latest state object.
    val currentState by rememberUpdatedState(overlayState)

    // 没有字或没有裁剪区域，不显示
    if (clipSize == IntSize.Zero || textToDraw.trimEnd().isEmpty()) return

    // Root position of the container; a local pointer position plus this value is in the same root
    // space as textBounds and touchBoxRect.
    var parentOffset by remember { mutableStateOf(Offset.Zero) }
    // Root bounds reported after the rotation layer; used as a second hit area and as an effect
    // key that reruns placement after layout changes.
    var textBounds by remember { mutableStateOf(Rect.Zero) }
    // Root bounds of the scaled box measured before rotation; hit tests rotate the pointer back
    // into this frame.
    var touchBoxRect by remember { mutableStateOf(Rect.Zero) }
    // Whether handles are shown; keyed by textToDraw so new text starts in adjusting mode again,
    // and kept across configuration changes.
    var isAdjusting by rememberSaveable(textToDraw) { mutableStateOf(true) }
    // Rotation in degrees, positive clockwise as Modifier.rotate draws it.
    var boxRotation by rememberSaveable { mutableFloatStateOf(0f) }
    // Set on every press; transformable gestures act only while the latest press landed on the
    // box.
    var isInBox by remember { mutableStateOf(false) }

    // 按下时判断是否落在（旋转后的）操作框内
    val updateInBox: (Offset) -> Unit = { position ->
        val center = touchBoxRect.center
        val local = rotateVector(position - center, -boxRotation * PI / 180, false) + center
        isInBox = touchBoxRect.contains(local) || textBounds.contains(position)
    }

    // 点击操作框内部进入编辑状态，点击外部退出
    val handleTap: (Offset) -> Unit = { position ->
        val center = touchBoxRect.center
        val local = rotateVector(position - center, -boxRotation * PI / 180, false) + center
        if (touchBoxRect.contains(local) || textBounds.contains(position)) {
            // Inside the box, the first tap only shows the handles; a tap while they are shown
            // calls onTap.
            if (isAdjusting) onTap() else isAdjusting = true
        } else {
            // Every tap outside hides the handles and calls onLongPress, even if they were already
            // hidden.
            isAdjusting = false
            onLongPress()
        }
    }

    // Fills the parent; its constraints give the container size used for centering, clamping and
    // maxScale.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .onPlaced { coordinates -> parentOffset = coordinates.positionInRoot() }
            .then(Modifier.pointerInput(Unit, parentOffset) {
                awaitEachGesture {
                    // requireUnconsumed=false lets this see presses that the box's own handlers
                    // already consumed, and it consumes nothing, so taps and transforms still run.
                    val down = awaitFirstDown(requireUnconsumed = false)
                    updateInBox(down.position + parentOffset)
                }
            })
            .then(Modifier.pointerInput(textToDraw, parentOffset) {
                // Tap positions are shifted by parentOffset into root space before hit testing.
                detectTapGestures { offset -> handleTap(offset + parentOffset) }
            })
            .conditional(false) {
                drawWithContent {
                    drawContent()
                    drawRect(Color.Red, textBounds.topLeft - parentOffset, textBounds.size, style = Stroke(2f))
                    drawRect(Color.Green, touchBoxRect.topLeft - parentOffset, touchBoxRect.size, style = Stroke(2f))
                }
            },
        contentAlignment = Alignment.TopStart  // 改变默认居中，改为左上角
    ) {
        // Scale relative to baseBoxSize, shared by pinch, handle drag, font size and outline
        // width, and saved across configuration changes.
        var scaleFactor by rememberSaveable { mutableFloatStateOf(1f) }
        // Unscaled box size; reset to boxSize when the state object changes, then replaced by the
        // measured size.
        var baseBoxSize by remember(currentState) { mutableStateOf(boxSize) }
        // Displayed box size, recomputed when baseBoxSize or scaleFactor changes: 160x72 dp at
        // scale 1.5 gives 240x108 dp.
        var scaledBoxSize by remember(baseBoxSize, scaleFactor) { mutableStateOf(baseBoxSize * scaleFactor) }
        val textMeasurer = rememberTextMeasurer()

        // Style used only for measuring; the drawn text goes through OutlinedText with a scaled
        // font size.
        val baseTextStyle = remember {//基础样式
            TextStyle(
                color = Color.Black,
                fontSize = defaultFontSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,   // <-- Setting Aligment to the Center
                lineHeight = 1.6.em             // <-- Setting Line Height for Multiline Sentences
            )
        }
        val offsetSaver = remember { OffsetSaver() }

        // Top-left of the square holding the box. The initializer also stores the measured base
        // size and centers the square: a 160x72 dp box at density 1 has a 175.45 px diagonal, so
        // in a 1080x1920 container the offset is (452.27, 872.27).
        var textOffset by rememberSaveable(stateSaver = offsetSaver) {
            val (width, height) = calculateBoxSize(textMeasurer, textToDraw, baseTextStyle, constraints, density, boxSize)
            baseBoxSize = DpSize(width, height)
            val diagonal = with(density) { Offset(width.toPx(), height.toPx()).length() }
            mutableStateOf(Offset((constraints.maxWidth - diagonal) / 2f, (constraints.maxHeight - diagonal) / 2f))
        }

        // 外框对角线长度（px），旋转时外框需要容纳整条对角线
        var boxDiagonal by remember(scaledBoxSize) {
            // Square side in px, the scaled box's diagonal, so any rotation of the box stays
            // inside the square.
            mutableFloatStateOf(
                with(density) { Offset(scaledBoxSize.width.toPx(), scaledBoxSize.height.toPx()).length() }
            )
        }

        // Pushes the scale into the state whenever it or the base size changes.
        LaunchedEffect(scaleFactor, baseBoxSize) {
            currentState.updateScaleFactor(scaleFactor)
        }

        // Square center relative to the clip's top-left, divided by clip size. Example: offset
        // (452, 872), diagonal 176, boxOffset (0, 656) and clip 1080x608 give center (540, 304),
        // normalized (0.5, 0.5). textBounds as a key reruns this after scaling or rotation changes
        // the layout.
        LaunchedEffect(clipSize, boxOffset, textOffset, videoMetadata, textBounds) {
            val center = textOffset + Offset(boxDiagonal / 2f, boxDiagonal / 2f) - boxOffset
            // The captured square and the clip, which capture() and getTextImageOffset() measure
            // against.
            currentState.clipSize = clipSize
            currentState.clipBoundOffset = boxOffset
            currentState.boxOffset = textOffset
            currentState.updatePlacement(
                centerX = center.x / clipSize.width,
                centerY = center.y / clipSize.height,
                videoMetadata = videoMetadata,
            )
        }

        // Square side in dp for Modifier.size.
        val diagonalDp = remember(boxDiagonal) { with(density) { boxDiagonal.toDp() } }

        // Unit vector along the box's rotated down-right diagonal, used to measure how far a
        // handle drag pulls outward; built from dp values, which only the direction needs.
        val diagonalDirection by remember(boxRotation, scaledBoxSize) {
            mutableStateOf(
                rotateVector(
                    Offset(scaledBoxSize.width.value, scaledBoxSize.height.value),
                    boxRotation * PI / 180,
                    true
                )
            )
        }

        // Margins that must stay over the clip: a third of the diagonal wide and half of it tall,
        // never below 50dp each.
        val handleSize = remember(boxDiagonal) {
            with(density) {
                Size(
                    max(boxDiagonal / 3f, minHandleSize.toPx()),
                    max(boxDiagonal / 2f, minHandleSize.toPx())
                )
            }
        }

        // 文字框允许移动的范围
        val (minX, maxX, minY, maxY) = remember(boxOffset, clipSize, boxDiagonal, handleSize) {
            // At the left limit handleSize.width px of the square still cover the clip's left
            // edge; the right limit keeps the square's left edge that far inside the right edge,
            // but not below 0.
            val left = boxOffset.x - boxDiagonal + handleSize.width
            val right = (boxOffset.x + clipSize.width - handleSize.width).coerceAtLeast(0f)
            // The top limit likewise keeps handleSize.height px of the square below the clip's top
            // edge.
            val top = boxOffset.y - boxDiagonal + handleSize.height
            val containerHeight = with(density) { maxHeight.toPx() }
            // The bottom limit is clamped to [0, container height minus half the square]; the
            // inner coerceAtLeast keeps that range valid for coerceIn, which throws when its upper
            // bound is below its lower.
            val bottom = (boxOffset.y + clipSize.height - handleSize.height)
                .coerceIn(0f, (containerHeight - boxDiagonal / 2).coerceAtLeast(0f))
            // Array destructuring maps these in order to minX, maxX, minY, maxY. Example:
            // boxOffset (0, 100), clip 1080x608, diagonal 300 px and handles 100x150 px give x in
            // [-200, 980] and y in [-50, 558] before the height clamp.
            arrayOf(left, right, top, bottom)
        }

        // Pulls the offset back inside the limits after the clip moves or resizes; coerceAtMost
        // then coerceAtLeast never throws, and if a minimum exceeds its maximum the minimum wins.
        LaunchedEffect(clipSize, boxOffset) {
            textOffset = Offset(
                textOffset.x.coerceAtMost(maxX).coerceAtLeast(minX),
                textOffset.y.coerceAtMost(maxY).coerceAtLeast(minY),
            )
        }

        // Remeasures when the text changes and resets both sizes while keeping the current scale.
        LaunchedEffect(textToDraw, baseTextStyle) {
            val (width, height) = calculateBoxSize(textMeasurer, textToDraw, baseTextStyle, constraints, density, boxSize)
            baseBoxSize = DpSize(width, height)
            scaledBoxSize = baseBoxSize * scaleFactor
        }

        // Largest scale: container height over the base diagonal, but at least 3. Example: a 1200
        // px height and a 400 px diagonal give 3; a 2400 px height gives 6.
        val maxScale by remember(baseBoxSize) {
            mutableFloatStateOf(
                with(density) {
                    max(
                        3f,
                        maxHeight.toPx().coerceAtLeast(0f) /
                                Offset(baseBoxSize.width.toPx(), baseBoxSize.height.toPx()).length()
                    )
                }.coerceAtLeast(0.5f)
            )
        }

        // Pinch, pan and rotate are ignored unless the press started on the box; pan uses the same
        // limits, and zoom is capped only from above.
        val transformState = rememberTransformableState { zoomChange, panChange, rotationChange ->
            if (isInBox) {
                boxRotation += rotationChange
                scaleFactor = (scaleFactor * zoomChange).coerceAtMost(maxScale)
                textOffset = Offset(
                    (textOffset.x + panChange.x).coerceAtMost(maxX).coerceAtLeast(minX),
                    (textOffset.y + panChange.y).coerceAtMost(maxY).coerceAtLeast(minY),
                )
            }
        }

        // Unbounded wrapping lets the square keep its full diagonal size even when that exceeds
        // the container.
        Box(modifier = Modifier.wrapContentSize(unbounded = true)) {
            // This square is what capturable records and where transformable listens, so a capture
            // holds the rotated text inside the full square.
            Box(
                modifier = Modifier
                    .size(diagonalDp, diagonalDp)
                    .layout { measurable, layoutConstraints ->
                        val placeable = measurable.measure(layoutConstraints)
                        layout(placeable.width, placeable.height) {
                            // The square is drawn at textOffset inside its own bounds, moving it
                            // without changing its measured size.
                            placeable.place(textOffset.toIntOffset())
                        }
                    }
                    .conditional(false) { background(Color.Blue.copy(alpha = 0.2f)) }
                    .capturable(currentState.captureController)
                    .transformable(transformState),
                contentAlignment = Alignment.Center  // 内容居中
            ) {
                // The inner box carries rotation and scaled size; onPlaced before rotate records
                // the unrotated rectangle, onGloballyPositioned after it the rotated layout's
                // bounds.
                Box(
                    modifier = Modifier
                        .conditional(false) { border(1.dp, Color.Red) }
                        .onPlaced { coordinates -> touchBoxRect = coordinates.boundsInRoot() }
                        .rotate(boxRotation)
                        .wrapContentSize(unbounded = true)
                        .size(scaledBoxSize)
                        .onGloballyPositioned { coordinates -> textBounds = coordinates.boundsInRoot() },
                    contentAlignment = Alignment.Center
                ) {
                    // Font size and outline width scale together: at scale 2 the text is 36sp with
                    // a 32 px outline.
                    OutlinedText(
                        text = textToDraw,
                        fillColor = Color.White,
                        outlineColor = Color(0xFF613AFF),
                        fontSize = defaultFontSize * scaleFactor,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = 1.6.em,
                        outlineDrawStyle = Stroke(width = scaleFactor * 16f, join = StrokeJoin.Round),
                    )
                }
            }
        }

        // 裁剪区域之外绘制遮罩
        Canvas(modifier = Modifier.fillMaxSize()) {
            // ClipOp.Difference paints shadowColor everywhere except the clip rectangle at
            // boxOffset.
            clipRect(
                left = boxOffset.x,
                top = boxOffset.y,
                right = boxOffset.x + clipSize.width,
                bottom = boxOffset.y + clipSize.height,
                clipOp = ClipOp.Difference
            ) {
                drawRect(shadowColor)
            }
        }

        // Handles appear only while adjusting and showBorder is false; otherwise adjusting is
        // switched off.
        if (isAdjusting && !showBorder) {
            // Second square at the same offset and size, so the frame and handles line up with the
            // text box.
            Box(
                modifier = Modifier
                    .wrapContentSize(unbounded = true)
                    .size(diagonalDp, diagonalDp)
                    .layout { measurable, layoutConstraints ->
                        val placeable = measurable.measure(layoutConstraints)
                        layout(placeable.width, placeable.height) {
                            placeable.place(textOffset.toIntOffset())
                        }
                    }
                    .onPlaced { },
                contentAlignment = Alignment.Center  // 内容居中
            ) {
                // White frame matching the rotated text box.
                Box(
                    modifier = Modifier
                        .rotate(boxRotation)
                        .border(1.8.dp, Color.White)
                        .size(scaledBoxSize)
                )

                // 右下角：拖动旋转、缩放
                val transformHandleOffset = remember(scaledBoxSize, boxRotation) {
                    // Bottom-right corner relative to the center, inset 2dp per side and rotated
                    // with the box so the handle follows the frame.
                    with(density) {
                        rotateVector(
                            Offset(
                                (scaledBoxSize.width - 4.dp).toPx() / 2f,
                                (scaledBoxSize.height - 4.dp).toPx() / 2f
                            ),
                            boxRotation * PI / 180,
                            false
                        )
                    }
                }
                // Pointer position relative to the square center during a handle drag; starts at
                // the handle and adds each drag step.
                var dragVector by remember { mutableStateOf(Offset.Zero) }
                // Bumped when each drag ends or is cancelled, restarting the pointerInput block
                // for the next gesture.
                var gestureKey by remember { mutableIntStateOf(0) }
                // The drag lambda is long-lived, so corner, direction and diagonal are read
                // through updated state.
                val currentHandleOffset by rememberUpdatedState(transformHandleOffset)
                val currentDiagonalDirection by rememberUpdatedState(diagonalDirection)
                val currentBoxDiagonal by rememberUpdatedState(boxDiagonal)
                Box(
                    modifier = Modifier
                        .offset { transformHandleOffset.toIntOffset() }
                        .pointerInput(gestureKey) {
                            detectDragGestures(
                                onDragStart = { dragVector = currentHandleOffset },
                                onDragEnd = { gestureKey++ },
                                onDragCancel = { gestureKey++ },
                            ) { change, dragAmount ->
                                change.consume()
                                // Rotation follows the angle swept around the center;
                                // calculateRotationAngle returns it counterclockwise-positive,
                                // hence the subtraction.
                                boxRotation -= calculateRotationAngle(dragVector, dragAmount)
                                // Outward drag along the diagonal. Moving a corner by g widens the
                                // half-diagonal by g and the full diagonal by 2g, so scale grows
                                // by (D + 2g) / D: D = 200 px and g = 10 px give 1.1.
                                val growth = dot(dragAmount, currentDiagonalDirection)
                                // Skips scaling when the diagonal is zero or the drag would shrink
                                // it to zero or below.
                                if (currentBoxDiagonal > 0f && currentBoxDiagonal + growth * 2f > 0f) {
                                    scaleFactor = (scaleFactor * (currentBoxDiagonal + growth * 2f) / currentBoxDiagonal)
                                        .coerceAtMost(maxScale)
                                }
                                dragVector += dragAmount
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_transform),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        tint = Color.Unspecified
                    )
                }

                // 右上角：编辑
                val editHandleOffset = remember(scaledBoxSize, boxRotation) {
                    // Top-right corner, with the same inset and rotation as the transform handle.
                    with(density) {
                        rotateVector(
                            Offset(
                                (scaledBoxSize.width - 4.dp).toPx() / 2f,
                                (-scaledBoxSize.height + 4.dp).toPx() / 2f
                            ),
                            boxRotation * PI / 180,
                            false
                        )
                    }
                }
                // The edit handle calls onTap.
                Box(
                    modifier = Modifier
                        .offset { editHandleOffset.toIntOffset() }
                        .then(Modifier.composed {
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) { onTap() }
                        }),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_edit_circle),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        tint = Color.Unspecified
                    )
                }

                // 左上角：删除
                val deleteHandleOffset = remember(scaledBoxSize, boxRotation) {
                    // Top-left corner, with the same inset and rotation.
                    with(density) {
                        rotateVector(
                            Offset(
                                (-scaledBoxSize.width + 4.dp).toPx() / 2f,
                                (-scaledBoxSize.height + 4.dp).toPx() / 2f
                            ),
                            boxRotation * PI / 180,
                            false
                        )
                    }
                }
                // The delete handle calls onDoubleTap.
                Box(
                    modifier = Modifier
                        .offset { deleteHandleOffset.toIntOffset() }
                        .then(Modifier.composed {
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) { onDoubleTap() }
                        }),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_trash_circle),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        tint = Color.Unspecified
                    )
                }
            }
        } else isAdjusting = false
    }
}

/**
 * 条件执行
 *
 */
private fun Modifier.conditional(condition: Boolean?, block: Modifier.() -> Modifier): Modifier {
    // The block is applied only when condition is exactly true; false and null leave the modifier
    // unchanged.
    return if (condition == true) block() else this
}

/**
 * Standard rotation matrix; in y-down screen space a positive angle turns clockwise, so (1, 0) by
 * PI/2 gives about (0, 1). With normalized=true the result is divided by its length, so a zero
 * vector yields NaN.
 */
private fun rotateVector(vector: Offset, radians: Double, normalized: Boolean): Offset {
    val cos = cos(radians)
    val sin = sin(radians)
    val x = vector.x * cos - vector.y * sin
    val y = vector.x * sin + vector.y * cos
    val like = Offset(x.toFloat(), y.toFloat())

    return if(normalized) like / sqrt(x * x + y * y).toFloat() else like
}

/**
 * Euclidean length; the square side comes from this applied to the box's width and height.
 */
private fun Offset.length(): Float = sqrt(x * x + y * y)

/**
 * Dot product; with a unit second vector it gives the projection of the first onto it.
 */
private fun dot(first: Offset, second: Offset): Float = first.x * second.x + first.y * second.y

/**
 * Rounds each axis to the nearest integer: (452.27, 872.5) becomes (452, 873).
 */
private fun Offset.toIntOffset(): IntOffset = IntOffset(x.roundToInt(), y.roundToInt())

// 拖动前后向量的夹角（度），y 轴向上为正
private fun calculateRotationAngle(beforeVector: Offset, dragDelta: Offset): Float {
    val afterVector = beforeVector + dragDelta
    // Negating y turns screen coordinates into a y-up frame, so counterclockwise is positive.
    // Example: before (10, 0) and delta (0, 10) give 0 and -45 degrees, a result of -45, and the
    // caller's subtraction turns the box 45 degrees clockwise.
    val baseAngle = atan2(-beforeVector.y, beforeVector.x) * 180f / PI
    val afterAngle = atan2(-afterVector.y, afterVector.x) * 180f / PI
    println("beforeVector $beforeVector afterVector $afterVector baseAngle $baseAngle afterAngle $afterAngle")
    // atan2 spans -180 to 180, so a step across the left axis gives about ±360, which leaves the
    // drawn rotation unchanged.
    return (afterAngle - baseAngle).toFloat()
}

// 测量文字尺寸，加上留白，且不小于最小尺寸
private fun calculateBoxSize(
    measurer: TextMeasurer,
    text: String,
    style: TextStyle,
    constraints: Constraints,
    density: Density,
    minSize: DpSize,
): Pair<Dp, Dp> {
    // Wraps at the container width with no height limit.
    val measuredSize = measurer.measure(
        text,
        style,
        constraints = Constraints(maxWidth = constraints.maxWidth)
    ).size
    val textSize = with(density) { DpSize(measuredSize.width.toDp(), measuredSize.height.toDp()) }
    // boxPadding is added once to each dimension, then floored at minSize. Example: measured
    // 100x29 dp with a 160x72 floor gives 160x72; 300x58 gives 324x82.
    val width = (textSize.width + boxPadding).coerceAtLeast(minSize.width)
    val height = (textSize.height + boxPadding).coerceAtLeast(minSize.height)
    return width to height
}

/**
 * Writes a resized PNG and returns the file, or null when an IOException is caught.
 */
internal fun saveBitmapToFile(bitmap: Bitmap, file: File, quality: Int, scaleX: Float, scaleY: Float): File? {
    return try {
        // Each side is multiplied by its scale and rounded: 400x200 at 0.5 and 0.5 gives 200x100.
        // Both sides must round to at least 1, since createScaledBitmap rejects smaller sizes with
        // an IllegalArgumentException, which is outside this catch.
        val scaled = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * scaleX).roundToInt(),
            (bitmap.height * scaleY).roundToInt(),
            true
        )
        // use closes the stream even if compress throws; PNG is lossless, so Android ignores
        // quality here.
        FileOutputStream(file).use { stream ->
            scaled.compress(Bitmap.CompressFormat.PNG, quality, stream)
        }
        file
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

/**
 * Keeps one state per context, holding the capture controller that capturable uses on the text
 * square.
 */
@Composable
fun rememberTransformableTextState(): TransformableTextState {
    val context = LocalContext.current
    //创建并记住 CaptureController Capturable截图Modifier必须
    val captureController = rememberCaptureController()

    // 使用 remember 缓存 TransformableTextState 实例
    return remember(context) {
        // A new context makes a new state, which also resets the overlay's baseBoxSize.
        TransformableTextState(captureController, context)
    }
}
