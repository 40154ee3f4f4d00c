/*
 * Runnable that reads the result of a library future. When there is one, it reports the result to
 * the session for the given controller, then passes it with the request ID to the static R.
 */
package app.dispatch2;

import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.ListenableFuture;

public final class LibraryResultJob implements Runnable {
    public final androidx.media3.session.k_2 session;
    public final ListenableFuture future;
    public final MediaSession.ControllerInfo controller;
    public final int requestId;

    public LibraryResultJob(androidx.media3.session.k_2 session, ListenableFuture future, MediaSession.ControllerInfo controller, int requestId) {
        this.session = session;
        this.future = future;
        this.controller = controller;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        androidx.media3.session.k_2 session = this.session;
        MediaSession.ControllerInfo controllerInfo = this.controller;
        int requestId = this.requestId;
        // When Q gives null, both calls below are skipped and nothing is reported.
        LibraryResult libraryResult = (LibraryResult) androidx.media3.session.k_2.Q(this.future);
        if (libraryResult != null) {
            // The session instance is told first; only after that does the static R receive the
            // same result keyed by the request ID.
            session.L(controllerInfo, libraryResult);
            androidx.media3.session.k_2.R(requestId, libraryResult);
        }
    }
}
