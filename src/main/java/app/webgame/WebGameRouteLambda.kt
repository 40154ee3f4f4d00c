/*
 * Re-runs WebGameRoute with the captured view model and navigator. It forwards the stored change
 * flags and the mask of parameters left at their defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.webgame

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.webgame.WebGameNavigator
import com.syrinia.gamelauncher.webgame.WebGameRoute
import com.syrinia.gamelauncher.webgame.WebGameViewModel

class WebGameRouteLambda(
    val viewModel: WebGameViewModel?,
    val webGameNavigator: WebGameNavigator,
    val changed: Int,
    // Bit mask of the parameters left to their default values.
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, flags: Int) {
        // defaults goes through unchanged, while only changed gets its lowest bit set.
        WebGameRoute(viewModel, webGameNavigator, composer, updateChangedFlags(changed or 1), defaults)
    }
}
