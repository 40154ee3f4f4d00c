/*
 * Runs one of seven maintenance actions on a single target, selected by kind, and sends any value
 * above 5 to the last branch. The largest branch recomputes a database-backed live value. Atomic
 * flags on the target decide whether an observer is registered, which thread may compute and
 * whether another pass is needed. The result is posted rather than set, so the branch can run off
 * the main thread.
 */
package app.dispatch2

import android.app.AppOpsManager
import android.os.Process

import androidx.media3.session.MediaSessionService
import androidx.room.RoomTrackingLiveData

import com.airbnb.lottie.utils.Utils
import com.syrinia.gamelauncher.utils.UsagePermissionMonitor
import com.facebook.internal.FacebookWebFallbackDialog
import com.google.firebase.messaging.FirebaseMessaging

import java.util.zip.ZipInputStream

class SessionCleanupTask(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {

            0 -> {
                val mediaSessionImpl = target as androidx.media3.session.m_2
                mediaSessionImpl.v?.let {
                    (it as MediaSessionService.b_2).`this$0`.d(mediaSessionImpl.k, false)
                }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val liveData = target as RoomTrackingLiveData<Any?>
                // s flips from false to true only once, so only the first run adds p as a weak
                // observer and later runs skip it.
                val compute: Boolean = liveData.s.compareAndSet(false, true)
                if (compute) {
                    liveData.l.invalidationTracker.addWeakObserver(liveData.p)
                }
                var computed: Boolean
                do {
                    computed = false
                    // r works as a lock: a thread that fails to set it skips computing and leaves
                    // the work to the thread that holds it.
                    if (liveData.r.compareAndSet(false, true)) {
                        try {
                            var value: Any? = null
                            // Each pass clears q before calling o, so an invalidation that sets q
                            // during the call causes another pass, and the last computed value is
                            // the one posted.
                            while (liveData.q.compareAndSet(true, false)) {
                                try {
                                    value = liveData.o.call()
                                    computed = true
                                } catch (e: Exception) {
                                    throw RuntimeException(
                                        "Exception while computing database live data.", e
                                    )
                                }
                            }
                            if (computed) {
                                liveData.postValue(value)
                            }
                        } finally {
                            // Released in finally so a thrown RuntimeException does not leave r
                            // set and block every later computation.
                            liveData.r.set(false)
                        }
                    }
                } while (computed && liveData.q.get())
            }

            2 -> {
                Utils.closeQuietly(target as ZipInputStream)
            }

            3 -> {
                val monitor = target as UsagePermissionMonitor
                if (monitor.isMonitoring) {
                    val newGranted = monitor.appOpsManager!!.checkOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        Process.myUid(),
                        monitor.context.packageName
                    ) == AppOpsManager.MODE_ALLOWED
                    // Writes hasUsageAccess only when it is still unknown or differs from the
                    // fresh check.
                    if (monitor.hasUsageAccess == null || monitor.hasUsageAccess != newGranted) {
                        monitor.hasUsageAccess = newGranted
                    }
                }
            }

            4 -> run4(target as FacebookWebFallbackDialog)

            5 -> {
                val messaging = target as FirebaseMessaging
                if (messaging.isAutoInitEnabled) {
                    messaging.h()
                }
            }

            else -> com.inmobi.media.r1_2.a(target as com.inmobi.media.r1_2)
        }
    }
}

private fun run4(dialog: FacebookWebFallbackDialog) {
    FacebookWebFallbackDialog.c(dialog)
}
