/*
 * Holds one Int selector and three untyped slots and, when run, casts the slots to the types that
 * the chosen branch expects before doing one deferred piece of work. Branch 0 forwards a GNSS
 * status to a satellite callback. Branch 1 hands three objects to a static helper. Branch 2 caches
 * fetched gatekeeper JSON and then updates the manager's state. Every other selector completes a
 * native-app login code exchange. The instance keeps no state beyond its constructor values, so
 * running it again repeats the same branch.
 */
package app.dispatch3

import android.content.Context
import android.location.GnssStatus
import android.os.Bundle

import androidx.core.location.GnssStatusCompat
import androidx.core.location.LocationManagerCompat

import com.applovin.exoplayer2.c.h_2
import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.facebook.FacebookServiceException
import com.facebook.internal.FetchedAppGateKeepersManager
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler

import java.util.concurrent.Executor

/** Runs one of several deferred three-argument callbacks, selected by [dispatchId]. */
class AuthDispatchRunnable public constructor(
    @JvmField val dispatchId: Int,
    @JvmField val callSite: Any?,
    @JvmField val primaryArgument: Any?,
    @JvmField val secondaryArgument: Any?
) : Runnable {
    /**
     * Any selector outside 0..2, negative ones included, falls to the login branch; a selector of
     * 7, for example, runs the code exchange. The slots are not checked when the object is built,
     * so a slot of the wrong type throws ClassCastException here, on whichever thread runs this.
     */
    override fun run() {
        when (dispatchId) {
            0 -> {
                val wrapper = callSite as LocationManagerCompat.n_2
                val wrapExecutor = primaryArgument as Executor
                val state = secondaryArgument as GnssStatus
                // The comparison is by reference with the wrapper's b field. When b no longer
                // holds this exact executor object, the status is dropped without any error.
                if (wrapper.b === wrapExecutor) {
                    // GnssStatusCompat.wrap adapts the platform GnssStatus to the compat type that
                    // the callback takes.
                    wrapper.a.onSatelliteStatusChanged(GnssStatusCompat.wrap(state))
                }
            }

            1 -> {
                val manager = callSite as com.applovin.exoplayer2.m.n_2.a_2
                val source = primaryArgument as com.applovin.exoplayer2.v_2
                val metrics = secondaryArgument as h_2
                com.applovin.exoplayer2.m.n_2.a_2.i(manager, source, metrics)
            }

            2 -> {
                val app = callSite as String
                val context = primaryArgument as Context
                val settingsKey = secondaryArgument as String
                val gateKeepers = FetchedAppGateKeepersManager.a()
                // A JSON result of length 0 skips parsing, caching and the timestamp. The two
                // calls after this block run in both cases.
                if (gateKeepers!!.length() != 0) {
                    FetchedAppGateKeepersManager.parseAppGateKeepersFromJSON(app, gateKeepers)
                    // Mode 0 is Context.MODE_PRIVATE. The whole JSON is stored as one string under
                    // settingsKey, and apply() writes it asynchronously.
                    context.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0)
                        .edit().putString(settingsKey, gateKeepers.toString()).apply()
                    FetchedAppGateKeepersManager.e = System.currentTimeMillis()
                }
                FetchedAppGateKeepersManager.b()
                FetchedAppGateKeepersManager.b.set(false)
            }

            else -> {
                val requester = callSite as NativeAppLoginMethodHandler
                val request = primaryArgument as LoginClient.Request
                val extras = secondaryArgument as Bundle
                try {
                    // processCodeExchange builds the result from the extras, and handleResultOk
                    // receives it. A Facebook exception thrown by either call is routed to
                    // handleResultError below, while any other exception type leaves run.
                    requester.handleResultOk(request, requester.processCodeExchange(request, extras))
                } catch (exception: FacebookServiceException) {
                    // FacebookServiceException is caught before its superclass FacebookException.
                    // Its request error supplies the type, the message and a numeric code, which
                    // is passed as a decimal string, so 190 becomes "190".
                    val requestError: FacebookRequestError = exception.requestError
                    requester.handleResultError(
                        request, requestError.errorType,
                        requestError.errorMessage, requestError.errorCode.toString()
                    )
                } catch (exception: FacebookException) {
                    // A plain FacebookException carries only a message, so the type and code
                    // arguments are null.
                    requester.handleResultError(request, null, exception.message, null)
                }
            }
        }
    }
}
