/*
 * Sends a stored custom SessionCommand and its argument Bundle to the session, on behalf of the
 * controller passed to c.
 */
package app.dispatch2;

import android.os.Bundle;

import androidx.media3.session.MediaSession;
import androidx.media3.session.SessionCommand;

public final class CustomCommandSender implements androidx.media3.session.n_2.g {
    public final Bundle args;
    public final SessionCommand command;
    public final androidx.media3.session.n_2 session;

    public CustomCommandSender(androidx.media3.session.n_2 session, SessionCommand command, Bundle args) {
        this.session = session;
        this.command = command;
        this.args = args;
    }

    @Override
    public final void c(MediaSession.ControllerInfo controllerInfo) {
        androidx.media3.session.n_2 session = this.session;
        SessionCommand sessionCommand = this.command;
        Bundle bundle = this.args;
        // A null Bundle is replaced with Bundle.EMPTY, so the call at the end never receives null
        // arguments.
        if (bundle == null) {
            bundle = Bundle.EMPTY;
        }
        session.g.t(controllerInfo, sessionCommand, bundle);
    }
}
