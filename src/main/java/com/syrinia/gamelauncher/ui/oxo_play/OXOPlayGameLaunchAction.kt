/*
 * Gates a game launch on two permissions in a fixed order: usage access first, then overlay. For
 * each one that is missing, it opens that permission's settings page and waits on owner through
 * awaitResumeBack, then reads the state again. If the permission is still missing, it shows a
 * toast and stops. The model's game reaches onGameClick only when both permissions are granted.
 */
package com.syrinia.gamelauncher.ui.oxo_play

import android.content.Context
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import com.syrinia.core.compose.ui.OverlayPermissionState
import com.syrinia.core.compose.ui.UsageAccessState
import com.syrinia.core.extension.awaitResumeBack
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.R

suspend fun OXOPlayGameLaunchAction(
    owner: LifecycleOwner,
    context: Context,
    onGameClick: (GameInfo) -> Unit,
    gameModel: OXOPlayGameUiModel,
    usageAccessState: State<UsageAccessState>,
    overlayPermissionState: State<OverlayPermissionState>,
) {
    if (!usageAccessState.value.isGranted) {
        usageAccessState.value.openUsageAccessManagePage()
        // The state is read again only after this wait, so the check sees what the user chose on
        // the settings page.
        owner.awaitResumeBack()
        if (!usageAccessState.value.isGranted) {
            context.toast(R.string.string_permission_usage_access_des)
            return
        }
    }
    if (overlayPermissionState.value.isGranted) {
        onGameClick(gameModel.game)
        return
    }
    overlayPermissionState.value.openAccessManagePage()
    owner.awaitResumeBack()
    if (!overlayPermissionState.value.isGranted) {
        context.toast(R.string.string_need_floating_permission)
        return
    }
    onGameClick(gameModel.game)
}
