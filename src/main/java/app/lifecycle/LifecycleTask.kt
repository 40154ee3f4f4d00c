/*
 * Runs one lifecycle action on a single target chosen by kind, and any value above 6 goes to the
 * last branch. Most branches forward to a single call. Kind 3 closes an idle database through run3
 * while holding the lock object c.
 */
package app.lifecycle

import android.os.SystemClock

import androidx.media3.exoplayer.scheduler.RequirementsWatcher
import androidx.media3.session.MediaController
import androidx.media3.ui.v_2
import androidx.room.AutoCloser
import androidx.sqlite.db.SupportSQLiteDatabase

import com.applovin.impl.adview.activity.b.g
import com.google.firebase.firestore.core.FirestoreClient

import net.pubnative.lite.sdk.mraid.MRAIDInterstitial

class LifecycleTask(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {

            0 -> {
                val watcher = (target as RequirementsWatcher.b_2).`this$0`
                // Only re-check while a network callback is registered and a network requirement is unmet.
                if (watcher.g != null && (watcher.f and 3) != 0) {
                    watcher.a()
                }
            }

            1 -> (target as MediaController).release()

            2 -> (target as v_2).j(2)

            3 -> run3(target as AutoCloser)

            4 -> com.applovin.exoplayer2.a.a_2.o(target as com.applovin.exoplayer2.a.a_2)

            5 -> g.n(target as g)
            6 -> (target as FirestoreClient).i.enableNetwork()

            else -> MRAIDInterstitial.i(target as MRAIDInterstitial)
        }
    }
}

private fun run3(autoCloser: AutoCloser) {
    // Holding c for the whole method keeps the checks and the close together with respect to any
    // other code that also locks c.
    synchronized(autoCloser.c) {
        val currentTime: Long = SystemClock.uptimeMillis()
        // Returns if fewer than d ms have passed since g; for example, g at 1,000, d at 500 and a
        // current time of 1,400 give 400, so nothing closes yet.
        if (currentTime - autoCloser.g < autoCloser.d) {
            return
        }
        // Returns while f is nonzero, so the database stays open in that case.
        if (autoCloser.f != 0) {
            return
        }
        val callback = autoCloser.b
        if (callback != null) {
            callback.run()
        } else {
            error("onAutoCloseCallback is null but it should have been set before use. " +
                    "Please file a bug against Room at: " +
                    "https://issuetracker.google.com/issues/new?component=413107&template=1096568")
        }
        val database: SupportSQLiteDatabase? = autoCloser.h
        if (database != null && database.isOpen) {
            database.close()
        }
        // h is cleared even when the database was already closed, so later code finds no database
        // held here.
        autoCloser.h = null
    }
}
