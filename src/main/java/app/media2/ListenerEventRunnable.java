/*
 * Delivers one event to each listener holder in the set whose d flag is clear. Before invoking, it
 * adds the flag to the holder's b builder (unless the flag is -1) and sets c, so the flush in
 * MessageCallback knows this holder has pending flags.
 */
package app.media2;

import androidx.media3.common.util.ListenerSet;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerEventRunnable implements Runnable {
    public final CopyOnWriteArraySet listeners;
    public final int flag;
    public final ListenerSet.Event event;

    public ListenerEventRunnable(CopyOnWriteArraySet listeners, final int flag, final ListenerSet.Event event) {
        this.listeners = listeners;
        this.flag = flag;
        this.event = event;
    }
    @Override
    public final void run() {
        // Iterating a CopyOnWriteArraySet walks a snapshot, so holders added or removed during an
        // event do not disturb this loop.
        CopyOnWriteArraySet<ListenerSet.a_2> set = this.listeners;
        for (final ListenerSet.a_2 it : set) {
            if (!it.d) {
                int flag = this.flag;
                if (flag != -1) {
                    it.b.add(flag);
                }
                it.c = true;
                this.event.invoke(it.a);
            }
        }
    }
}
