/*
 * Serves as an MP4 extractor factory, an Rgb transfer function and a player-listener event for one
 * stored target. The ExtractorsFactory methods build a plain MP4 extractor. invoke(double) applies
 * the Rgb's function and clamps the result, and invoke(Object) reports audio attributes. Each
 * method casts target to its own type, so one instance serves only the interface whose cast
 * matches.
 */
package app.bridge2;

import android.net.Uri;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class Mp4ExtractorFactory implements DoubleFunction, ListenerSet.Event, ExtractorsFactory {
    public final Object target;

    public Mp4ExtractorFactory(Object target) {
        this.target = target;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        return androidx.media3.extractor.e_2.a(this, uri, map);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        return androidx.media3.extractor.e_2.b(this, enabled);
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double value) {
        Rgb rgb = (Rgb) this.target;
        // Applies the Rgb's k function and then clamps with coerceIn between e and f; with e 0.0
        // and f 1.0, a raw 1.2 returns 1.0.
        return kotlin.ranges.c_2.coerceIn(rgb.k.invoke(value), rgb.e, rgb.f);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
        return androidx.media3.extractor.e_2.c(this, subtitleParserFactory);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // Returns a fresh one-element array on each call, with a new Mp4Extractor using the target
        // as its subtitle parser factory.
        return new Extractor[]{new Mp4Extractor((SubtitleParser.Factory) this.target)};
    }

    /**
     * Reads audioAttributes from the state when the event runs, not when the event object was
     * created.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object listener) {
        ((Player.Listener) listener).onAudioAttributesChanged(((SimpleBasePlayer.State) this.target).audioAttributes);
    }
}
