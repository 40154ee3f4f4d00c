/*
 * Captures every argument of an ActionIconButton call, so the call can be replayed later with a
 * new Composer through this Function2 of a composer and a changed value.
 */
package app.ui.publish

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.focus.FocusManager
import com.syrinia.gamelauncher.ui.publish.component.ActionIconButton

class ActionBarFocusLambda(
    private val flags: Int,
    private val focusManager: FocusManager,
    private val enabled: Boolean,
    private val focused: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val extraFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument is ignored; the stored changedFlags, with bit 0x1 set, go through
     * updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ActionIconButton(
            flags,
            focusManager,
            enabled,
            focused,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 0x1),
            extraFlags,
        )
    }
}
