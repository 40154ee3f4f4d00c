/*
 * Runs one of five deferred actions, chosen by kind, on the object passed as target. The kinds
 * are: a progress-bar reset that may post its f callback, calling i() on an HLS sample stream
 * wrapper, destroying a WebView, a self-rescheduling index backfill pass, and, for any other kind,
 * the overlay-building data migration. The migration reads mutation queues through
 * SQLitePersistence and deletes its migration marker once every user has been processed.
 */
package app.runnables;

import android.database.Cursor;
import android.webkit.WebView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper;

import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.local.DocumentOverlayCache;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.local.IndexManager;
import com.google.firebase.firestore.local.Persistence;
import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager;
import com.google.firebase.firestore.local.SQLitePersistence;
import com.google.firebase.firestore.local.f_2;
import com.google.firebase.firestore.model.mutation.MutationBatch;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Logger;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import datastore.CategoryTitleUpdater;
import datastore.ClearNativeAdAction;
import datastore.DocumentRecord;
import datastore.OverlayRecomputer;

public final class DeferredActionRunnable implements Runnable {
    /**
     * kind selects the switch branch and target is cast to that branch's type, so a mismatched
     * pair throws ClassCastException at run time.
     */
    public final int kind;
    public final Object target;

    public DeferredActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ContentLoadingProgressBar bar = (ContentLoadingProgressBar) target;
                // Sets a to -1, clears d and b, and removes any pending e callback before deciding
                // whether to post f.
                bar.a = -1L;
                bar.d = false;
                bar.removeCallbacks(bar.e);
                bar.b = false;
                // When c is already set, f is already queued, so nothing new is posted and f is
                // never posted twice.
                if (bar.c) {
                    return;
                }
                // f runs after 500 ms, and c is set so that repeated runs within that delay queue
                // nothing more.
                bar.postDelayed(bar.f, 500L);
                bar.c = true;
                return;
            }
            case 1: {
                HlsSampleStreamWrapper wrapper = (HlsSampleStreamWrapper) target;
                Set<Integer> set = HlsSampleStreamWrapper.Y;
                wrapper.i();
                return;
            }
            case 2: {
                ((WebView) target).destroy();
                return;
            }
            case 3: {
                IndexBackfiller.Scheduler scheduler = (IndexBackfiller.Scheduler) target;
                // The backfill runs on this thread, and its returned count is only logged.
                Logger.debug("IndexBackfiller", "Documents written: %s", scheduler.this$0.backfill());
                long delay = IndexBackfiller.g;
                AsyncQueue.TimerId id = AsyncQueue.TimerId.INDEX_BACKFILL;
                // Each pass enqueues a fresh kind-3 runnable on the same scheduler after
                // IndexBackfiller.g. The returned handle replaces scheduler.a, so that field
                // refers to the latest pending pass.
                DeferredActionRunnable next = new DeferredActionRunnable(scheduler, 3);
                scheduler.a = scheduler.b.enqueueAfterDelay(id, delay, next);
                return;
            }
            default: {
                SQLiteOverlayMigrationManager manager = (SQLiteOverlayMigrationManager) target;
                manager.getClass();
                // The one-element array lets the query callback report whether the migration row
                // exists. If it stays false, the whole migration is skipped.
                Boolean[] found = {Boolean.FALSE};
                SQLitePersistence persistence = manager.a;
                ClearNativeAdAction action = new ClearNativeAdAction(found);
                persistence.l("SELECT migration_name FROM data_migrations").d(action);
                if (!found[0]) {
                    return;
                }
                // Collects every user id that has a mutation queue. The cursor is closed on both
                // paths, and a failure while closing after an error is attached as suppressed
                // instead of hiding the original exception.
                HashSet uids = new HashSet();
                Cursor cursor = persistence.l("SELECT DISTINCT uid FROM mutation_queues").e();
                try {
                    while (cursor.moveToNext()) {
                        uids.add(((Cursor) cursor).getString(0));
                    }
                } catch (Throwable throwable) {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable closeError) {
                            throwable.addSuppressed(closeError);
                        }
                    }
                    throw throwable;
                }
                cursor.close();
                Iterator<String> iterator = uids.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    } else {
                        // For each user, gathers the keys touched by all of that user's mutation
                        // batches, then recomputes overlays for the documents fetched for those
                        // keys.
                        String uid = iterator.next();
                        User user = new User(uid);
                        DocumentRecord document = persistence.d(user, persistence.c(user));
                        Set keys = new HashSet();
                        Iterator<MutationBatch> batches = ((f_2) document).j().iterator();
                        while (batches.hasNext()) {
                            keys.addAll(batches.next().getKeys());
                        }
                        DocumentOverlayCache cache = persistence.b(user);
                        IndexManager indexManager = persistence.c(user);
                        CategoryTitleUpdater updater = persistence.e;
                        new OverlayRecomputer(updater, document, cache, indexManager).g(updater.getAll(keys));
                    }
                }
                // The migration marker is deleted only after every user's loop iteration finishes.
                // An exception earlier leaves the row in place.
                persistence.k("DELETE FROM data_migrations WHERE migration_name = ?", Persistence.DATA_MIGRATION_BUILD_OVERLAYS);
                return;
            }
        }
    }
}
