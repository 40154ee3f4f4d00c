package com.ramcosta.composedestinations.generated.navargs

import androidx.lifecycle.SavedStateHandle
import com.syrinia.gamelauncher.ui.highlight.edit.exported.ExportedHighlightScreenNavArgs
import com.syrinia.gamelauncher.ui.highlight.edit.exporting.HighlightExportingScreenNavArgs
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentScreenNavArgs
import com.ramcosta.composedestinations.generated.destinations.HighlightAnalysisResultRouteDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.HighlightEditorRouteDestinationNavArgs
import com.ramcosta.composedestinations.generated.navtype.editableSegmentObjectArrayNavType
import com.ramcosta.composedestinations.generated.navtype.editorConfigCropRatioEnumNavType
import com.ramcosta.composedestinations.generated.navtype.videoMetadataNavType
import com.ramcosta.composedestinations.navargs.primitives.floatNavType
import com.ramcosta.composedestinations.navargs.primitives.longNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType

/**
 * Encodes [HighlightEditorRouteDestinationNavArgs] into a [SavedStateHandle]
 *
 * @param handle the [SavedStateHandle] that will receive the encoded values
 * @return [handle]
 */
fun HighlightEditorRouteDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle = SavedStateHandle()): SavedStateHandle {
    // Only cutId is stored, and the key string is what any reader of this handle must look up.
    longNavType.put(handle, "cutId", cutId)
    // The handle passed in is filled and returned, so a caller may pass one that already holds
    // other entries; the default makes a fresh, empty one per call.
    return handle
}

/**
 * Encodes [ExportedHighlightScreenNavArgs] into a [SavedStateHandle]
 *
 * @param handle the [SavedStateHandle] that will receive the encoded values
 * @return [handle]
 */
fun ExportedHighlightScreenNavArgs.toSavedStateHandle(handle: SavedStateHandle = SavedStateHandle()): SavedStateHandle {
    longNavType.put(handle, "cutId", cutId)
    return handle
}

/**
 * Encodes [HighlightExportingScreenNavArgs] into a [SavedStateHandle]
 *
 * @param handle the [SavedStateHandle] that will receive the encoded values
 * @return [handle]
 */
fun HighlightExportingScreenNavArgs.toSavedStateHandle(handle: SavedStateHandle = SavedStateHandle()): SavedStateHandle {
    longNavType.put(handle, "cutId", cutId)
    // Each put is keyed independently, so the order of these calls does not change what is read
    // back.
    stringNavType.put(handle, "videoPath", videoPath)
    // Encoded with the same array nav type as the select-segment screen's arguments, so both take
    // the same Array<EditableSegmentObject> values.
    editableSegmentObjectArrayNavType.put(handle, "selectedSegments", selectedSegments)
    videoMetadataNavType.put(handle, "metadata", metadata)
    stringNavType.put(handle, "overlayTextImagePath", overlayTextImagePath)
    floatNavType.put(handle, "overlayTextOffsetX", overlayTextOffsetX)
    floatNavType.put(handle, "overlayTextOffsetY", overlayTextOffsetY)
    editorConfigCropRatioEnumNavType.put(handle, "cropRatio", cropRatio)
    stringNavType.put(handle, "musicUrl", musicUrl)
    return handle
}

/**
 * Encodes [HighlightAnalysisResultRouteDestinationNavArgs] into a [SavedStateHandle]
 *
 * @param handle the [SavedStateHandle] that will receive the encoded values
 * @return [handle]
 */
fun HighlightAnalysisResultRouteDestinationNavArgs.toSavedStateHandle(handle: SavedStateHandle = SavedStateHandle()): SavedStateHandle {
    longNavType.put(handle, "entityId", entityId)
    return handle
}

/**
 * Encodes [HighlightSelectSegmentScreenNavArgs] into a [SavedStateHandle]
 *
 * @param handle the [SavedStateHandle] that will receive the encoded values
 * @return [handle]
 */
fun HighlightSelectSegmentScreenNavArgs.toSavedStateHandle(handle: SavedStateHandle = SavedStateHandle()): SavedStateHandle {
    // These keys must match the names HighlightSelectSegmentRouteDestination.argsFrom reads;
    // renaming one side alone makes that read throw its mandatory-argument RuntimeException.
    longNavType.put(handle, "cutId", cutId)
    editableSegmentObjectArrayNavType.put(handle, "editableSegments", editableSegments)
    editableSegmentObjectArrayNavType.put(handle, "originalSegments", originalSegments)
    return handle
}
