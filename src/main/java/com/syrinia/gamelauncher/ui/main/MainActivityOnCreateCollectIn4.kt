package com.syrinia.gamelauncher.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.dialog.UsageAccessDialogFragment
import com.syrinia.gamelauncher.utils.PermissionHelper
import kotlinx.coroutines.flow.Flow

internal suspend fun collectOnCreate4(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<*>,
    activity: MainActivity,
) {
    // The block runs only while the lifecycle is at least state, is cancelled below it, and
    // restarts on return.
    owner.lifecycle.repeatOnLifecycle(state) { collectOnCreate4Block(flow, activity) }
}

/**
 * Each value is a moment the tabs show with nothing over them: background detection that is on (MainViewModel
 * starts GamingService for it, which reads usage stats) without usage access asks for that access.
 */
internal suspend fun collectOnCreate4Block(flow: Flow<*>, activity: MainActivity) = flow.collect {
    if (activity.appConfig.keepBackgroundDetectEnabled && !PermissionHelper.hasUsageAccessPermission(activity)) {
        UsageAccessDialogFragment.launch(activity.supportFragmentManager, R.id.fragment_container)
    }
}
