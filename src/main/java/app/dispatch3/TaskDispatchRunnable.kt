/*
 * Takes an Int selector and three untyped slots and runs one of three deferred calls: forwarding a
 * GNSS measurements event through GnssCallbacks, reporting a prepared query's SQL and cached
 * bindings to a Room query interceptor, or handling an intent and then completing a Play services
 * task.
 */
package app.dispatch3

import android.content.Intent
import android.location.GnssMeasurementsEvent

import androidx.core.location.LocationManagerCompat
import androidx.room.QueryInterceptorDatabase
import androidx.room.QueryInterceptorProgram
import androidx.sqlite.db.SupportSQLiteQuery

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.EnhancedIntentService

import java.util.concurrent.Executor

import location.GnssCallbacks

/** Runs one of several deferred three-argument callbacks, selected by [dispatchId]. */
class TaskDispatchRunnable public constructor(
    @JvmField val dispatchId: Int,
    @JvmField val callSite: Any?,
    @JvmField val primaryArgument: Any?,
    @JvmField val secondaryArgument: Any?
) : Runnable {
    /**
     * Every selector other than 0 and 1 runs the intent branch.
     */
    override fun run() {
        when (dispatchId) {
            0 -> {
                val wrapper = callSite as LocationManagerCompat.h_2
                val wrapExecutor = primaryArgument as Executor
                val eventsListener = secondaryArgument as GnssMeasurementsEvent
                // Only deliver if the transport is still bound to this executor.
                if (wrapper.b === wrapExecutor) {
                    GnssCallbacks.onMeasurementsReceived(wrapper.a, eventsListener)
                }
            }

            1 -> {
                val database = callSite as QueryInterceptorDatabase
                val query = primaryArgument as SupportSQLiteQuery
                val bindings = secondaryArgument as QueryInterceptorProgram
                // The values reported are those in bindArgsCache when this runs, not when the
                // runnable was built.
                database.c.onQuery(query.sql, bindings.bindArgsCache)
            }

            else -> {
                val dispatcher = callSite as EnhancedIntentService
                val dispatchedIntent = primaryArgument as Intent
                val completion = secondaryArgument as TaskCompletionSource<Any?>
                try {
                    // An exception from handleIntent still leaves run after the finally block. By
                    // then the task already holds a null result, so anything waiting on it resumes
                    // as if handling had succeeded. setResult throws if the task was already
                    // completed.
                    dispatcher.handleIntent(dispatchedIntent)
                } finally {
                    // Always complete the task, even when handling fails.
                    completion.setResult(null)
                }
            }
        }
    }
}
