/*
 * Replays an OXOThemeNoSurface call with captured arguments under the Composer passed to invoke.
 */
package app.compose.wrappers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.core.compose.theme.OXOThemeNoSurface

class ThemeNoSurfaceContent(
    val enabled: Boolean,
    val content: @Composable () -> Unit,
    val changedA: Int,
    val changedB: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p2: Int) {
        // The incoming Int is unused; changedA gains bit 0 before updateChangedFlags, and changedB
        // is forwarded unchanged.
        OXOThemeNoSurface(enabled, content, composer, updateChangedFlags(changedA or 1), changedB)
    }
}
