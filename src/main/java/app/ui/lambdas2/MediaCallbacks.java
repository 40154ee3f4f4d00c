/*
 * Serves as several unrelated callbacks at once, and the class holds no fields. As an extractor
 * factory it yields a single WAV extractor. As a consumer it raises a player's device volume. As
 * an event-store function it lists transport contexts that have at least one event. As an
 * FFmpegKit log callback it forwards log lines to Timber. A static helper also swaps the
 * composer's current replace group.
 */
package app.ui.lambdas2;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.wav.WavExtractor;
import androidx.media3.session.PlayerWrapper;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

public final class MediaCallbacks implements ExtractorsFactory, Consumer, LogCallback, SQLiteEventStore.a_2 {
    /**
     * Closes the currently open replace group and opens a new one under key, then reports whether
     * scope is a different instance from the one remembered at this slot. The caller must already
     * have a replace group open, or the end call has nothing to close.
     */
    public static boolean rememberChangedScope(Composer composer, int key, CoroutineScope scope) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changedInstance(scope);
    }

    @Override
    public void accept(Object obj) {
        PlayerWrapper playerWrapper = (PlayerWrapper) obj;
        int ignored = androidx.media3.session.q_2.g;
        // Each value passed to accept must be a PlayerWrapper, or the cast throws
        // ClassCastException.
        playerWrapper.increaseDeviceVolume();
    }

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Encoding encoding = SQLiteEventStore.f;
        // The join keeps only contexts referenced by some event, and distinct drops duplicates. A
        // context with three events therefore yields one row, and a context with none yields no
        // row.
        return (List) SQLiteEventStore.f(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new com.applovin.exoplayer2.d.v_2(3));
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return androidx.media3.extractor.e_2.a(this, uri, map);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        return androidx.media3.extractor.e_2.b(this, z);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return androidx.media3.extractor.e_2.c(this, factory);
    }

    @Override
    public Extractor[] createExtractors() {
        // A new WavExtractor is built on every call, so callers never share one extractor
        // instance.
        return new Extractor[]{new WavExtractor()};
    }

    @Override
    public void apply(Log log) {
        // Writes one debug line per FFmpegKit log entry, prefixed with the session id that
        // produced it.
        Timber.Forest.d("video session " + log.getSessionId() + ", " + log.getMessage());
    }
}
