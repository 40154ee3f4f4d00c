/*
 * Serves two unrelated paths through one controller field. As a controller command, a asks the
 * remote session to set the device volume, with the stored ID as the last argument. As a Consumer,
 * accept waits on a library future and sends its result, or an error result, with the stored ID to
 * the browser held by the controller info.
 */
package app.dispatch2;

import android.os.RemoteException;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.Log;
import androidx.media3.session.IMediaSession;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class LibraryResultSender implements androidx.media3.session.f_2.c_2, Consumer {
    public final Object controller;
    public final int requestId;

    public LibraryResultSender(Object controller, int requestId) {
        this.controller = controller;
        this.requestId = requestId;
    }

    @Override // androidx.media3.session.f_2.c_2
    public void a(IMediaSession iMediaSession, int i) throws RemoteException {
        // This path needs controller to be an f_2, while accept needs a ControllerInfo, so one
        // instance suits only one of the two paths.
        iMediaSession.setDeviceVolume(((androidx.media3.session.f_2) this.controller).c, i, this.requestId);
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object futureObject) {
        int stubConstant = androidx.media3.session.q_2.g;
        ListenableFuture listenableFuture = (ListenableFuture) futureObject;
        LibraryResult libraryResult = null;
        try {
            // get blocks until the future is done. A null result makes checkNotNull throw, and
            // that exception is not caught here.
            libraryResult = (LibraryResult) Assertions.checkNotNull((LibraryResult) listenableFuture.get(), "LibraryResult must not be null");
        } catch (CancellationException e) {
            Log.w("MediaSessionStub", "Library operation cancelled", e);
            // Cancellation becomes error code 1 and other failures become -1, so the browser still
            // gets a reply.
            libraryResult = LibraryResult.ofError(1);
        } catch (ExecutionException | InterruptedException e) {
            Log.w("MediaSessionStub", "Library operation failed", e);
            libraryResult = LibraryResult.ofError(-1);
        }
        try {
            Assertions.checkStateNotNull(((MediaSession.ControllerInfo) this.controller).e).q(this.requestId, libraryResult);
        } catch (RemoteException e) {
            Log.w("MediaSessionStub", "Failed to send result to browser " + this.controller, e);
        }
    }
}
