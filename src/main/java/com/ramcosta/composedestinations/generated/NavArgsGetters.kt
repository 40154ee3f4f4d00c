/*
 * Maps a navigation-arguments class to the destination that owns it, then reads typed arguments
 * through that destination. The reified extension functions on SavedStateHandle and
 * NavBackStackEntry pass the requested class to the two navArgs overloads. Those overloads look up
 * the destination with findDestinationSpec and cast the result of its argsFrom to the requested
 * type.
 */
package com.ramcosta.composedestinations.generated

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import com.syrinia.gamelauncher.ui.highlight.edit.exported.ExportedHighlightScreenNavArgs
import com.syrinia.gamelauncher.ui.highlight.edit.exporting.HighlightExportingScreenNavArgs
import com.syrinia.gamelauncher.ui.highlight.edit.select_segment.HighlightSelectSegmentScreenNavArgs
import com.ramcosta.composedestinations.generated.destinations.ExportedHighlightRouteDestination
import com.ramcosta.composedestinations.generated.destinations.HighlightAnalysisResultRouteDestination
import com.ramcosta.composedestinations.generated.destinations.HighlightAnalysisResultRouteDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.HighlightEditorRouteDestination
import com.ramcosta.composedestinations.generated.destinations.HighlightEditorRouteDestinationNavArgs
import com.ramcosta.composedestinations.generated.destinations.HighlightExportingRouteDestination
import com.ramcosta.composedestinations.generated.destinations.HighlightSelectSegmentRouteDestination
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

/**
 * Compares the exact class object against each known arguments class. A subclass or any other
 * class falls to the else branch and throws, so a new destination with arguments needs its own
 * branch here.
 */
internal fun <T : Any> findDestinationSpec(argsClass: Class<T>): TypedDestinationSpec<*> {
    val destinationSpec: TypedDestinationSpec<*> = when (argsClass) {
        HighlightEditorRouteDestinationNavArgs::class.java -> {
            HighlightEditorRouteDestination
        }
        ExportedHighlightScreenNavArgs::class.java -> {
            ExportedHighlightRouteDestination
        }
        HighlightExportingScreenNavArgs::class.java -> {
            HighlightExportingRouteDestination
        }
        HighlightAnalysisResultRouteDestinationNavArgs::class.java -> {
            HighlightAnalysisResultRouteDestination
        }
        HighlightSelectSegmentScreenNavArgs::class.java -> {
            HighlightSelectSegmentRouteDestination
        }
        else -> {
            throw IllegalStateException("Class $argsClass is not a destination arguments class known by this module!")
        }
    }

    return destinationSpec
}

/**
 * Can be used inside [androidx.lifecycle.ViewModel] (and other components that have a [SavedStateHandle])
 * to get the navigation arguments for the particular route associated with this [SavedStateHandle].
 *
 * Usage:
 *
 * ```
 * val args: HighlightEditorRouteDestinationNavArgs = savedStateHandle.navArgs()
 * ```
 */
inline fun <reified T : Any> SavedStateHandle.navArgs(): T = navArgs(T::class.java, this)

/**
 * Can be used in your [NavBackStackEntry]-related code to get the associated navigation arguments.
 *
 * Usage:
 *
 * ```
 * val args: HighlightEditorRouteDestinationNavArgs = navBackStackEntry.navArgs()
 * ```
 */
inline fun <reified T : Any> NavBackStackEntry.navArgs(): T = navArgs(T::class.java, this)

/**
 * The unchecked cast holds because each branch of findDestinationSpec pairs an arguments class
 * with the destination whose argsFrom builds that class. For example,
 * ExportedHighlightScreenNavArgs resolves to ExportedHighlightRouteDestination, whose argsFrom
 * returns ExportedHighlightScreenNavArgs.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T =
    findDestinationSpec(argsClass).argsFrom(argsContainer) as T

/**
 * Uses the same lookup and cast as the back-stack overload but reads from a SavedStateHandle,
 * which suits a ViewModel. An unknown class throws IllegalStateException before anything is read.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T =
    findDestinationSpec(argsClass).argsFrom(argsContainer) as T
