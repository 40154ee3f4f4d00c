/*
 * Adapts an OkHttp asynchronous callback to a Guava SettableFuture. A transport failure completes
 * the future with an exception, and any received response, whatever its status code, completes it
 * normally.
 */
package app.network;

import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class FutureResponseCallback implements Callback {
    public final SettableFuture future;

    public FutureResponseCallback(SettableFuture future) {
        this.future = future;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        future.setException(e);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        future.set(response);
    }
}
