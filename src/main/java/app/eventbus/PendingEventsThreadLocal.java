/*
 * Gives each thread its own ArrayDeque of pending events, created empty on that thread's first
 * get.
 */
package app.eventbus;

import app.eventbus.EventDispatcher.PerThreadQueueDispatcher.EventWithSubscribers;

import com.google.common.collect.Queues;

import java.util.Queue;

public final class PendingEventsThreadLocal extends ThreadLocal<Queue<EventWithSubscribers>> {
    @Override
    public final Queue<EventWithSubscribers> initialValue() {
        return Queues.newArrayDeque();
    }
}
