/*
 * A Runnable that performs one of nine deferred actions on target, selected by type, with each
 * branch casting target to the type it needs. The branches include invoking a plain function,
 * reporting a transaction start to a query callback, saving an analytics user ID under a lock,
 * marking a Firestore stream healthy, and several static SDK calls.
 */
package app.tasks2

import android.preference.PreferenceManager
import androidx.room.QueryInterceptorDatabase
import com.facebook.FacebookSdk
import com.facebook.appevents.AnalyticsUserIDStore
import com.google.firebase.firestore.remote.Stream
import com.inmobi.media.d7_2
import com.inmobi.media.yb_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.utils.FadeViewHelper
import java.util.HashMap
import net.pubnative.lite.sdk.vpaid.helpers.FileLoader

class TaskRunnable(
    val target: Any?,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                (target as Function0<*>)()
            }

            1 -> {
                val k = target as QueryInterceptorDatabase
                // Only reports the statement, with no bind arguments, to the interceptor's c
                // callback; no transaction is opened in this branch.
                k.c.onQuery("BEGIN DEFERRED TRANSACTION", emptyList<Any?>())
            }

            2 -> {
                com.applovin.impl.mediation.d.e_2.l(target as com.applovin.impl.mediation.d.e_2?)
            }

            3 -> {
                val id = target as String?
                AnalyticsUserIDStore.b.writeLock().lock()
                // The write lock keeps the in-memory c and the stored preference changing
                // together. Because apply writes asynchronously, the disk write may finish after
                // the lock has been released.
                try {
                    AnalyticsUserIDStore.c = id
                    val editor =
                        PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext()).edit()
                    editor.putString("com.facebook.appevents.AnalyticsUserIDStore.userID", AnalyticsUserIDStore.c)
                    editor.apply()
                } finally {
                    AnalyticsUserIDStore.b.writeLock().unlock()
                }
            }

            4 -> {
                val s = target as com.google.firebase.firestore.remote.a_2
                // Only an open stream is set to Healthy, so a stream that closed before this runs
                // keeps its state.
                if (s.isOpen()) {
                    s.i = Stream.State.Healthy
                }
            }

            5 -> {
                d7_2.b(target as d7_2?)
            }

            6 -> {
                yb_2.a(target as HashMap<*, *>?)
            }

            7 -> {
                (target as FadeViewHelper).a(0F)
            }

            else -> {
                FileLoader.c(target as FileLoader?)
            }
        }
    }
}
