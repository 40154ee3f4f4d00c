/*
 * Declares the highlight export screen as a destination with four required path arguments (cutId,
 * videoPath, selectedSegments, metadata) and five optional query arguments that have defaults.
 * invoke serializes each value with its nav type, in the order of the route template. The argsFrom
 * methods decode the values back from a Bundle or SavedStateHandle into
 * HighlightExportingScreenNavArgs. Content passes on only the navigator and does not read the
 * arguments itself. The route pattern, the arguments list, invoke and both argsFrom methods must
 * stay in step, because a renamed or reordered key in any one of them breaks route matching or
 * parsing.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.core_repo.media.VideoMetadata
import com.syrinia.gamelauncher.ui.highlight.edit.EditorConfig
import com.syrinia.gamelauncher.ui.highlight.edit.exporting.HighlightExportingRoute
import com.syrinia.gamelauncher.ui.highlight.edit.exporting.HighlightExportingScreenNavArgs
import com.ramcosta.composedestinations.generated.navtype.editableSegmentObjectArrayNavType
import com.ramcosta.composedestinations.generated.navtype.editorConfigCropRatioEnumNavType
import com.ramcosta.composedestinations.generated.navtype.videoMetadataNavType
import com.ramcosta.composedestinations.navargs.primitives.floatNavType
import com.ramcosta.composedestinations.navargs.primitives.longNavType
import com.ramcosta.composedestinations.navargs.primitives.stringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

/**
 * The spec is typed on HighlightExportingScreenNavArgs from the UI package, so that class's fields
 * and names must match the keys used below.
 */
public object HighlightExportingRouteDestination : BaseRoute(), TypedDestinationSpec<HighlightExportingScreenNavArgs> {
    public override val baseRoute: String = "highlight_exporting_route"

    /**
     * Path segments are positional and must all be present to match, while the query parameters
     * after "?" may be omitted and then take their defaults, e.g.
     * "highlight_exporting_route/7/<videoPath>/<segments>/<metadata>?cropRatio=…".
     */
    public override val route: String =
            baseRoute + "/{cutId}/{videoPath}/{selectedSegments}/{metadata}?overlayTextImagePath={overlayTextImagePath}&overlayTextOffsetX={overlayTextOffsetX}&overlayTextOffsetY={overlayTextOffsetY}&cropRatio={cropRatio}&musicUrl={musicUrl}"

    /**
     * The first four entries have no defaultValue, which makes them required; each custom nav type
     * here must be able to decode what invoke encodes.
     */
    public override val arguments: List<NamedNavArgument>
        get() = listOf(
        navArgument("cutId") {
            type = longNavType
        },
        navArgument("videoPath") {
            type = stringNavType
        },
        navArgument("selectedSegments") {
            type = editableSegmentObjectArrayNavType
        },
        navArgument("metadata") {
            type = videoMetadataNavType
        },
        navArgument("overlayTextImagePath") {
            type = stringNavType
            // With nullable set and a null default, an absent overlayTextImagePath decodes to null
            // and does not cause an error.
            nullable = true
            defaultValue = null
        },
        navArgument("overlayTextOffsetX") {
            type = floatNavType
            defaultValue = 0f
        },
        navArgument("overlayTextOffsetY") {
            type = floatNavType
            defaultValue = 0f
        },
        navArgument("cropRatio") {
            type = editorConfigCropRatioEnumNavType
            // ORIGINAL matches the default of invoke's cropRatio parameter, so both ways of
            // omitting the value give the same crop.
            defaultValue = EditorConfig.CropRatio.ORIGINAL
        },
        navArgument("musicUrl") {
            type = stringNavType
            nullable = true
            defaultValue = null
        })

    @Composable
    public override fun DestinationScope<HighlightExportingScreenNavArgs>.Content() {
        // The screen receives only the navigator, so any use of the arguments has to go through
        // another path, such as argsFrom on a SavedStateHandle.
        val destinationsNavigator = this.destinationsNavigator
        HighlightExportingRoute(navigator = destinationsNavigator)
    }

    /**
     * Forwards every field to the explicit invoke, so building from a navArgs object and from
     * separate values gives identical route strings.
     */
    public override operator fun invoke(navArgs: HighlightExportingScreenNavArgs): Direction =
            invoke(
                cutId = navArgs.cutId,
                videoPath = navArgs.videoPath,
                selectedSegments = navArgs.selectedSegments,
                metadata = navArgs.metadata,
                overlayTextImagePath = navArgs.overlayTextImagePath,
                overlayTextOffsetX = navArgs.overlayTextOffsetX,
                overlayTextOffsetY = navArgs.overlayTextOffsetY,
                cropRatio = navArgs.cropRatio,
                musicUrl = navArgs.musicUrl
            )


    /**
     * The parameter defaults mirror the defaults in the arguments list; changing one without the
     * other makes a navigated route and the parsed defaults disagree.
     */
    public operator fun invoke(
        cutId: Long,
        videoPath: String,
        selectedSegments: Array<EditableSegmentObject>,
        metadata: VideoMetadata,
        overlayTextImagePath: String? = null,
        overlayTextOffsetX: Float = 0f,
        overlayTextOffsetY: Float = 0f,
        cropRatio: EditorConfig.CropRatio = EditorConfig.CropRatio.ORIGINAL,
        musicUrl: String? = null,
    ): Direction {
        // Each value is serialized by the same nav type that decodes it in argsFrom, and the
        // string serializers also take the argument name. Every query key is written, even when
        // its value is null, and how that null is encoded is left to stringNavType.
        return Direction(baseRoute +
                "/${longNavType.serializeValue(cutId)}" + 
                "/${stringNavType.serializeValue("videoPath", videoPath)}" + 
                "/${editableSegmentObjectArrayNavType.serializeValue(selectedSegments)}" + 
                "/${videoMetadataNavType.serializeValue(metadata)}" + 
                "?overlayTextImagePath=${stringNavType.serializeValue("overlayTextImagePath", overlayTextImagePath)}" + 
                "&overlayTextOffsetX=${floatNavType.serializeValue(overlayTextOffsetX)}" + 
                "&overlayTextOffsetY=${floatNavType.serializeValue(overlayTextOffsetY)}" + 
                "&cropRatio=${editorConfigCropRatioEnumNavType.serializeValue(cropRatio)}" + 
                "&musicUrl=${stringNavType.serializeValue("musicUrl", musicUrl)}"
        )
    }

    /**
     * The four path values throw a "mandatory" error if missing, and the two nullable strings pass
     * null through. The floats and cropRatio also throw if absent, because they rely on the graph
     * supplying their defaults; for example, a Bundle without videoPath fails with a
     * RuntimeException naming videoPath.
     */
    public override fun argsFrom(bundle: Bundle?): HighlightExportingScreenNavArgs {
        return HighlightExportingScreenNavArgs(
            cutId = longNavType.safeGet(bundle, "cutId") ?: throw RuntimeException("'cutId' argument is mandatory, but was not present!"), 
            videoPath = stringNavType.safeGet(bundle, "videoPath") ?: throw RuntimeException("'videoPath' argument is mandatory, but was not present!"), 
            selectedSegments = editableSegmentObjectArrayNavType.safeGet(bundle, "selectedSegments") ?: throw RuntimeException("'selectedSegments' argument is mandatory, but was not present!"), 
            metadata = videoMetadataNavType.safeGet(bundle, "metadata") ?: throw RuntimeException("'metadata' argument is mandatory, but was not present!"), 
            overlayTextImagePath = stringNavType.safeGet(bundle, "overlayTextImagePath"), 
            overlayTextOffsetX = floatNavType.safeGet(bundle, "overlayTextOffsetX") ?: throw RuntimeException("'overlayTextOffsetX' argument is not mandatory and not nullable but was not present!"), 
            overlayTextOffsetY = floatNavType.safeGet(bundle, "overlayTextOffsetY") ?: throw RuntimeException("'overlayTextOffsetY' argument is not mandatory and not nullable but was not present!"), 
            cropRatio = editorConfigCropRatioEnumNavType.safeGet(bundle, "cropRatio") ?: throw RuntimeException("'cropRatio' argument is not mandatory and not nullable but was not present!"), 
            musicUrl = stringNavType.safeGet(bundle, "musicUrl")
        )
    }

    /**
     * Same mapping and failure rules as the Bundle version, but it reads through get on a
     * SavedStateHandle, such as the one given to a ViewModel.
     */
    public override fun argsFrom(savedStateHandle: SavedStateHandle): HighlightExportingScreenNavArgs {
        return HighlightExportingScreenNavArgs(
            cutId = longNavType.get(savedStateHandle, "cutId") ?: throw RuntimeException("'cutId' argument is mandatory, but was not present!"), 
            videoPath = stringNavType.get(savedStateHandle, "videoPath") ?: throw RuntimeException("'videoPath' argument is mandatory, but was not present!"), 
            selectedSegments = editableSegmentObjectArrayNavType.get(savedStateHandle, "selectedSegments") ?: throw RuntimeException("'selectedSegments' argument is mandatory, but was not present!"), 
            metadata = videoMetadataNavType.get(savedStateHandle, "metadata") ?: throw RuntimeException("'metadata' argument is mandatory, but was not present!"), 
            overlayTextImagePath = stringNavType.get(savedStateHandle, "overlayTextImagePath"), 
            overlayTextOffsetX = floatNavType.get(savedStateHandle, "overlayTextOffsetX") ?: throw RuntimeException("'overlayTextOffsetX' argument is not mandatory and not nullable but was not present!"), 
            overlayTextOffsetY = floatNavType.get(savedStateHandle, "overlayTextOffsetY") ?: throw RuntimeException("'overlayTextOffsetY' argument is not mandatory and not nullable but was not present!"), 
            cropRatio = editorConfigCropRatioEnumNavType.get(savedStateHandle, "cropRatio") ?: throw RuntimeException("'cropRatio' argument is not mandatory and not nullable but was not present!"), 
            musicUrl = stringNavType.get(savedStateHandle, "musicUrl")
        )
    }

    /**
     * Returns the bare object name, which keeps log output short.
     */
    public override fun toString(): String = "HighlightExportingRouteDestination"
}
