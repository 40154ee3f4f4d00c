/*
 * Re-runs heightSpacer inside the stored ColumnScope with the stored height as Dp. The incoming
 * Int is ignored, and the stored changed flags, with the lowest bit set, go through
 * updateChangedFlags instead.
 */
package app.compose.effects

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.Dp
import com.syrinia.core.compose.extension.heightSpacer

/* synthetic */ class HeightSpacerFunction2(
    val heightDp: Float,
    val scope: ColumnScope,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        with(scope) {
            heightSpacer(Dp(heightDp), p1, updateChangedFlags(changed or 1))
        }
    }
}
