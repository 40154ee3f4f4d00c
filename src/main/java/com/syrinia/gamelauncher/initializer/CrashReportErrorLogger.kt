/*
 * Function object that logs each throwable it receives as a Timber warning; the companion holds
 * one shared instance.
 */
package com.syrinia.gamelauncher.initializer

import timber.log.Timber

internal class CrashReportErrorLogger: (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.w("error setup CrashlyticsInitializer, $error")
    }

    companion object {
        val instance = CrashReportErrorLogger()
    }

}
