/*
 * Installs a launcher shortcut for one app once the usage-access and overlay permissions are both
 * granted. For each missing permission it opens the settings page, suspends until the owner
 * resumes, and checks again; a refusal shows a toast and stops the flow.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import android.content.Context

import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner

import com.syrinia.core.compose.ui.OverlayPermissionState
import com.syrinia.core.compose.ui.UsageAccessState
import com.syrinia.core.extension.awaitResumeBack
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.utils.ShortcutInstaller

import kotlinx.coroutines.CoroutineScope

class InstallShortcutFlow(
    private val owner: LifecycleOwner,
    private val context: Context,
    private val installerProvider: () -> ShortcutInstaller,
    private val item: LauncherItem.AppItem,
    private val usageState: State<UsageAccessState>,
    private val overlayState: State<OverlayPermissionState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each permission is requested in turn; the flow waits for the user to come back from settings.
        if (!usageState.value.isGranted) {
            usageState.value.openUsageAccessManagePage()
            owner.awaitResumeBack()
            // State is read again after resuming, so a grant made in settings is seen here.
            if (!usageState.value.isGranted) {
                context.toast(R.string.string_permission_usage_access_des)
                return
            }
        }
        if (!overlayState.value.isGranted) {
            overlayState.value.openAccessManagePage()
            owner.awaitResumeBack()
            if (!overlayState.value.isGranted) {
                context.toast(R.string.string_need_floating_permission)
                return
            }
        }
        // The provider is called only on this path, after both permissions pass.
        val installer = installerProvider()
        installer.installShortcut(context, item.app)
    }
}
