/*
 * Supplies the HLS playlist tracker factory, building Media3's default tracker from the data
 * source factory, load-error policy and playlist parser factory it is handed.
 */
package media.hls;

import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public final class DefaultHlsTrackerFactory implements HlsPlaylistTracker.Factory {
    @Override // androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker.Factory
    public final HlsPlaylistTracker createTracker(HlsDataSourceFactory dataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory hlsPlaylistParserFactory) {
        // Each call returns a new tracker; none is cached or shared between calls.
        return new DefaultHlsPlaylistTracker(dataSourceFactory, loadErrorHandlingPolicy, hlsPlaylistParserFactory);
    }
}
