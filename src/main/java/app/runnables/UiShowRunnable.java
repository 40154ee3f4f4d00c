/*
 * Runs one of five actions chosen by kind on target: showing a progress bar, signalling onEnded to
 * a video frame processor listener, reporting onError to a fetched-app-settings callback, deleting
 * every field index through a LocalStore, or, for any other kind, passing target to d_2.B. Each
 * case casts target to its own type, so kind and target must match.
 */
package app.runnables;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.media3.common.VideoFrameProcessor;

import com.facebook.internal.FetchedAppSettingsManager;
import com.google.firebase.firestore.local.LocalStore;

public final class UiShowRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiShowRunnable(Object target, int kind) {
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
                // c is cleared first. If d is set, the bar stays as it is; otherwise the current
                // time is stored in a and visibility becomes 0 (View.VISIBLE).
                bar.c = false;
                if (bar.d) {
                    return;
                }
                bar.a = System.currentTimeMillis();
                bar.setVisibility(0);
                return;
            }
            case 1: {
                ((VideoFrameProcessor.Listener) target).onEnded();
                return;
            }
            case 2: {
                FetchedAppSettingsManager.FetchedAppSettingsCallback callback = (FetchedAppSettingsManager.FetchedAppSettingsCallback) target;
                FetchedAppSettingsManager manager = FetchedAppSettingsManager.INSTANCE;
                callback.onError();
                return;
            }
            case 3: {
                ((LocalStore) target).b.deleteAllFieldIndexes();
                return;
            }
            default: {
                com.inmobi.ads.controllers.d_2.B((com.inmobi.ads.controllers.d_2) target);
                return;
            }
        }
    }
}
