/*
 * Function object that logs each CrashReportBus error at debug level, then records its throwable
 * in Firebase Crashlytics; one shared instance lives in the companion.
 */
package com.syrinia.gamelauncher.initializer

import com.syrinia.core.bus.CrashReportBus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

internal class CrashReportRecorder: (CrashReportBus.Error) -> Unit {
    override fun invoke(error: CrashReportBus.Error) {
        Timber.d("receive error: $error")
        // Crashlytics keeps this as a non-fatal report, so the app keeps running.
        FirebaseCrashlytics.getInstance().recordException(error.throwable)
    }

    companion object {
        val instance = CrashReportRecorder()
    }
}
