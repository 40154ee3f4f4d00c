/*
 * Formats each trace line with its index and the name of the thread calling format.
 */
package app.trace.buffer

import kotlinx.atomicfu.TraceFormat

public class ThreadNameTraceFormat : TraceFormat() {
    public override fun format(index: Int, event: Any): String {
        val threadName = Thread.currentThread().getName()
        return "$index: [$threadName] $event"
    }
}
