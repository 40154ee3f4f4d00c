/*
 * Copies the clip size, clip bound offset, box offset, video metadata and a derived operation-box
 * offset into the TransformableTextState currently held by textStateHolder. It changes that
 * object's properties in place rather than giving the holder a new value.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize

import com.syrinia.core_repo.media.VideoMetadata

/**
 * 将最新的变换状态同步到 textStateHolder。
 */
fun syncTextOverlayState(
    clipSize: IntSize,
    boxRectState: MutableState<Rect>,
    operationOffsetState: MutableState<Offset>,
    videoMetadata: VideoMetadata,
    textStateHolder: State<TransformableTextState>,
    boxOffsetState: MutableState<Offset>,
    clipBoundOffset: Offset
) {
    textStateHolder.value.clipSize = clipSize
    textStateHolder.value.clipBoundOffset = clipBoundOffset
    textStateHolder.value.boxOffset = boxOffsetState.value
    // This is the box's top-left relative to the operation offset: a top-left of (50,80) minus
    // (10,20) gives (40,60).
    textStateHolder.value.operationBoxOffset = boxRectState.value.topLeft - operationOffsetState.value
    textStateHolder.value.videoMetadata = videoMetadata
}
