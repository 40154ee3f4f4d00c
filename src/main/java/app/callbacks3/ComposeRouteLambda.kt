/*
 * Holds the arguments of an earlier call to ForumRoute or StepItem so that the composable can be
 * called again with them when invoked with a Composer. caseIndex 0 selects ForumRoute and any
 * other value selects StepItem; the three stored arguments are cast back to that composable's
 * parameter types.
 */
package app.callbacks3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.painter.Painter
import com.syrinia.gamelauncher.ui.forum.compose.ForumNavigator
import com.syrinia.gamelauncher.ui.forum.compose.ForumRoute
import com.syrinia.gamelauncher.ui.forum.compose.ForumViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_tutorial.StepItem

// Recomposes the forum route or a tutorial step, passing on the changed flags and the default-argument mask.
class ComposeRouteLambda(
    private val changed: Int,
    private val firstArg: Any?,
    private val defaultMask: Int,
    private val secondArg: Any?,
    private val caseIndex: Int,
    private val thirdArg: Any?,
) : (Composer, Int) -> Unit {
    /**
     * The changedFlags parameter is not read. Instead, the captured changed value has its lowest
     * bit set and then goes through updateChangedFlags, so changed 6 becomes 7. defaultMask is
     * passed on unchanged.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (caseIndex) {
            0 -> ForumRoute(
                firstArg as () -> Unit,
                secondArg as ForumNavigator,
                thirdArg as ForumViewModel?,
                composer,
                updateChangedFlags(changed or 1),
                defaultMask,
            )
            else -> StepItem(
                firstArg as String,
                secondArg as Painter?,
                thirdArg as Painter?,
                composer,
                updateChangedFlags(changed or 1),
                defaultMask,
            )
        }
    }
}
