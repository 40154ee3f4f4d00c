/*
 * Re-invokes the post detail route composable with the view model and navigator it captured, so
 * the composition can restart that call with the same arguments.
 */
package ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailNavigator
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailRoute
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailViewModel

/**
 * Recomposition callback:
 * - (Composer, Int) -> restarts the PostDetailRoute composable
 */
class PostDetailRouteLambda(
    private val viewModel: PostDetailViewModel,
    private val navigator: PostDetailNavigator,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Passes the constructor's flags with bit 1 set, run through updateChangedFlags, in place
        // of the composer's changed argument.
        PostDetailRoute(viewModel, navigator, composer, updateChangedFlags(changedFlags or 1))
    }
}
