/*
 * Adds rich-content commit support to the input connection wrapper chain for API 25 and up,
 * forwarding each commit to the delegate connection.
 */
package app.input;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.RequiresApi;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RequiresApi(25)
public class ContentInputConnectionWrapper extends InputConnectionWrapper {
    public ContentInputConnectionWrapper(InputConnection inputConnection, Function1 function1) {
        super(inputConnection, function1);
    }

    @Override
    public final boolean commitContent(@NotNull InputContentInfo inputContentInfo, int i, @Nullable Bundle bundle) {
        InputConnection inputConnection = this.delegate;
        // With no delegate the commit reports false instead of throwing, the same way the other
        // forwarding methods treat a missing delegate.
        return inputConnection != null && inputConnection.commitContent(inputContentInfo, i, bundle);
    }
}
