/*
 * Runs a Callable on whatever thread executes this Runnable, then delivers the result to a
 * Consumer by posting to a Handler, so the consumer runs on the handler's thread. All three fields
 * must be set before run is called.
 */
package app.concurrent;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import java.util.concurrent.Callable;

public final class AsyncCallbackRunner<T> implements Runnable {

    @NonNull
    public Callable<T> callable;
    @NonNull
    public Handler handler;
    @NonNull
    public Consumer<T> consumer;


    @Override // java.lang.Runnable
    public final void run() {
        T call = null;
        // An exception from the callable is discarded and the result stays null. The delivery is
        // still posted, so the consumer then receives null.
        try {
            call = callable.call();
        } catch (Exception unused) {
        }
        handler.post(new ResultDelivery(consumer, call));
    }


    /**
     * Captures the consumer and result so the handler can apply them later on its own thread.
     */
    public static final class ResultDelivery implements Runnable {

        public final Consumer consumer;
        public final Object result;


        public ResultDelivery(Consumer consumer, Object result) {
            this.consumer = consumer;
            this.result = result;
        }

        @Override // java.lang.Runnable
        public final void run() {
            consumer.accept(this.result);
        }

    }

}
