/*
 * Applies a new pair of session and player commands to a connected controller session. It
 * recomputes the available commands and the custom button layout, and notifies only the changes
 * that actually happened. It also serves as a ListenerSet event for discarded upstream data and as
 * a critical section that loads a transport batch.
 */
package app.events;

import android.os.Looper;

import androidx.media3.common.Player;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.session.CommandButton;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionCommands;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.common.collect.ImmutableList;

import callbacks.ControllerListenerEvent;

public final class SessionCommandsUpdate implements ListenerSet.Event, androidx.media3.session.h_2.a_2,
        SynchronizationGuard.CriticalSection {
    
    public final Object first;
    public final Object second;
    
    public SessionCommandsUpdate(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public void b(androidx.media3.session.f_2 session) {
        SessionCommands sessionCommands = (SessionCommands) first;
        Player.Commands playerCommands = (Player.Commands) second;
        // A disconnected session is left untouched and nothing is notified.
        if (session.isConnected()) {
            boolean playerCommandsChanged = !Util.areEqual(session.t, playerCommands);
            boolean sessionCommandsChanged = !Util.areEqual(session.s, sessionCommands);
            if (playerCommandsChanged || sessionCommandsChanged) {
                // Session commands are stored whenever either set changed, even when only the
                // player commands differ.
                session.s = sessionCommands;
                boolean changedAvailableCommands = false;
                if (playerCommandsChanged) {
                    session.t = playerCommands;
                    Player.Commands previousAvailableCommands = session.v;
                    // Available commands are built from the new player commands and the session's
                    // u field. They count as changed only if the result differs from the old
                    // value, so a change that leaves availability the same sends no event.
                    session.v = androidx.media3.session.f_2.r(playerCommands, session.u);
                    changedAvailableCommands = !Util.areEqual(session.v, previousAvailableCommands);
                }
                boolean changedLayout = false;
                // Example: if only the session commands changed, v is not recomputed and no
                // available-commands event goes out. The layout is still rebuilt from q and
                // compared with the old one.
                if (sessionCommandsChanged || changedAvailableCommands) {
                    ImmutableList<CommandButton> previousCustomLayout = session.r;
                    session.r = CommandButton.a(session.q, sessionCommands, session.v);
                    changedLayout = !session.r.equals(previousCustomLayout);
                }
                // Every field is written before any notification, so the listeners below see the
                // new state.
                if (changedAvailableCommands) {
                    // Available player commands changed, notify listeners.
                    session.i.sendEvent(/* eventFlag= */ Player.EVENT_AVAILABLE_COMMANDS_CHANGED,
                            new ControllerListenerEvent(session, 5));
                }
                if (sessionCommandsChanged) {
                    MediaController controller = session.y();
                    // checkState throws IllegalStateException unless this runs on the controller's
                    // application looper.
                    Assertions.checkState(Looper.myLooper() == controller.getApplicationLooper());
                    controller.d.onAvailableSessionCommandsChanged(session.y(), sessionCommands);
                }
                if (changedLayout) {
                    MediaController controller = session.y();
                    Assertions.checkState(Looper.myLooper() == controller.getApplicationLooper());
                    controller.d.onCustomLayoutChanged(session.y(), session.r);
                }
            }
        }
    }
    
    @Override
    public void invoke(Object listener) {
        AnalyticsListener.EventTime metadataTime = (AnalyticsListener.EventTime) first;
        MediaLoadData metadataData = (MediaLoadData) second;
        ((AnalyticsListener) listener).onUpstreamDiscarded(metadataTime, metadataData);
    }
    
    @Override
    public Object execute() {
        Uploader execute = (Uploader) first;
        TransportContext executeT = (TransportContext) second;
        // Loads the batch for the given transport context through the uploader's c field and
        // returns it as the result of the critical section.
        return execute.c.loadBatch(executeT);
    }
}
