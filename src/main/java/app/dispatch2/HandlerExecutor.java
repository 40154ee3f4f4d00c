/*
 * Executor that posts each runnable to a target chosen at construction. Mode 0 treats the target
 * as an Android Handler, and any other mode treats it as a HandlerWrapper.
 */
package app.dispatch2;

import android.os.Handler;

import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int mode;
    public final Object target;

    public HandlerExecutor(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0: {
                ((Handler) this.target).post(runnable);
                return;
            }
            // Every nonzero mode lands here, so the target must be a HandlerWrapper or the cast
            // throws.
            default: {
                ((HandlerWrapper) this.target).post(runnable);
                return;
            }
        }
    }
}
