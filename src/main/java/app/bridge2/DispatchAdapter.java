/*
 * Implements many unrelated callback interfaces in one object, and each method casts the stored
 * target to the type it needs and forwards the call to it. The interface the caller holds decides
 * which methods run. The target must match that method's cast, or it throws ClassCastException.
 * Only invoke(Object) reads kind, using it to choose between three listener notifications; all
 * other methods ignore it.
 */
package app.bridge2;

import android.net.Uri;
import android.os.RemoteException;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.session.IMediaSession;
import androidx.media3.session.MediaSession;

import com.applovin.exoplayer2.l.p_2;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import net.pubnative.lite.sdk.contentinfo.AdFeedbackActivity;
import net.pubnative.lite.sdk.utils.URLValidator;

import org.jsoup.helper.Consumer;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

public final class DispatchAdapter implements DoubleFunction, ListenerSet.Event, ExtractorsFactory, androidx.media3.session.f_2.c_2, androidx.media3.session.m_2.f_2, p_2.a_2, Deferred.DeferredHandler, URLValidator.URLValidatorListener, NodeVisitor {
    // Selects which listener call invoke(Object) makes
    public final int kind;
    /**
     * Receiver of every forwarded call; its required type depends on the method used, for example
     * a Function1 for invoke(double) or a SubtitleParser.Factory for createExtractors().
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a target of the wrong type only fails when a
     * method casts it.
     */
    public DispatchAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(IMediaSession iMediaSession, int sequence) throws RemoteException {
        // The target must be an f_2 controller; its c field goes to increaseDeviceVolume together
        // with the caller's sequence number.
        androidx.media3.session.f_2 controller = (androidx.media3.session.f_2) this.target;
        iMediaSession.increaseDeviceVolume(controller.c, sequence);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Builds nothing here; it hands this factory, the URI and the header map to the static e_2
        // helper.
        return androidx.media3.extractor.e_2.a(this, uri, map);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        return androidx.media3.extractor.e_2.b(this, enabled);
    }

    @Override
    public void f(MediaSession.c_2 callback, int sequence) throws RemoteException {
        // The sequence number is not used; the call only triggers r() on the callback.
        callback.r();
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        FirebaseAuthCredentialsProvider firebaseAuthCredentialsProvider = (FirebaseAuthCredentialsProvider) this.target;
        // Locking on the credentials provider makes the three steps one unit, so code synchronized
        // on the same object never sees b stored without its token listener.
        synchronized (firebaseAuthCredentialsProvider) {
            firebaseAuthCredentialsProvider.b = (InternalAuthProvider) provider.get();
            // b() runs after the new auth provider is stored and before listener a is registered
            // on it.
            firebaseAuthCredentialsProvider.b();
            firebaseAuthCredentialsProvider.b.addIdTokenListener(firebaseAuthCredentialsProvider.a);
        }
    }

    /**
     * Called as each node is entered; the target must be a jsoup Consumer, and depth is ignored.
     */
    @Override // org.jsoup.select.NodeVisitor
    public void head(Node node, int depth) {
        ((Consumer) this.target).accept(node);
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double value) {
        // Boxes the input as a Double and unboxes any Number the function returns, so a returned
        // Float 0.25f comes back as 0.25; a non-Number result throws ClassCastException.
        Function1 function = (Function1) this.target;
        return ((Number) function.invoke(Double.valueOf(value))).doubleValue();
    }

    @Override // net.pubnative.lite.sdk.utils.URLValidator.URLValidatorListener
    public void isValidURL(boolean valid) {
        // Passes the validation result to the static AdFeedbackActivity.a, with the target
        // activity as its first argument.
        AdFeedbackActivity.a((AdFeedbackActivity) this.target, valid);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
        return androidx.media3.extractor.e_2.c(this, subtitleParserFactory);
    }

    @Override // org.jsoup.select.NodeVisitor
    public void tail(Node node, int depth) {
        // Unlike head, tail does not use the target; it hands this visitor, the node and the depth
        // to the b_2 helper.
        org.jsoup.select.b_2.a(this, node, depth);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // Each call returns a new one-element array holding a new FragmentedMp4Extractor that uses
        // the target as its subtitle parser factory.
        return new Extractor[]{new FragmentedMp4Extractor((SubtitleParser.Factory) this.target)};
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object listener) {
        // Kinds 1 and 4 send Player.Listener a value read from the target when the event runs.
        // Every other kind, including 0, goes to the c0 helper with the target and the listener
        // cast to the applovin types.
        switch (this.kind) {
            case 1:
                ((Player.Listener) listener).onMaxSeekToPreviousPositionChanged(((SimpleBasePlayer.State) this.target).maxSeekToPreviousPositionMs);
                return;
            case 4:
                ((Player.Listener) listener).onPlaybackStateChanged(((androidx.media3.session.g.d_2) this.target).a.y);
                return;
            default:
                com.applovin.exoplayer2.a.a_2.c0((com.applovin.exoplayer2.a.b_2.a_2) this.target, (com.applovin.exoplayer2.a.b_2) listener);
                return;
        }
    }
}
