/*
 * Turns a Runnable into a Choreographer frame callback that runs it when the frame fires, ignoring
 * the frame time.
 */
package app.input;

import android.view.Choreographer;

public final class FrameRunnableCallback implements Choreographer.FrameCallback {


    public final Runnable runnable;


    public FrameRunnableCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        runnable.run();
    }

}
