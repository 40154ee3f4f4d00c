/*
 * Stand-in for AppAuth's DefaultConnectionBuilder, taking the place of the served class of that name, which opens only
 * https connections: Google's OAuth discovery (R.string.google_accounts_host) is served here by the backend stand-in
 * on this machine, over plain http. Opens a connection to any http(s) URL, without following redirects.
 */
package net.openid.appauth.connectivity;

import android.net.Uri;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DefaultConnectionBuilder implements ConnectionBuilder {
    public static final DefaultConnectionBuilder INSTANCE = new DefaultConnectionBuilder();

    private DefaultConnectionBuilder() {}

    @Override
    public HttpURLConnection openConnection(Uri uri) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        connection.setConnectTimeout(15_000);
        connection.setReadTimeout(10_000);
        connection.setInstanceFollowRedirects(false);
        return connection;
    }
}
