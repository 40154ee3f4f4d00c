/*
 * Groups several separate callbacks in one class. It is a media extractors factory that yields one
 * Matroska extractor, and a Tasks continuation that turns an App Check token task into a token
 * result. It also has a listener callback and two static helpers, one for string building and one
 * for a Compose spacer. The three factory methods with extra parameters delegate to e_2, passing
 * this.
 */
package app.ui.lambdas4;

import android.net.Uri;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.text.SubtitleParser;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultAppCheckTokenResult;

import java.util.Map;

public final class ExtractorFactoryAdapter implements ExtractorsFactory, com.applovin.exoplayer2.l.h_2, Continuation {

    /**
     * Appends "true" or "false", so ("a=", true) gives "a=true".
     */
    public static String appendBoolean(String text, boolean value) {
        return new StringBuilder(text).append(value).toString();
    }

    /**
     * Ends the parent composer's current node first. It then emits a spacer h dp tall through
     * composer m with the given changed mask.
     */
    public static void addVerticalSpacer(Composer parentComposer, float h, Modifier.Companion modifier, Composer m, int changed) {
        parentComposer.endNode();
        SpacerKt.Spacer(SizeKt.height_3ABfNKs(modifier, Dp.constructor_impl(h)), m, changed);
    }

    /**
     * The argument is cast to a_2 before hG is called, so any other type throws
     * ClassCastException.
     */
    @Override
    public void accept(Object listener) {
        ((com.applovin.exoplayer2.d.g.a_2) listener).hG();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return androidx.media3.extractor.e_2.a(this, uri, responseHeaders);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        return androidx.media3.extractor.e_2.b(this, enabled);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return androidx.media3.extractor.e_2.c(this, factory);
    }

    @Override
    public Object then(Task task) {
        // A failed task still yields a successful Tasks result. That result carries an error built
        // from a FirebaseException that wraps the task exception's message and cause.
        return task.isSuccessful() ? Tasks.forResult(DefaultAppCheckTokenResult.constructFromAppCheckToken((AppCheckToken) task.getResult())) : Tasks.forResult(DefaultAppCheckTokenResult.constructFromError(new FirebaseException(task.getException().getMessage(), task.getException())));
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call returns a new one-element array, with subtitle parsing marked unsupported.
        return new Extractor[]{new MatroskaExtractor(SubtitleParser.Factory.UNSUPPORTED, 2)};
    }
}
