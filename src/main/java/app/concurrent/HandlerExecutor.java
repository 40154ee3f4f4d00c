/*
 * Adapts an Android Handler to the Executor interface, so each submitted task runs on the
 * handler's looper thread.
 */
package app.concurrent;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {

    public final Handler handler;


    public HandlerExecutor(@NonNull Handler handler) {
        this.handler = Preconditions.checkNotNull(handler);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(@NonNull Runnable runnable) {
        Runnable command = Preconditions.checkNotNull(runnable);
        // Handler.post returns false when the looper is exiting. That case becomes a
        // RejectedExecutionException, so callers get the standard Executor rejection rather than a
        // quietly dropped task.
        if (handler.post(command)) {
            return;
        }
        throw new RejectedExecutionException(handler + " is shutting down");
    }

}
