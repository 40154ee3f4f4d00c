/*
 * Chooses one of three composables by an integer kind, casting two untyped arguments to the types
 * that composable takes.
 */
package app.resume.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileNavigator
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileRoute
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileViewModel
import com.syrinia.gamelauncher.ui.user.resume.detail.AddTagChip
import com.syrinia.gamelauncher.ui.user.resume.detail.RemoteImage

class ScreenComposableDispatcher(
    private val kind: Int,
    private val arg2: Any,
    private val arg1: Any,
) {
    /**
     * This constructor always selects kind 1, so arg2 holds the string and arg1 holds the modifier
     * for RemoteImage.
     */
    constructor(arg1: Modifier, arg2: String) : this(1, arg2, arg1)

    @Composable
    operator fun invoke() {
        // Kind 0 needs a String in arg2 and a Modifier in arg1. Any value other than 0 or 1 needs
        // a GameProfileViewModel in arg2 and a GameProfileNavigator in arg1.
        when (kind) {
            0 -> AddTagChip(arg2 as String, arg1 as Modifier)
            1 -> RemoteImage(arg1 as Modifier, arg2 as String)
            else -> GameProfileRoute(arg2 as GameProfileViewModel, arg1 as GameProfileNavigator)
        }
    }
}
