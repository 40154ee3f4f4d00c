/*
 * Executor whose target type depends on mode. Mode 0 hands the runnable to the static k_2.J with
 * the target as a k_2; any other mode posts it through the target as a MediaRouter.b_2.c_2.
 */
package app.dispatch2;

import androidx.mediarouter.media.MediaRouter;

import java.util.concurrent.Executor;

public final class SwitchExecutor implements Executor {
    public final int mode;
    public final Object target;

    public SwitchExecutor(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            default: {
                ((MediaRouter.b_2.c_2)target).post(runnable);
                return;
            }
            // case 0 has no body, so it falls out of the switch to the J call below, while every
            // other mode returns early.
            case 0: 
        }
        androidx.media3.session.k_2.J((androidx.media3.session.k_2)target, runnable);
    }
}
