/*
 * Repeats a LinkInputBar call with its stored arguments each time it is invoked with a Composer.
 */
package app.ui.publish

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.publish.component.LinkInputBar

class LinkInputBarLambda(
    private val changedFlags: Int,
    private val extraFlags: Int,
    private val modifier: Modifier,
    private val value: String,
    private val onSubmit: () -> Unit,
    private val onValueChange: (String) -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments are reordered from the constructor: value comes first and onValueChange
        // precedes onSubmit; changed is ignored in favour of the stored flags with bit 0x1 set.
        LinkInputBar(
            value,
            modifier,
            onValueChange,
            onSubmit,
            composer,
            updateChangedFlags(changedFlags or 0x1),
            extraFlags,
        )
    }
}
