/*
 * Static helper that sets the container MIME type on a platform TrackChangeEvent builder, passing
 * the string through unchanged.
 */
package app.events;

import android.media.metrics.TrackChangeEvent;

public final class ContainerMimeTypeHelper {
    
    public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String containerMimeType) {
        builder.setContainerMimeType(containerMimeType);
    }
}
