/*
 * Drops verbose, debug and info logs and sends every other priority to Firebase Crashlytics,
 * recording any attached throwable as a non-fatal exception. If the message is not a valid format
 * string, formatting is retried with percent signs escaped.
 */
package com.syrinia.core.logger

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import java.util.UnknownFormatConversionException

class ReleaseTree : Timber.Tree() {
    override fun formatMessage(
        message: String,
        args: Array<out Any?>
    ): String {
        return try {
            super.formatMessage(message, args)
        } catch (e: UnknownFormatConversionException) {
            // Doubling each % makes every percent sign literal, so the message is formatted as
            // plain text.
            super.formatMessage(message.replace("%","%%"),args)
        }
    }
    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        throwable: Throwable?
    ) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
            return
        }
        // Only the message goes to Crashlytics; the tag is not used.
        FirebaseCrashlytics.getInstance().run {
            log(message)
            throwable?.let {
                recordException(it)
            }
        }
    }
}
