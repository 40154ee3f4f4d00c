package com.syrinia.gamelauncher.ui.sharing

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Runs a single sharing action at most once at a time.
 *
 * Does nothing when [inProgress] is already set; otherwise sets it, runs
 * [action] without cancellation, clears the flag and then calls [onDone].
 */
internal suspend fun runActionOnce(
    onDone: () -> Unit,
    inProgress: MutableState<Boolean>,
    action: suspend (hasStorageAccess: Boolean) -> Uri?
) {
    // A call made while another runs returns without invoking onDone.
    if (inProgress.value) {
        return
    }
    inProgress.value = true
    // NonCancellable ensures the flag is cleared even if the caller is cancelled.
    withContext(NonCancellable) {
        action.invoke(false)
        inProgress.value = false
    }
    onDone()
}
