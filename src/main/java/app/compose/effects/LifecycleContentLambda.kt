/*
 * Composable function object that draws one of two contents from two captured values: kind 0 calls
 * OnLifecycleEvent with an event and a handler, and every other kind shows ProfileScreen with a
 * navigator and a view model.
 */
package app.compose.effects

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.syrinia.core.compose.extension.OnLifecycleEvent
import com.syrinia.gamelauncher.ui.user.ProfileScreen
import com.syrinia.gamelauncher.ui.user.ProfileScreenNavigator
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel

class LifecycleContentLambda(
    val changedBits: Int,
    val first: Any?,
    val kind: Int,
    val second: Any?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The casts run on every composition, so slots that don't match the kind fail when the
        // content is composed.
        if (kind == 0) OnLifecycleEvent(
            targetEvent = first as Lifecycle.Event,
            onEvent = second as (LifecycleOwner) -> Unit
        )
        else ProfileScreen(
            navigator = first as ProfileScreenNavigator,
            viewModel = second as UserProfileViewModel
        )
    }
}
