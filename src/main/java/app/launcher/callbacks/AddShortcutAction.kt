/*
 * Handles a request to add a home-screen shortcut for an app item. It logs the request to
 * Analytics right away, then launches an InstallShortcutFlow on the given scope. The flow receives
 * the lifecycle owner, the context, the installer provider, the item and both permission states.
 */
package app.launcher.callbacks

import android.content.Context
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.ui.OverlayPermissionState
import com.syrinia.core.compose.ui.UsageAccessState
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.launcher.compose.InstallShortcutFlow
import com.syrinia.gamelauncher.utils.ShortcutInstaller
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddShortcutAction(
    private val scope: CoroutineScope,
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val shortcutInstaller: () -> ShortcutInstaller,
    private val usageAccessState: State<UsageAccessState>,
    private val overlayState: State<OverlayPermissionState>,
) : (LauncherItem.AppItem) -> Unit {

    /**
     * The Analytics event is logged before the coroutine starts, so it is recorded even if the
     * flow is cancelled or fails.
     */
    override fun invoke(app: LauncherItem.AppItem) {
        Analytics.logAddShortcut(app.app.pkgName)
        scope.launch {
            // The flow object is built and then called with the new coroutine's own scope.
            InstallShortcutFlow(
                lifecycleOwner,
                context,
                shortcutInstaller,
                app,
                usageAccessState,
                overlayState,
            )(this)
        }
    }
}
