/*
 * Client builder for a Google Play services Api that takes no options. buildClient ignores its
 * NoOptions argument and passes the context, looper, client settings and both connection listeners
 * straight to the zzam constructor, returning the new instance.
 */
package app.auth.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth.zzam;

public final class GoogleAuthClientBuilder extends Api.AbstractClientBuilder<zzam, Api.ApiOptions.NoOptions> {
    @Override
    public final zzam buildClient(Context context, Looper looper, ClientSettings clientSettings, Api.ApiOptions.NoOptions noOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        return new zzam(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
