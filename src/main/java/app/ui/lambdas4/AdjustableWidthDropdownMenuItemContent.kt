/*
 * Holds every argument of one AdjustableWidthDropdownMenuItem call and repeats that call each time
 * it is invoked with a Composer, so the item can be composed again without its caller.
 */
package app.ui.lambdas4

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core.compose.ui.widget.AdjustableWidthDropdownMenuItem

class AdjustableWidthDropdownMenuItemContent(
    private val onClick: Function0<Unit>,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val contentPadding: PaddingValues,
    private val interactionSource: MutableInteractionSource,
    private val minWidth: Float,
    private val content: Function3<Any?, Any?, Any?, Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is not used. Instead the flags captured at construction, with the
     * lowest bit set, go through updateChangedFlags, and defaultFlags is passed on unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AdjustableWidthDropdownMenuItem(
            onClick,
            modifier,
            enabled,
            contentPadding,
            interactionSource,
            minWidth,
            content,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
