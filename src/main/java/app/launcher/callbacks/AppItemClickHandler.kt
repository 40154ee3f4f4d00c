/*
 * Turns a tap on a launcher app item into a coroutine launched on the supplied scope. The handler
 * is a three-argument function of the item and the tap's x and y coordinates. On each call it
 * builds a fresh AppLaunchLambda from the item, the coordinates and the screen objects it holds,
 * and hands that lambda to launch. The same sheet state, view model and state holders go into
 * every launch, so each launch shares them.
 */
package app.launcher.callbacks

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.dokar.sheets.BottomSheetState
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.compose.AppLaunchLambda
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AppItemClickHandler(
    private val scope: CoroutineScope,
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val activity: FragmentActivity,
    private val viewModel: LauncherViewModel,
    private val usageAccessState: State<Unit>,
    private val overlayState: State<Unit>,
    private val state: State<Unit>,
    private val loginCause: MutableState<Unit>,
    private val loginSheetState: BottomSheetState,
) : Function3<LauncherItem.AppItem, Float, Float, Unit> {
    override fun invoke(item: LauncherItem.AppItem, x: Float, y: Float) {
        // launch returns at once without waiting for the block to finish. The handler's own scope
        // is also passed to the block as coroutineScope, so two quick taps start two separate
        // coroutines on that scope.
        scope.launch(
            block = AppLaunchLambda(
                lifecycleOwner = lifecycleOwner,
                context = context,
                activity = activity,
                item = item,
                viewModel = viewModel,
                coroutineScope = scope,
                x = x,
                y = y,
                usageAccessState = usageAccessState,
                overlayState = overlayState,
                state = state,
                loginCause = loginCause,
                loginSheetState = loginSheetState,
            )
        )
    }
}
