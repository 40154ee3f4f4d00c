/*
 * Handles a throwable by logging it as a Timber warning, then passing it to the report extension.
 */
package com.syrinia.gamelauncher.initializer

import com.syrinia.core.extension.report
import timber.log.Timber

class UndeliverableExceptionHandler : (Throwable) -> Unit {

    override fun invoke(cause: Throwable) {
        Timber.w("UndeliverableException - $cause")
        cause.report()
    }

    companion object {
        /**
         * The handler holds no state, so this one shared instance can be reused wherever needed.
         */
        val instance = UndeliverableExceptionHandler()
    }

}
