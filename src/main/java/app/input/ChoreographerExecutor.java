/*
 * An Executor that defers each task to the next display frame, by wrapping it in a
 * FrameRunnableCallback and posting it to the given Choreographer. Tasks run on that
 * Choreographer's thread.
 */
package app.input;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {

    public final Choreographer choreographer;


    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        choreographer.postFrameCallback(new FrameRunnableCallback(command));
    }

}
