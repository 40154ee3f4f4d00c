/*
 * Dispatches one Runnable to one of ten branches depending on an integer kind, casting the stored
 * target to the type that branch expects. The branches share no state, and each run performs
 * exactly one of them. A target of the wrong type for its kind throws ClassCastException.
 */
package app.ui2

import android.os.Handler
import android.os.Looper
import androidx.media3.ui.DefaultTimeBar
import anim.IndexedRunnable
import appcheck.RefreshFailureListener
import com.airbnb.lottie.LottieDrawable
import com.facebook.appevents.codeless.CodelessMatcher
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.AbstractIdleService
import com.google.common.util.concurrent.m0_2
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.inmobi.media.ja
import net.pubnative.lite.sdk.views.HyBidAdView

// Runs one of several unrelated callbacks on the target, chosen by kind.
public class TaskRunnable(
    public val target: Any,
    public val kind: Int
) : Runnable {
    public override fun run() {
        // Any kind outside 0 to 8, including negative values, reaches the else branch.
        when (kind) {
            // Kind 0 treats the target as a no-argument function and discards its result.
            0 -> (target as Function0<*>).invoke()
            1 -> (target as DefaultTimeBar).d(false)
            2 -> {
                val drawable = target as LottieDrawable
                val semaphore = drawable.P
                val layer = drawable.s
                // When the layer is null nothing happens, and the semaphore is never touched.
                if (layer != null) {
                    try {
                        semaphore.acquire()
                        layer.setProgress(drawable.b.getAnimatedValueAbsolute())
                        if (LottieDrawable.U && drawable.M) {
                            // The main-looper handler and its runnable are created lazily on first
                            // use and reused on later runs.
                            if (drawable.Q == null) {
                                drawable.Q = Handler(Looper.getMainLooper())
                                drawable.R = IndexedRunnable(drawable, 2)
                            }
                            drawable.Q.post(drawable.R)
                        }
                    } catch (e: InterruptedException) {
                    } finally {
                        semaphore.release()
                    }
                }
            }
            3 -> com.applovin.impl.adview.activity.b.e_2.o(target as com.applovin.impl.adview.activity.b.e_2)
            4 -> (target as CodelessMatcher).a()
            5 -> {
                val service = target as AbstractIdleService.a_2
                try {
                    service.`this$0`.shutDown()
                    service.notifyStopped()
                } catch (e: Throwable) {
                    // Any failure from shutDown or notifyStopped is first passed to m0_2.a, then
                    // reported through notifyFailed.
                    m0_2.a(e)
                    service.notifyFailed(e)
                }
            }
            6 -> {
                val refresher = target as DefaultTokenRefresher
                val task: Task<AppCheckToken> = refresher.a.a()
                val listener = RefreshFailureListener(refresher)
                // The listener runs on executor b only if the token task fails; a successful task
                // triggers nothing here.
                task.addOnFailureListener(refresher.b, listener)
            }
            // The primary key on migration_name lets each migration name be stored only once.
            7 -> (target as com.google.firebase.firestore.local.h_2).a
                .execSQL("CREATE TABLE data_migrations (migration_name TEXT, PRIMARY KEY (migration_name))")
            8 -> ja.a(target as ja)
            else -> HyBidAdView.b(target as HyBidAdView)
        }
    }
}
