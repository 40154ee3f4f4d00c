/*
 * Registers the highlight editor screen as a navigation destination with one optional Long
 * argument, cutId, which defaults to 0. invoke builds Direction strings by putting the serialized
 * cutId in the query part of the route, and both argsFrom methods rebuild the argument object from
 * a Bundle or a SavedStateHandle. Content reads the parsed arguments and gets a recipient for
 * Array<EditableSegmentObject> results sent back by HighlightSelectSegmentRouteDestination. It
 * then hands the cutId, the navigator and that recipient to HighlightEditorRoute.
 */
package com.ramcosta.composedestinations.generated.destinations

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

import com.syrinia.core_repo.api.response.EditableSegmentObject
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorRoute
import com.ramcosta.composedestinations.generated.navtype.editableSegmentObjectArrayNavType
import com.ramcosta.composedestinations.navargs.primitives.longNavType
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

public object HighlightEditorRouteDestination : BaseRoute(), TypedDestinationSpec<HighlightEditorRouteDestinationNavArgs> {
    public override val baseRoute: String = "highlight_editor_route"

    /**
     * cutId sits in the query part, so a route without it still matches and the 0L default
     * applies; for example invoke(42) yields "highlight_editor_route?cutId=" followed by the
     * serialized 42.
     */
    public override val route: String = baseRoute + "?cutId={cutId}"

    /**
     * The getter builds a new list on every access.
     */
    public override val arguments: List<NamedNavArgument>
        get() = listOf(
        navArgument("cutId") {
            type = longNavType
            defaultValue = 0L
        })

    @Composable
    public override fun DestinationScope<HighlightEditorRouteDestinationNavArgs>.Content() {
        // The destructuring depends on cutId being the first component of the data class, so
        // adding a field ahead of it would change what this reads.
        val (cutId) = navArgs
        val destinationsNavigator = this.destinationsNavigator
        // The type parameter names the destination whose results arrive here, and
        // editableSegmentObjectArrayNavType decodes the returned array.
        val resultRecipient =
                resultRecipient<HighlightSelectSegmentRouteDestination, Array<EditableSegmentObject>>(editableSegmentObjectArrayNavType)
        HighlightEditorRoute(cutId = cutId,
                navigator = destinationsNavigator, resultRecipient = resultRecipient)
    }

    public override operator fun invoke(navArgs: HighlightEditorRouteDestinationNavArgs): Direction =
            invoke(cutId = navArgs.cutId)


    /**
     * This default matches the defaultValue in arguments, so invoke() and the graph default give
     * the same cutId.
     */
    public operator fun invoke(cutId: Long = 0L): Direction {
        return Direction(baseRoute + "?cutId=${longNavType.serializeValue(cutId)}"
        )
    }

    /**
     * The declared default is expected to fill the key, so a missing cutId throws a
     * RuntimeException here instead of falling back to 0L.
     */
    public override fun argsFrom(bundle: Bundle?): HighlightEditorRouteDestinationNavArgs {
        return HighlightEditorRouteDestinationNavArgs(
            cutId = longNavType.safeGet(bundle, "cutId") ?: throw RuntimeException("'cutId' argument is not mandatory and not nullable but was not present!")
        )
    }

    public override fun argsFrom(savedStateHandle: SavedStateHandle): HighlightEditorRouteDestinationNavArgs {
        return HighlightEditorRouteDestinationNavArgs(
            cutId = longNavType.get(savedStateHandle, "cutId") ?: throw RuntimeException("'cutId' argument is not mandatory and not nullable but was not present!")
        )
    }

    public override fun toString(): String = "HighlightEditorRouteDestination"
}
