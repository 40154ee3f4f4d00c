/*
 * Draws a HotGameTypeChip from arguments captured ahead of time, so the chip can be drawn again
 * later with the same values.
 */
package app.launcher.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import com.syrinia.gamelauncher.ui.launcher.compose.HotGameTypeChip
import com.syrinia.gamelauncher.ui.launcher.repo.HotGameType

internal class HotGameTypeComposable(
    private val type: HotGameType,
    private val selected: Boolean,
    private val onClick: (HotGameType) -> Unit,
    private val primaryColor: Long,
    private val secondaryColor: Long,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer2: Composer, i2: Int) {
        // defaults is forwarded unchanged as the default mask. Only changed gets its lowest bit
        // set before it reaches updateChangedFlags. The Int argument is not read.
        HotGameTypeChip(
            type = type,
            selected = selected,
            onClick = onClick,
            primaryColor = primaryColor,
            secondaryColor = secondaryColor,
            composer = composer2,
            `$changed` = RecomposeScopeImplKt.updateChangedFlags(changed or 1),
            `$default` = defaults
        )
    }
}
