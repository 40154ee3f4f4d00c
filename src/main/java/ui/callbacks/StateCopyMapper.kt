/*
 * Acts as a one-argument mapper whose behaviour the integer mode picks: it builds a fixed pixel
 * offset, returns a copy of a view state with one captured value swapped in, or wraps a throwable
 * through a reflected constructor. The captured argument's type must match the mode, otherwise a
 * cast fails.
 */
package ui.callbacks

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlight
import com.syrinia.gamelauncher.ui.highlight.complete.CompletedHighlightViewState
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewState
import com.syrinia.gamelauncher.ui.launcher.repo.HotGameType
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.reels.ReelsViewState
import java.lang.reflect.Constructor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * Mapping callbacks selected by [mode]:
 * - Density.(IntOffset) offset mapper
 * - CompletedHighlightViewState.(CompletedHighlightViewState) copy with items
 * - LauncherViewState.(LauncherViewState) copy with hotGameType
 * - ReelsViewState.(ReelsViewState) copy with reels
 * - Throwable.(Throwable) exception constructor wrapper
 */
class StateCopyMapper(
    private val argument: Any?,
    private val mode: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                // Density.(IntOffset)
                val density = argument as Density
                // The input is not read; both offsets go through density rounding, e.g. at density
                // 2, 9.5dp is 19px and 7.5dp is 15px, giving IntOffset(19, -15).
                IntOffset(
                    density.run { 9.5.dp.roundToPx() },
                    -density.run { 7.5.dp.roundToPx() }
                )
            }

            // The list becomes a persistent list and loading is switched off in the same copy.
            1 -> {
                // CompletedHighlightViewState.(CompletedHighlightViewState)
                val items = argument as List<CompletedHighlight>

                (value as CompletedHighlightViewState).copy(
                    completedHighlights = items.toPersistentList(),
                    isLoading = false
                )
            }

            // Setting a new hot game type also marks it as loading.
            2 -> {
                // LauncherViewState.(LauncherViewState)
                val hotGameType = argument as HotGameType

                (value as LauncherViewState).copy(hotGameType = hotGameType, hotGameLoading = true)
            }

            3 -> {
                // ReelsViewState.(ReelsViewState)
                @Suppress("UNCHECKED_CAST")
                val reels = argument as ImmutableList<ReelModel>

                (value as ReelsViewState).copy(
                    reels = reels
                )
            }

            else -> {
                // Throwable.(Throwable) constructor wrapper
                val ctor = argument as Constructor<*>
                // Any mode other than 0 to 3 lands here; the constructor must take the throwable
                // as its one argument, and failures from newInstance propagate to the caller.
                val current = value as Throwable

                ctor.newInstance(current) as Throwable
            }
        }
    }
}
