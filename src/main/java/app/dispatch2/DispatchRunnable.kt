/*
 * Lets one Runnable type carry several unrelated jobs, choosing the action on a single stored
 * target by mode. Mode 0 quits a HandlerThread. Mode 2 passes a statement's b and e values to its
 * d.onQuery. Mode 3, mode 4 and any other mode each call one static method with the target. Mode 1
 * moves playback to the next edited media item on the object in the target's this$0 field.
 */
package app.dispatch2

import android.os.HandlerThread
import android.os.Looper
import androidx.media3.common.util.Assertions
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.k_2
import androidx.room.QueryInterceptorStatement
import androidx.work.impl.background.systemalarm.DelayMetCommandHandler
import com.inmobi.media.l8_2
import com.inmobi.media.qc_2

class DispatchRunnable(val target: Any?, val mode: Int) : Runnable {
    override fun run() { when (mode) {
        0->{(target as HandlerThread).quit()}
        1->{
            val inner = (target as k_2.b_2)
            try {
                // Nothing happens when u is true. Otherwise the current asset loader o is released
                // and a new one is built for the next item.
                if (!inner.`this$0`.u) {
                    inner.`this$0`.a()
                    inner.c += inner.`this$0`.w
                    inner.`this$0`.o.release()
                    inner.`this$0`.m = false
                    // Index n wraps to 0 after the last item, and s is incremented on each wrap.
                    // With 3 items, n goes 0, 1, 2, then 0, while s rises by one.
                    inner.`this$0`.n++
                    if (inner.`this$0`.n == inner.`this$0`.a.size) {
                        inner.`this$0`.n = 0
                        inner.`this$0`.s++
                    }
                    val editedMediaItem = inner.`this$0`.a.get(inner.`this$0`.n) as EditedMediaItem
                    // The loader is created on the current thread's Looper. If the thread has
                    // none, checkNotNull throws a RuntimeException, and that exception is reported
                    // through onError.
                    inner.`this$0`.o = inner.`this$0`.d.createAssetLoader(
                        editedMediaItem,
                        Assertions.checkNotNull(Looper.myLooper()),
                        inner.`this$0`,
                        inner.`this$0`.e
                    )
                    inner.`this$0`.o.start()
                }
            } catch (e: RuntimeException) {
                inner.`this$0`.onError(ExportException.createForAssetLoader(e, 1000))
            }
        }
        2->{
            val statement = target as QueryInterceptorStatement
            statement.d.onQuery(statement.b, statement.e)
        }
        3->{DelayMetCommandHandler.a(target as DelayMetCommandHandler)}
        4->{l8_2.A(target as l8_2)}
        else->{qc_2.a(target as qc_2)}
    } }
}
