/*
 * Runs one deferred action on a stored object, chosen by the impl code. Each branch casts obj to
 * the type it needs, so an object that does not match its code throws ClassCastException.
 */
package callbacks

import androidx.media3.common.util.Util
import androidx.media3.effect.DebugTraceUtil
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.MuxerWrapper
import androidx.room.QueryInterceptorStatement
import androidx.work.impl.background.systemalarm.DelayMetCommandHandler
import com.inmobi.media.l8_2

/**
 * impl 값에 따라 여러 작업 중 하나를 실행하는 Runnable
 */
class DeferredTaskRunner(private val obj: Any, private val impl: Int) : Runnable {

    override fun run() {
        when (impl) {
            0 -> {
                with(obj as MuxerWrapper) {
                    // Because p is checked and then set before onError is called, a second run on
                    // the same wrapper reports nothing.
                    if (!p) {
                        p = true
                        c.onError(ExportException.a(
                            7002,
                            IllegalStateException(
                                Util.formatInvariant(
                                    "Abort: no output sample written in the last %d milliseconds. DebugTrace: %s",
                                    h,
                                    DebugTraceUtil.generateTraceSummary()))))
                    }
                }
            }
            1 -> {
                with(obj as QueryInterceptorStatement) {
                    d.onQuery(b, e)
                }
            }
            2 -> {
                DelayMetCommandHandler.a(obj as DelayMetCommandHandler)
            }
            3 -> {
                (obj as com.applovin.impl.a.a.b.a.b_2).notifyDataSetChanged()
            }
            else -> {
                // Any code other than 0 to 3, including a negative one, lands here.
                l8_2.C(obj as l8_2)
            }
        }
    }
}
