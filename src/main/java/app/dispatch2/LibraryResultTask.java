/*
 * Runnable that unwraps a finished library future with Q. If the result is not null, it reports
 * the result to the session for the controller, then hands it to the static R with the request ID.
 */
package app.dispatch2;

import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.ListenableFuture;

public final class LibraryResultTask implements Runnable {
    public final androidx.media3.session.k_2 session;
    public final ListenableFuture future;
    public final MediaSession.ControllerInfo controller;
    public final int requestId;

    public LibraryResultTask(androidx.media3.session.k_2 session, ListenableFuture future, MediaSession.ControllerInfo controller, int requestId) {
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
        // A null from Q skips both reporting calls, so no result is sent for this request.
        LibraryResult libraryResult = (LibraryResult) androidx.media3.session.k_2.Q(this.future);
        if (libraryResult != null) {
            // The ordering matters to callers of R: the per-controller session call always happens
            // first, then R receives the request ID and the same result.
            session.L(controllerInfo, libraryResult);
            androidx.media3.session.k_2.R(requestId, libraryResult);
        }
    }
}
