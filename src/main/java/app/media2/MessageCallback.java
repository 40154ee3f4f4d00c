/*
 * A Handler callback whose type picks between two handlers for its target. Type 0 flushes a
 * ListenerSet. For each holder with d clear and c set, it passes the flags gathered by
 * ListenerEventRunnable to c and then resets that holder. Any other type treats the target as a
 * download preparer, acts on message codes 1 and 2, and returns whether the message was handled.
 */
package app.media2;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.FlagSet;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.effect.h2_2;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.offline.DownloadHelper;

import java.io.IOException;

public final  class MessageCallback implements Handler.Callback {
    public final int type;

    public final Object target;
    public MessageCallback(final Object o, final int n) {
        this.type = n;
        this.target = o;
    }

    @Override
    public final boolean handleMessage(final Message message) {
        final int type = this.type;
        // Default result for the preparer branch. It stays false when j is already set or when
        // what is neither 1 nor 2.
        final boolean notHandled = false;
        switch (type) {
            case  0: {
                final ListenerSet listenerSet = (ListenerSet) this.target;
                for (final Object item : listenerSet.d) {
                    final ListenerSet.a_2 holder = (ListenerSet.a_2) item;
                    if (!holder.d && holder.c) {
                        final FlagSet flags = holder.b.build();
                        // A new builder is installed before invoking, so flags added during the
                        // callback start a fresh batch instead of being cleared.
                        holder.b = new FlagSet.Builder();
                        holder.c = false;
                        listenerSet.c.invoke(holder.a, flags);
                    }
                    // Stops the flush after the current holder once another message 1 is queued on
                    // b, leaving the remaining holders to that later pass. The branch returns true
                    // either way.
                    if (listenerSet.b.hasMessages(1)) {
                        break;
                    }
                }
                return true;
            }
            default:{
                final DownloadHelper.e_2 mediaPreparer = (DownloadHelper.e_2) this.target;
                boolean handled = notHandled;
                if (!mediaPreparer.j) {
                    final int what = message.what;
                    final DownloadHelper downloadHelper = mediaPreparer.b;
                    if (what != 1) {
                        if (what == 2) {
                            // j is checked and set here so that message 4 is sent to g only once.
                            // The outer check then ignores later messages for this preparer.
                            if (!mediaPreparer.j) {
                                mediaPreparer.j = true;
                                mediaPreparer.g.sendEmptyMessage(4);

                            }
                            final IOException e = (IOException) Util.castNonNull(message.obj);
                            // checkNotNull throws if f is null. Otherwise the IOException is
                            // posted to f inside an h2_2 rather than handled on this thread.
                            Assertions.checkNotNull(downloadHelper.f).post(new h2_2(1, downloadHelper, e));
                            return true;
                        }
                    } else {
                        try {
                            DownloadHelper.a(downloadHelper);
                        } catch (ExoPlaybackException e) {
                            // A playback exception is wrapped as an IOException and sent through e
                            // as a message with what set to 2, carrying the exception as obj.
                            final IOException ioException = new IOException(e);
                            mediaPreparer.e.obtainMessage(2, ioException).sendToTarget();
                            return true;
                        }
                        handled = true;
                    }
                }
                return handled;
            }
        }
    }

}
