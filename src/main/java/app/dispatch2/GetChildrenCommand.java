/*
 * Captures a request for one page of a parent item's children, together with its library
 * parameters, and replays it later against a session implementation.
 */
package app.dispatch2;

import androidx.media3.session.MediaLibraryService;
import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.ListenableFuture;

public final class GetChildrenCommand implements androidx.media3.session.q_2.e_2 {
    public final MediaLibraryService.LibraryParams params;
    public final String parentId;
    public final int page;
    public final int pageSize;

    public GetChildrenCommand(String parentId, int page, int pageSize, MediaLibraryService.LibraryParams params) {
        this.parentId = parentId;
        this.page = page;
        this.pageSize = pageSize;
        this.params = params;
    }

    @Override // androidx.media3.session.q_2.e_2
    public ListenableFuture b(androidx.media3.session.m_2 sessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        // The session implementation is cast to k_2, so any other type throws ClassCastException.
        // The int argument is ignored, and only the captured fields are forwarded.
        return ((androidx.media3.session.k_2) sessionImpl).M(controllerInfo, this.parentId, this.page, this.pageSize, this.params);
    }
}
