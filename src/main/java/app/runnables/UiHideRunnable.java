/*
 * Runs one of three actions chosen by kind on target: hiding a progress bar, calling b() on a
 * media router object, or, for any other kind, passing target to la_2.b.
 */
package app.runnables;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.mediarouter.media.MediaRouter;

import com.inmobi.media.la_2;

public final class UiHideRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiHideRunnable(Object target, int kind) {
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
                // Clears b and resets a to -1, then sets visibility 8 (View.GONE).
                bar.b = false;
                bar.a = -1L;
                bar.setVisibility(8);
                return;
            }
            case 1: {
                ((MediaRouter.c_2) target).b();
                return;
            }
            default: {
                la_2.b((la_2) target);
                return;
            }
        }
    }
}
