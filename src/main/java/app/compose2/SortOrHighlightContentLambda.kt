/*
 * Recomposes either the sort selector or the completed-highlight content from saved arguments.
 * Each public constructor fixes variant and stores a modifier, a target value and a one-argument
 * callback. invoke takes a Composer, ignores its second argument and casts target and callback
 * back to the types that constructor accepted. Bit 1 is set on sizeFlags before
 * updateChangedFlags, so 4 becomes 5, and defaultFlags passes through unchanged.
 */
package app.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.forum.reels.ReelSortSelector
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightContent
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightViewState
import com.syrinia.gamelauncher.ui.reels.ReelSortType

/**
 * Lambdas `(Composer, Int) -> Unit` que vuelven a invocar un composable
 * según `variant`:
 *
 * - 0: `ReelSortSelector(currentSortType, onSortChange, modifier, composer, extras)`.
 * - otro: `CompletedHighlightContent(modifier, state, onNavigateToEditor, composer, extras)`.
 */
class SortOrHighlightContentLambda private constructor(
    val variant: Int,
    val modifier: Modifier,
    val target: Any?,
    val callback: Function1<*, *>,
    val sizeFlags: Int,
    val defaultFlags: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The first constructor selects variant 1, not 0. Any variant other than 0 reaches
     * CompletedHighlightContent with the view state and navigation callback.
     */
    constructor(
        modifier: Modifier,
        state: CompletedHighlightViewState,
        onNavigateToEditor: (Any) -> Unit,
        sizeFlags: Int,
        defaultFlags: Int,
    ) : this(1, modifier, state, onNavigateToEditor, sizeFlags, defaultFlags)

    /**
     * Variant 0 keeps the current sort type as target and the sort-change handler as callback for
     * ReelSortSelector.
     */
    constructor(
        currentSortType: ReelSortType,
        onSortChange: (ReelSortType) -> Unit,
        modifier: Modifier,
        sizeFlags: Int,
        defaultFlags: Int,
    ) : this(0, modifier, currentSortType, onSortChange, sizeFlags, defaultFlags)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The casts hold only because variant and target types are always paired by the
        // constructors above.
        when (variant) {
            0 -> ReelSortSelector(
                target as ReelSortType,
                callback as (ReelSortType) -> Unit,
                modifier,
                composer,
                updateChangedFlags(sizeFlags or 1),
                defaultFlags,
            )
            else -> CompletedHighlightContent(
                modifier,
                target as CompletedHighlightViewState,
                callback as (Any) -> Unit,
                composer,
                updateChangedFlags(sizeFlags or 1),
                defaultFlags,
            )
        }
        // Unit is returned to fit Function2's Any? result.
        return Unit
    }
}
