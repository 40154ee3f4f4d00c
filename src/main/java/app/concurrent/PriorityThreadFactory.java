/*
 * Creates threads that set an Android thread priority on themselves when they start. The name and
 * priority are read from the factory's public fields at each newThread call, so changing those
 * fields affects only threads created afterwards.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {

    public String threadName;

    public int threadPriority;

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, threadName, threadPriority);
    }


    public static final class PriorityThread extends Thread {

        public final int priority;


        public PriorityThread(Runnable runnable, String name, int priority) {
            super(runnable, name);
            this.priority = priority;
        }

        @Override // java.lang.Thread, java.lang.Runnable
        public final void run() {
            // Process.setThreadPriority acts on the calling thread, so it must run here on the new
            // thread itself. It also has to come before super.run so the task runs at that
            // priority.
            android.os.Process.setThreadPriority(priority);
            super.run();
        }

    }

}
