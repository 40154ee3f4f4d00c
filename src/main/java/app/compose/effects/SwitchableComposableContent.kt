/*
 * Composable lambda object that renders one of two contents chosen by composableIndex and casts
 * its untyped arguments to what that branch needs. Index 0 runs OnPageChanged on a PagerState with
 * arg2 and a suspend Int callback. Any other index shows EmptyRecordingCtaPlaceholder with a
 * Modifier and two () -> Unit lambdas.
 */
package app.compose.effects

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.core.compose.extension.OnPageChanged
import com.syrinia.gamelauncher.ui.screen_recorder.record.EmptyRecordingCtaPlaceholder

class SwitchableComposableContent(
    private val composableIndex: Int,
    private val arg1: Any,
    private val arg2: Any?,
    private val content: Function<*>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // If arg1 has the wrong type for the chosen branch, its cast throws ClassCastException
        // when this is invoked.
        when (composableIndex) {
            0 -> {
                (arg1 as PagerState).OnPageChanged(
                    arg2,
                    content as suspend (Int) -> Unit
                )
            }

            else -> {
                EmptyRecordingCtaPlaceholder(
                    arg1 as Modifier,
                    arg2 as () -> Unit,
                    content as () -> Unit
                )
            }
        }
    }
}
