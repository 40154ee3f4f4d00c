/*
 * Runs a launch tap through ordered gates and stops at the first that fails: usage-access
 * permission, overlay permission, installation, then login for OXO Play games. Each permission
 * gate opens its settings page, waits through owner.awaitResumeBack(), then rereads the state and
 * shows a toast if access is still denied. Only when every gate passes is the click logged and
 * model.prepareAppLaunch given the item and the tap position.
 */
package com.syrinia.gamelauncher.ui.launcher.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.dokar.sheets.BottomSheetState
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.ui.OverlayPermissionState
import com.syrinia.core.compose.ui.UsageAccessState
import com.syrinia.core.extension.ApplicationUtils
import com.syrinia.core.extension.awaitResumeBack
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun AppLaunchLambda(
    owner: LifecycleOwner,
    context: Context,
    activity: FragmentActivity,
    item: LauncherItem.AppItem,
    model: LauncherViewModel,
    scope: CoroutineScope,
    x: Float,
    y: Float,
    usageAccessState: State<UsageAccessState>,
    overlayPermissionState: State<OverlayPermissionState>,
    launcherViewState: State<LauncherViewState>,
    loginCause: MutableState<LauncherLoginCause?>,
    sheetState: BottomSheetState
) {
    if (usageAccessState.value.isGranted.not()) {
        usageAccessState.value.openUsageAccessManagePage()
        // Rereading isGranted only after this wait lets a grant made on the settings page count.
        owner.awaitResumeBack()
        if (usageAccessState.value.isGranted.not()) {
            context.toast(R.string.string_permission_usage_access_des)
            return
        }
    }

    if (overlayPermissionState.value.isGranted.not()) {
        overlayPermissionState.value.openAccessManagePage()
        owner.awaitResumeBack()
        if (overlayPermissionState.value.isGranted.not()) {
            context.toast(R.string.string_need_floating_permission)
            return
        }
        delay(500)
    }

    val packageManager = activity.packageManager
    val hasInstalled = ApplicationUtils.isInstalled(packageManager, item.app.pkgName)
    // A missing package passes only for OXO Play games; for any other app a rescan starts and the
    // launch ends.
    if (hasInstalled.not() && item.app.isOXOPlayGame().not()) {
        model.runAppScanner()
        context.toast(R.string.app_not_installed)
        return
    }

    if (item.app.isOXOPlayGame()) {
        // Only an explicit false blocks here; a null login state lets the launch continue.
        if (launcherViewState.value.isUserLoggedIn == false) {
            loginCause.value = LauncherLoginCause.PlayOXOGame
            // Expansion runs in its own coroutine on scope, so this function returns without
            // awaiting it.
            scope.launch {
                sheetState.expand()
            }
            return
        }
    }

    Analytics.logClickAppLaunch(item.app.pkgName)

    model.prepareAppLaunch(item, x, y)
}
