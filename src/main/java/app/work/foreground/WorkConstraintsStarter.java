/*
 * Runnable that starts constraint tracking on the foreground dispatcher for one work spec id. It
 * does so only when the processor reports that spec as running and the spec has constraints.
 */
package app.work.foreground;

import androidx.work.impl.Processor;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.WorkConstraintsTrackerKt;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

import kotlinx.coroutines.Job;

public final class WorkConstraintsStarter implements Runnable {
    public final SystemForegroundDispatcher dispatcher;
    public final String workSpecId;

    public WorkConstraintsStarter(SystemForegroundDispatcher systemForegroundDispatcher, String str) {
        this.dispatcher = systemForegroundDispatcher;
        this.workSpecId = str;
    }

    @Override
    public final void run() {
        SystemForegroundDispatcher dispatcher = this.dispatcher;
        String workSpecId = this.workSpecId;
        Processor processor = dispatcher.b.getProcessor();
        WorkSpec runningWorkSpec = processor.getRunningWorkSpec(workSpecId);
        // A null spec, meaning no running work has this id, is skipped. So is a spec without
        // constraints.
        if (runningWorkSpec != null && runningWorkSpec.hasConstraints()) {
            // The put into g, the listen call and the put into h all happen under one lock on d.
            // Both puts are keyed by the same generational id.
            synchronized (dispatcher.d) {
                dispatcher.g.put(WorkSpecKt.generationalId(runningWorkSpec), runningWorkSpec);
                WorkConstraintsTracker tracker = dispatcher.i;
                // The dispatcher itself is passed as the last argument to listen.
                Job listen = WorkConstraintsTrackerKt.listen(tracker, runningWorkSpec, dispatcher.c.getTaskCoroutineDispatcher(), dispatcher);
                dispatcher.h.put(WorkSpecKt.generationalId(runningWorkSpec), listen);
            }
        }
    }
}
