/*
 * Returns a new, empty NetworkEvent.Builder for media metrics on every call.
 */
package app.media2;

import android.media.metrics.NetworkEvent;

public final class NetworkEventBuilders {
    public static NetworkEvent.Builder newBuilder() {
        return new NetworkEvent.Builder();
    }
}
