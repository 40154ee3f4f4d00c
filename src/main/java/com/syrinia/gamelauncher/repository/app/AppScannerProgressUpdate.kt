/*
 * Increments a shared counter and publishes progress such as (3/12).
 */
package com.syrinia.gamelauncher.repository.app

import android.content.pm.ApplicationInfo
import kotlin.jvm.internal.Ref
import timber.log.Timber

internal suspend fun AppScannerImpl.reportProgress(
    counter: Ref.IntRef,
    apps: List<ApplicationInfo>,
) {
    // The lock serialises concurrent callers so each increment stays paired with its published
    // count.
    dbMutex.lock()
    counter.element += 1
    val done = counter.element
    val total = apps.size
    Timber.d("done: $done, total $total")
    stateChannel.value = AppScanner.State.Progress("($done/$total)")
    dbMutex.unlock()
}
