/*
 * Defines the navigation destination for the highlight segment-selection screen. It pairs a route
 * template with three required path arguments: a Long cut id and two arrays of
 * EditableSegmentObject. The invoke operators serialize those values into a concrete path in the
 * template's order. The argsFrom overloads rebuild HighlightSelectSegmentScreenNavArgs from a
 * Bundle or a SavedStateHandle using the same nav types. Content shows the screen with a result
 * navigator whose results are segment arrays.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentRoute
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentScreenNavArgs
import com.ramcosta.composedestinations.generated.navtype.editableSegmentObjectArrayNavType
import com.ramcosta.composedestinations.navargs.primitives.longNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultBackNavigator
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

/**
 * HIGHLIGHT SELECT SEGMENT ROUTE
 */
object HighlightSelectSegmentRouteDestination : BaseRoute(), TypedDestinationSpec<HighlightSelectSegmentScreenNavArgs> {

    /**
     * Placeholder names must match the keys in arguments and argsFrom, and their order must match
     * the path built in invoke.
     */
    override val route = "highlight_select_segment_route/{cutId}/{editableSegments}/{originalSegments}"

    /**
     * The operator invoke prefixes every concrete path with this, so it must equal the route's
     * leading segment.
     */
    override val baseRoute = "highlight_select_segment_route"

    /**
     * The getter builds a fresh list on each access rather than caching one.
     */
    override val arguments: List<NamedNavArgument> get() = listOf(
        navArgument("cutId") {
            // Non-nullable on all three keys, which matches argsFrom throwing when a key is
            // absent.
            type = longNavType
            nullable = false
        },
        navArgument("editableSegments") {
            type = editableSegmentObjectArrayNavType
            nullable = false
        },
        navArgument("originalSegments") {
            type = editableSegmentObjectArrayNavType
            nullable = false
        }
    )

    @Composable
    override fun DestinationScope<HighlightSelectSegmentScreenNavArgs>.Content() {
        // The result navigator uses the same array nav type as the arguments, so a result sent
        // back is an array of EditableSegmentObject.
        HighlightSelectSegmentRoute(
                navigator = destinationsNavigator,
                resultNavigator = resultBackNavigator(editableSegmentObjectArrayNavType)
        )
    }

    /**
     * Delegating to the operator invoke means a navArgs object and raw values produce the same
     * path.
     */
    override fun invoke(
        navArgs: HighlightSelectSegmentScreenNavArgs
    ): Direction = invoke(
            cutId = navArgs.cutId,
            editableSegments = navArgs.editableSegments,
            originalSegments = navArgs.originalSegments
    )

    operator fun invoke(
        cutId: Long,
        editableSegments: Array<EditableSegmentObject>,
        originalSegments: Array<EditableSegmentObject>
    ): Direction {
        // Each value goes through its own nav type's serializeValue. For cutId 42, the path is
        // baseRoute, then serialized 42, serialized editableSegments and serialized
        // originalSegments, joined by slashes.
        return Direction(
                "$baseRoute/${longNavType.serializeValue(cutId)}/${editableSegmentObjectArrayNavType.serializeValue(editableSegments)}/${editableSegmentObjectArrayNavType.serializeValue(originalSegments)}"
        )
    }

    /**
     * The Bundle may be null and is passed to safeGet. Any missing value throws a RuntimeException
     * naming the key.
     */
    override fun argsFrom(bundle: Bundle?): HighlightSelectSegmentScreenNavArgs {
        return HighlightSelectSegmentScreenNavArgs(
                cutId = longNavType.safeGet(bundle, "cutId") ?: throw RuntimeException("'cutId' argument is mandatory, but was not present!"),
                editableSegments = editableSegmentObjectArrayNavType.safeGet(bundle, "editableSegments") ?: throw RuntimeException("'editableSegments' argument is mandatory, but was not present!"),
                originalSegments = editableSegmentObjectArrayNavType.safeGet(bundle, "originalSegments") ?: throw RuntimeException("'originalSegments' argument is mandatory, but was not present!")
        )
    }

    /**
     * Reads from the handle with the same keys and the same throw-on-missing rule as the Bundle
     * overload.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): HighlightSelectSegmentScreenNavArgs {
        return HighlightSelectSegmentScreenNavArgs(
                cutId = longNavType.get(savedStateHandle,"cutId") ?: throw RuntimeException("'cutId' argument is mandatory, but was not present!"),
                editableSegments = editableSegmentObjectArrayNavType.get(savedStateHandle,"editableSegments") ?: throw RuntimeException("'editableSegments' argument is mandatory, but was not present!"),
                originalSegments = editableSegmentObjectArrayNavType.get(savedStateHandle,"originalSegments") ?: throw RuntimeException("'originalSegments' argument is mandatory, but was not present!")
        )
    }

    override fun toString() = "HighlightSelectSegmentRouteDestination"
}
