/*
 * Picks the artwork source for a media item: embedded artwork bytes take precedence over the
 * artwork URI, and the method returns null when neither is set.
 */
package app.media2;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.BitmapLoader;

import com.google.common.util.concurrent.ListenableFuture;

public final  class ArtworkLoader {
    @Nullable
    public static ListenableFuture loadArtwork(final BitmapLoader bitmapLoader, final MediaMetadata mediaMetadata) {
        final byte[] artworkData = mediaMetadata.artworkData;
        if (artworkData != null) {
            return bitmapLoader.decodeBitmap(artworkData);
        }
        final Uri artworkUri = mediaMetadata.artworkUri;
        if (artworkUri != null) {
            return bitmapLoader.loadBitmap(artworkUri);
        }
        // Null here means the item has no artwork at all, not that loading failed.
        return null;

    }
}
