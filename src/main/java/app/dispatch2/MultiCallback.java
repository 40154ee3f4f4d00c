/*
 * Bundles several unrelated callbacks in one class, each reading the shared value field under its
 * own cast, so an instance works only for the interface that matches what it was built with. Only
 * invoke reads mode: 1 reports cues from a PlayerInfo, and any other mode reports a repeat mode.
 * The other methods prepare the remote session, toggle play and pause, always throw, forward a
 * display change, or subscribe to a topic.
 */
package app.dispatch2;

import android.os.RemoteException;
import android.view.Display;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.session.IMediaSession;
import androidx.media3.session.MediaSession;
import androidx.media3.session.PlayerInfo;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.nio.file.attribute.FileAttribute;

public final class MultiCallback implements androidx.media3.session.f_2.c_2, ListenerSet.Event, androidx.media3.session.n_2.g,
        com.applovin.exoplayer2.m.m_2.b_2.a_2, hi.j_2.b_2.a_2, SuccessContinuation {
    public final int mode;
    public final Object value;

    public MultiCallback(Object value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override // androidx.media3.session.f_2.c_2
    public void a(IMediaSession iMediaSession, int i) throws RemoteException {
        iMediaSession.prepare(((androidx.media3.session.f_2) this.value).c, i);
    }

    @Override // androidx.media3.session.n_2.g
    public void c(MediaSession.ControllerInfo controllerInfo) {
        androidx.media3.session.m_2 sessionImpl = ((androidx.media3.session.n_2) this.value).g;
        // The Util helper decides from the player's state whether this press plays or pauses.
        Util.handlePlayPauseButtonAction(sessionImpl.s, sessionImpl.p);
    }

    @Override // hi.j_2.b_2.a_2
    public FileAttribute get() throws IOException {
        IOException cause = (IOException) this.value;
        hi.j_2.b_2.a_2 lookup = hi.j_2.b_2.b;
        // get never returns normally; it always throws a new IOException that wraps the stored one
        // as its cause.
        throw new IOException("Could not find user", cause);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object listenerObject) {
        switch (this.mode) {
            case 1:
                Player.Listener listener = (Player.Listener) listenerObject;
                listener.onCues(((PlayerInfo) this.value).p);
                return;
            // Any mode other than 1, including 0, reads the repeat mode, so value must be a g.d_2
            // here.
            default:
                Player.Listener listener2 = (Player.Listener) listenerObject;
                listener2.onRepeatModeChanged(((androidx.media3.session.g.d_2) this.value).a.h);
                return;
        }
    }

    @Override // com.applovin.exoplayer2.m.m_2.b_2.a_2
    public void onDefaultDisplayChanged(Display display) {
        com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) this.value, display);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object subscriberObject) {
        String topic = (String) this.value;
        wj.r subscriber = (wj.r) subscriberObject;
        String scope = FirebaseMessaging.INSTANCE_ID_SCOPE;
        // The task is created before i is called on the subscriber, and that task is what gets
        // returned.
        Task<Void> task = subscriber.g(new wj.o_2("U", topic));
        subscriber.i();
        return task;
    }
}
