/*
 * Extends the content-capable wrapper with handwriting gesture forwarding for API 34 and up. Each
 * gesture is passed to the delegate connection when one is present.
 */
package app.input;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.PreviewableHandwritingGesture;

import androidx.annotation.RequiresApi;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RequiresApi(34)
public final class HandwritingInputConnectionWrapper extends ContentInputConnectionWrapper {
    public HandwritingInputConnectionWrapper(InputConnection inputConnection, Function1 function1) {
        super(inputConnection, function1);
    }

    @Override
    public final void performHandwritingGesture(@NotNull HandwritingGesture gesture, @Nullable Executor executor, @Nullable IntConsumer consumer) {
        InputConnection inputConnection = this.delegate;
        // With no delegate the gesture is dropped, and the consumer, if given, is never called.
        if (inputConnection != null) {
            inputConnection.performHandwritingGesture(gesture, executor, consumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(@NotNull PreviewableHandwritingGesture gesture, @Nullable CancellationSignal cancellationSignal) {
        InputConnection inputConnection = this.delegate;
        // Preview reports false when there is no delegate, so the gesture counts as not previewed.
        return inputConnection != null && inputConnection.previewHandwritingGesture(gesture, cancellationSignal);
    }
}
