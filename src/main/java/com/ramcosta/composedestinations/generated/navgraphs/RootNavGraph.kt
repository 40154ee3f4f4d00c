/*
 * Describes the highlight flow's navigation graph as one object the navigation library reads: the
 * route "root", the editor as start route with default arguments, five destinations and no
 * transitions. Because the graph's argument type is the editor's, both argsFrom overloads simply
 * hand parsing to the editor destination.
 */
package com.ramcosta.composedestinations.generated.navgraphs

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import com.ramcosta.composedestinations.animations.defaults.NoTransitions
import com.ramcosta.composedestinations.generated.destinations.ExportedHighlightRouteDestination
import com.ramcosta.composedestinations.generated.destinations.HighlightAnalysisResultRouteDestination
import com.ramcosta.composedestinations.generated.destinations.HighlightEditorRouteDestination
import com.ramcosta.composedestinations.generated.destinations.HighlightEditorRouteDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.HighlightExportingRouteDestination
import com.ramcosta.composedestinations.generated.destinations.HighlightSelectSegmentRouteDestination
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.ramcosta.composedestinations.spec.TypedNavHostGraphSpec
import com.ramcosta.composedestinations.spec.TypedRoute

/**
 * The root graph of the highlight edit flow (the one top-level graph the module registry names): every generated
 * destination, starting at the editor with its default arguments.
 */
public object RootNavGraph : BaseRoute(), TypedNavHostGraphSpec<HighlightEditorRouteDestinationNavArgs> {
    override val route: String = "root"

    /**
     * The editor destination doubles as the typed start route, so the graph's arguments are the
     * editor's.
     */
    override val startRoute: TypedRoute<HighlightEditorRouteDestinationNavArgs> = HighlightEditorRouteDestination

    /**
     * Built with no arguments, so every field takes the editor nav-args class's own default.
     */
    override val defaultStartArgs: HighlightEditorRouteDestinationNavArgs = HighlightEditorRouteDestinationNavArgs()

    /**
     * A getter, so each read builds a new Direction from defaultStartArgs.
     */
    override val defaultStartDirection: Direction
        get() = HighlightEditorRouteDestination(defaultStartArgs)

    /**
     * A getter too: each read returns a new five-element list.
     */
    override val destinations: List<TypedDestinationSpec<*>>
        get() = listOf(
            HighlightEditorRouteDestination,
            HighlightSelectSegmentRouteDestination,
            HighlightAnalysisResultRouteDestination,
            HighlightExportingRouteDestination,
            ExportedHighlightRouteDestination,
        )

    /**
     * No enter or exit animation between destinations.
     */
    override val defaultTransitions: NavHostAnimatedDestinationStyle = NoTransitions

    /**
     * Bundle and SavedStateHandle overloads parse the same way, through the editor destination.
     */
    override fun argsFrom(bundle: Bundle?): HighlightEditorRouteDestinationNavArgs =
        HighlightEditorRouteDestination.argsFrom(bundle)

    override fun argsFrom(savedStateHandle: SavedStateHandle): HighlightEditorRouteDestinationNavArgs =
        HighlightEditorRouteDestination.argsFrom(savedStateHandle)
}
