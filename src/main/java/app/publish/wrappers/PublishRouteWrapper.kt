/*
 * Holds the view model and navigator of one PublishRoute call so that the call can be repeated
 * later with the same values.
 */
package app.publish.wrappers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.publish.PublishNavigator
import com.syrinia.gamelauncher.ui.publish.PublishRoute
import com.syrinia.gamelauncher.ui.publish.PublishViewModel

/**
 * Recomposes [PublishRoute] with the captured arguments.
 */
class PublishRouteWrapper(
    val viewModel: PublishViewModel,
    val navigator: PublishNavigator,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * The captured changedFlags get bit 1 set before updateChangedFlags. defaultFlags are passed
     * on unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        PublishRoute(viewModel, navigator, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
