/*
 * Replays one of two composables with the same argument layout, a view state or screenshot item
 * plus two no-argument callbacks, when invoked with a composer; only id needs a cast because img
 * and tag are already typed. Suppress makes the runtime-internal updateChangedFlags callable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.highlight.export

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.model.record.ScreenshotItem
import com.syrinia.gamelauncher.ui.highlight.edit.exporting.HighlightExportingScreen
import com.syrinia.gamelauncher.ui.highlight.edit.exporting.HighlightExportingViewState
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotItemRow
import kotlin.jvm.functions.Function2

// Recomposes the exporting screen (kind 0) or a screenshot row (any other kind)
internal class ComposeScreenLambda(
    private val id: Any,
    private val img: () -> Unit,
    private val tag: () -> Unit,
    private val mask: Int,
    private val kind: Int,
) : Function2<Composer?, Int?, Unit> {
    /**
     * The changed argument is ignored; mask or 1, e.g. 2 becomes 3, is used.
     */
    override fun invoke(composer: Composer?, changed: Int?) {
        when (kind) {
            0 -> HighlightExportingScreen(
                id as HighlightExportingViewState,
                img,
                tag,
                composer,
                updateChangedFlags(mask or 1)
            )
            else -> ScreenshotItemRow(
                id as ScreenshotItem,
                img,
                tag,
                composer,
                updateChangedFlags(mask or 1)
            )
        }
    }
}
