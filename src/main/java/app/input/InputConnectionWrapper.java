/*
 * The base forwarding layer over DelegatingInputConnection, for API 24 and up. Each method reads
 * the delegate field at call time. When the delegate is null, it does nothing or returns false or
 * null.
 */
package app.input;

import android.os.Handler;
import android.view.inputmethod.InputConnection;

import androidx.annotation.RequiresApi;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RequiresApi(24)
public class InputConnectionWrapper extends DelegatingInputConnection {
    public InputConnectionWrapper(InputConnection delegate, Function1 platformImeOptions) {
        super(delegate, platformImeOptions);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        InputConnection inputConnection = this.delegate;
        // The lengths count code points, not UTF-16 units, so a surrogate pair counts as one.
        return inputConnection != null && inputConnection.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    @Override
    @Nullable
    public final Handler getHandler() {
        InputConnection inputConnection = this.delegate;
        if (inputConnection != null) {
            return inputConnection.getHandler();
        }
        return null;
    }

    @Override
    public final void closeDelegate(@NotNull InputConnection inputConnection) {
        // Closes the given connection through closeConnection, which the platform offers from API
        // 24, matching this class's minimum level.
        inputConnection.closeConnection();
    }
}
