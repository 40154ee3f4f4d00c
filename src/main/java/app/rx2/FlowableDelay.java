/*
 * Delays each item of a source Publisher on a Scheduler worker: the first item waits the initial
 * delay, and later items are spaced at least the fixed delay apart. Each onNext puts the item in a
 * single-producer queue and schedules one run of the DelaySubscriber. Each run emits at most one
 * queued item. Terminal signals are stored in terminalValue and delivered by a scheduled run:
 * after the queued items, unless an error arrives with delayError off. Durations are kept in
 * nanoseconds, and the class also serves as a FlowableTransformer.
 */
package app.rx2;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Delays the first value from the main Flowable by an initial delay and
 * spaces the following values apart by a fixed delay.
 *
 * @param <T> the value type
 */
public final class FlowableDelay<T> extends Flowable<T> implements FlowableTransformer<T, T> {

    public final Publisher<T> source;

    public final Scheduler scheduler;

    public final boolean delayError;

    public final long initialDelayNanos;

    public final long delayNanos;

    public final int bufferSize;

    public FlowableDelay(Publisher<T> source, long initialDelay, long delay, TimeUnit unit,
            Scheduler scheduler, boolean delayError, int bufferSize) {
        this.source = source;
        // Both delays are converted once here, so every later time computation works in
        // nanoseconds against worker.now.
        this.initialDelayNanos = unit.toNanos(initialDelay);
        this.delayNanos = unit.toNanos(delay);
        this.scheduler = scheduler;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    @Override
    public Publisher<T> apply(Flowable<T> upstream) {
        // The values are already in nanoseconds, so they are passed with NANOSECONDS and the
        // constructor's conversion leaves them unchanged.
        return new FlowableDelay<T>(upstream, initialDelayNanos, delayNanos,
                TimeUnit.NANOSECONDS, scheduler, delayError, bufferSize);
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        // Each subscription gets its own worker, so its runs execute one at a time and cancel can
        // dispose them all together.
        source.subscribe(new DelaySubscriber<T>(
                s, initialDelayNanos, delayNanos, scheduler.createWorker(), delayError, bufferSize
        ));
    }

    public static final class DelaySubscriber<T> implements Subscriber<T>, Subscription, Runnable {

        public final Subscriber<? super T> downstream;

        public final long initialDelayNanos;

        public final long delayNanos;

        public final Scheduler.Worker worker;

        public final boolean delayError;

        public final SpscLinkedArrayQueue<Object> queue;

        public Subscription upstream;

        /**
         * Absolute worker time, in nanoseconds, from which the next item may be emitted.
         */
        public long nextTime;

        /**
         * Null while active, this subscriber itself for normal completion, or the Throwable for an
         * error; it is volatile because the upstream thread writes it and the worker thread reads
         * it in run.
         */
        public volatile Object terminalValue;

        public DelaySubscriber(Subscriber<? super T> downstream,
                long initialDelayNanos,
                long delayNanos,
                Scheduler.Worker worker,
                boolean delayError, int bufferSize) {
            this.downstream = downstream;
            this.initialDelayNanos = initialDelayNanos;
            this.delayNanos = delayNanos;
            this.worker = worker;
            this.delayError = delayError;
            this.nextTime = -1;  // signal initial delay mode at subscription time
            this.queue = new SpscLinkedArrayQueue<Object>(bufferSize);
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            SpscLinkedArrayQueue<Object> q = queue;

            q.offer(t);

            TimeUnit u = TimeUnit.NANOSECONDS;
            Scheduler.Worker w = worker;
            long now = w.now(u);

            final long nt = nextTime;
            final long delay = delayNanos;

            // Example with initial 100 and delay 10: an item at now 0 runs at 100 and sets
            // nextTime to 110; an item at now 5 runs after 105, at 110, and sets 120; an item at
            // now 200 finds 120 already passed, runs at once and sets 210.
            if (nt == -1) {
                nextTime = now + initialDelayNanos + delay;
                w.schedule(this, initialDelayNanos, u);
            } else
            if (nt < now) {
                nextTime = now + delay;
                w.schedule(this);
            } else {
                nextTime = nt + delay;
                w.schedule(this, nt - now, u);
            }
        }

        @Override
        public void onError(Throwable t) {
            this.terminalValue = t;

            if (delayError) {
                TimeUnit u = TimeUnit.NANOSECONDS;
                Scheduler.Worker w = worker;
                long now = w.now(u);
                // nextTime minus delayNanos is the time slot of the last scheduled item, so the
                // terminal run lands there; in the example above that is at 200.
                w.schedule(this, nextTime - now - delayNanos, u);
            } else {
                // Without delayError the error run is scheduled immediately, and run then discards
                // any queued items.
                worker.schedule(this);
            }
        }

        @Override
        public void onComplete() {
            this.terminalValue = this;

            TimeUnit u = TimeUnit.NANOSECONDS;
            Scheduler.Worker w = worker;
            long now = w.now(u);
            w.schedule(this, nextTime - now - delayNanos, u);
        }

        @Override
        public void request(long n) {
            // Requests pass straight upstream; the queue grows as needed to hold items that are
            // waiting for their time slot.
            upstream.request(n);
        }

        @Override
        public void cancel() {
            // Disposing the worker drops pending runs, so no delayed item or terminal signal
            // reaches downstream after cancellation.
            worker.dispose();
            upstream.cancel();
        }

        @Override
        public void run() {
            Object v = terminalValue;

            // Items keep draining one per run while active, after completion, or after an error
            // when delayError is set.
            if (v == null || v == this || delayError) {
                Object item = queue.poll();

                boolean empty = item == null;

                // A terminal value with an empty queue means every queued item has been emitted,
                // so the stored signal is delivered and the worker released.
                if (v != null && empty) {
                    // terminal signal (this marks completion) once the queue is drained
                    if (v == this) {
                        downstream.onComplete();
                    } else {
                        downstream.onError((Throwable)v);
                    }
                    worker.dispose();
                } else {
                    if (!empty) {
                        @SuppressWarnings("unchecked")
                        T value = (T)item;
                        downstream.onNext(value);
                    }
                }
            } else {
                // An eager error discards the undelivered items before signalling.
                queue.clear();
                downstream.onError((Throwable)v);
                worker.dispose();
            }
        }
    }
}
