/*
 * Function0 whose id picks the body. Id 0 starts a new background HandlerThread and returns a
 * Handler on its looper, and id 4 reads ToolbarHeight. Every other id just returns Unit.
 */
package app.recording;

import android.os.Handler;
import android.os.HandlerThread;

import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shared body for several lambdas; {@code id} selects which one runs. */
public final class RecorderHandlerSupplier implements Function0 {
    public final int id;

    public RecorderHandlerSupplier(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                HandlerThread thread = new HandlerThread("oxo_recorder");
                // The thread must be started before getLooper is called, because getLooper returns
                // null for a thread that has not started, and a Handler cannot be built on a null
                // looper.
                thread.start();
                // Each call with id 0 creates a separate thread, which keeps running until its
                // looper is quit.
                return new Handler(thread.getLooper());
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                // Reading the field forces the declaring class to initialize.
                float f = GameProfileScreenKt.ToolbarHeight;
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
