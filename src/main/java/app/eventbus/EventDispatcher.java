/*
 * Delivers an event to an iterator of subscribers by queuing it and handing each delivery to that
 * subscriber's executor, with two queuing strategies. PerThreadQueueDispatcher keeps a queue and a
 * dispatching flag per thread, so an event posted from inside a delivery on the same thread is
 * appended and drained by the outermost call. As a result, all deliveries of one event are
 * scheduled before those of any event posted during them. PerDispatchQueueDispatcher uses one
 * concurrent queue of event and subscriber pairs, shared by every call and thread, and each call
 * drains it until it is empty.
 */
package app.eventbus;

import androidx.media3.exoplayer.audio.AudioSinkRunnable;

import com.google.common.base.Preconditions;
import com.google.common.collect.Queues;

import java.util.Iterator;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class EventDispatcher {

    /**
     * Implementations consume the iterator, scheduling one delivery of the event for each
     * subscriber it yields.
     */
    public abstract void dispatch(Iterator<Subscriber> subscribers, Object event);

    public static final class PerThreadQueueDispatcher extends EventDispatcher {
        public final PendingEventsThreadLocal pendingEvents;
        public final DispatchingFlagThreadLocal dispatching;

        public PerThreadQueueDispatcher() {
            this.pendingEvents = new PendingEventsThreadLocal();
            this.dispatching = new DispatchingFlagThreadLocal();
        }

        @Override
        public final void dispatch(Iterator<Subscriber> subscribers, Object event) {
            Preconditions.checkNotNull(event);
            Preconditions.checkNotNull(subscribers);
            // The first get on a thread lazily creates that thread's empty queue through
            // PendingEventsThreadLocal.
            Queue<EventWithSubscribers> pendingEvents = this.pendingEvents.get();
            Objects.requireNonNull(pendingEvents);
            pendingEvents.offer(new EventWithSubscribers(event, subscribers));
            DispatchingFlagThreadLocal dispatchingFlagThreadLocal = this.dispatching;
            // Events posted while dispatching on this thread are drained by the outer call.
            if (((Boolean) dispatchingFlagThreadLocal.get()).booleanValue()) {
                return;
            }
            // The flag is set before draining, so any re-entrant dispatch on this thread takes the
            // early return above and only appends to the queue. Trace with a direct executor:
            // dispatch(A) queues A and polls it. A subscriber of A posts B, which is queued and
            // returns at once. The remaining subscribers of A run, and then B is polled.
            dispatchingFlagThreadLocal.set(Boolean.TRUE);
            try {
                while (true) {
                    EventWithSubscribers eventWithSubscribers = pendingEvents.poll();
                    if (eventWithSubscribers != null) {
                        // The subscriber iterator is stored unread and consumed only here, at
                        // drain time, not when the event is queued.
                        Iterator<Subscriber> queuedSubscribers = eventWithSubscribers.subscribers;
                        while (queuedSubscribers.hasNext()) {
                            Subscriber subscriber = queuedSubscribers.next();
                            // Hands the event to the subscriber on the subscriber's executor.
                            subscriber.executor.execute(new AudioSinkRunnable(6, subscriber, eventWithSubscribers.event));
                        }
                    } else {
                        return;
                    }
                }
            } finally {
                // Both thread locals are cleared so the next outermost call starts with a false
                // flag and a fresh empty queue. Because this is in finally, an exception from an
                // executor also drops any events still queued on this thread.
                dispatchingFlagThreadLocal.remove();
                this.pendingEvents.remove();
            }
        }

        /**
         * Pairs an event with its not yet iterated subscriber iterator while it waits in a
         * per-thread queue.
         */
        public static final class EventWithSubscribers {
            public final Object event;
            public final Iterator<Subscriber> subscribers;

            public EventWithSubscribers(Object event, Iterator<Subscriber> subscribers) {
                this.event = event;
                this.subscribers = subscribers;
            }
        }
    }

    public static final class PerDispatchQueueDispatcher extends EventDispatcher {
        /**
         * One queue for the dispatcher instance, shared across all threads and calls; a drain may
         * therefore deliver pairs that another concurrent call added.
         */
        public final ConcurrentLinkedQueue<QueuedEvent> queue = Queues.newConcurrentLinkedQueue();

        @Override
        public final void dispatch(Iterator<Subscriber> subscribers, Object event) {
            Preconditions.checkNotNull(event);
            // Expands the event into one queued pair per subscriber before any delivery starts, so
            // the iterator is fully consumed up front.
            while (subscribers.hasNext()) {
                this.queue.add(new QueuedEvent(event, subscribers.next()));
            }
            while (true) {
                QueuedEvent nextEvent = this.queue.poll();
                if (nextEvent != null) {
                    Subscriber subscriber = nextEvent.subscriber;
                    // Hands the event to the subscriber on the subscriber's executor.
                    subscriber.executor.execute(new AudioSinkRunnable(6, subscriber, nextEvent.event));
                } else {
                    return;
                }
            }
        }

        /**
         * One pending delivery: a single event bound to a single subscriber.
         */
        public static final class QueuedEvent {
            public final Object event;
            public final Subscriber subscriber;

            public QueuedEvent(Object event, Subscriber subscriber) {
                this.event = event;
                this.subscriber = subscriber;
            }
        }
    }
}
