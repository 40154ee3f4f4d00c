/*
 * Function object that logs each throwable it receives as a Timber warning; the companion holds
 * one shared instance.
 */
package com.syrinia.gamelauncher.initializer

import timber.log.Timber

internal class AnalyticsErrorLogger: (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.w("error setup analytics for CrashlyticsInitializer, $error")
    }

    companion object {
        val instance = AnalyticsErrorLogger()
    }

}
