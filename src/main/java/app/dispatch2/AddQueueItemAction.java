/*
 * Handles a legacy add-queue-item request from one controller. It turns a media description into a
 * media item, hands it to the session to be added, and passes the resulting future to a callback
 * that also gets the requested index. Requests whose description has an empty or null media ID are
 * only logged and dropped.
 */
package app.dispatch2;

import android.text.TextUtils;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;
import androidx.media3.session.LegacyConversions;
import androidx.media3.session.MediaSession;
import androidx.media3.session.legacy.MediaDescriptionCompat;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

public final class AddQueueItemAction implements androidx.media3.session.n_2.g {
    public final MediaDescriptionCompat description;
    public final int index;
    public final androidx.media3.session.n_2 session;

    public AddQueueItemAction(androidx.media3.session.n_2 session, MediaDescriptionCompat description, int index) {
        this.session = session;
        this.description = description;
        this.index = index;
    }

    @Override // androidx.media3.session.n_2.g
    public void c(MediaSession.ControllerInfo controllerInfo) {
        androidx.media3.session.n_2 session = this.session;
        MediaDescriptionCompat description = this.description;
        // TextUtils.isEmpty is true for both a null and an empty ID, so either one stops the
        // request here before any conversion.
        if (TextUtils.isEmpty(description.getMediaId())) {
            Log.w("MediaSessionLegacyStub", "onAddQueueItem(): Media ID shouldn't be empty");
        } else {
            ImmutableSet<String> conversionKeys = LegacyConversions.a;
            Assertions.checkNotNull(description);
            MediaItem item = LegacyConversions.m(description, false, true);
            // The callback runs on whichever thread completes the future, because the direct
            // executor adds no thread hop.
            Futures.addCallback(session.g.r(controllerInfo, ImmutableList.of(item)),
                    new androidx.media3.session.o_2(this.index, controllerInfo, session),
                    MoreExecutors.directExecutor());
        }
    }
}
