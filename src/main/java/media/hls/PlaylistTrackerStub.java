/*
 * Offers a static hook taking a tracker and a URI that does nothing.
 */
package media.hls;

import android.net.Uri;

import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;

public final class PlaylistTrackerStub {
    public static void onTrackerAttached(HlsPlaylistTracker tracker, Uri uri) {}
}
