/*
 * Shares one Runnable between two jobs chosen by type. Type 0 runs a task and then completes a
 * SettableFuture with a preset result. It skips the task if the future is already cancelled and
 * turns any throw into a failed future. Every other type writes a byte array through the sender's
 * a. If the write fails and the owner's f flag is clear, it reports the failure together with the
 * given list.
 */
package app.media2;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.rtsp.RtspMessageChannel;

import com.google.common.util.concurrent.SettableFuture;

import java.util.List;

public final class MultiTaskRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public MultiTaskRunnable(final int type, final Object first, final Object second, final Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        final int type = this.type;
        switch (type) {
            case 0: {

                final SettableFuture settableFuture = (SettableFuture) first;
                final Runnable runnable = (Runnable) second;
                final Object result = third;
                final int sdk_INT = Util.SDK_INT;
                try {
                    // Cancellation is checked only before the task runs. A cancel during
                    // runnable.run still lets set be attempted afterwards, and set has no effect
                    // on an already-cancelled future.
                    if (!settableFuture.isCancelled()) {
                        runnable.run();
                        settableFuture.set(result);
                    }
                } catch (final Throwable t) {
                    settableFuture.setException(t);
                }
                 break;
            }
            default: {
                RtspMessageChannel.d_2 sender = (RtspMessageChannel.d_2) first;
                byte[] data = (byte[]) second;
                List list = (List) third;

                sender.getClass();
                try {
                    sender.a.write(data);
                } catch (Exception e) {
                    if (!sender.this$0.f) {
                        sender.this$0.a.onSendingFailed(list, e);
                    }
                }
            }
        }
    }

}
