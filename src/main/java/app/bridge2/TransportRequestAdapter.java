/*
 * Lets one stored target serve several callbacks, and most of them are one-line forwards. The bulk
 * is apply, which performs one log upload as a gzip JSON POST. Errors while sending become 400 or
 * 500 responses, and redirects carry their Location URL. Other non-200 codes pass through, and a
 * 200 reply is parsed for the next-request wait time.
 */
package app.bridge2;

import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.MediaController;
import androidx.media3.session.MediaSession;
import androidx.media3.session.q_2;

import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import net.pubnative.lite.sdk.db.DBManager;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;

import transport.LogUploadBackend;

public final class TransportRequestAdapter implements DoubleFunction, ListenerSet.Event, Consumer, q_2.e_2, Function, OnDatabaseResetListener {
    public final Object target;

    public TransportRequestAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        MediaController controller = (MediaController) this.target;
        // getClass() makes a null controller fail before any listener is notified.
        controller.getClass();
        ((MediaController.Listener) obj).onDisconnected(controller);
    }

    @Override // com.google.android.datatransport.runtime.retries.Function
    public Object apply(Object obj) throws IOException {
        LogUploadBackend backend = (LogUploadBackend) this.target;
        LogUploadBackend.UploadRequest request = (LogUploadBackend.UploadRequest) obj;
        backend.getClass();
        Logging.i("CctTransportBackend", "Making request to: %s", request.url);
        // openConnection does not connect yet; every setting below must be applied before
        // getOutputStream starts the exchange, or HttpURLConnection rejects it.
        HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
        // Connecting may take at most 30 seconds, while the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed, so a 301, 302 or 307 reaches the status check below and is
        // returned with its Location.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
        // The body is sent gzip-compressed and a gzip reply is accepted, but the reply is only
        // unzipped later if the server marks it as gzip.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The API key header is added only when the request carries one.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Each stream is closed on failure with any close error attached as suppressed, so the
        // first error is the one rethrown and mapped below.
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                try {
                    backend.dataEncoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                } catch (Throwable encodeError) {
                    try {
                        gzipOutputStream.close();
                    } catch (Throwable closeError) {
                        encodeError.addSuppressed(closeError);
                    }
                    throw encodeError;
                }
                // Closing the gzip stream finishes the compressed data and also closes
                // outputStream beneath it.
                gzipOutputStream.close();
            } catch (Throwable writeError) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable closeError) {
                        writeError.addSuppressed(closeError);
                    }
                }
                throw writeError;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (EncodingException e) {
            // An encoding failure returns 400, a refused connection or unknown host returns 500,
            // and any other IOException while sending returns 400, each with no redirect URL and a
            // wait of 0.
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new LogUploadBackend.UploadResponse(400, null, 0L);
        } catch (ConnectException | UnknownHostException e) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new LogUploadBackend.UploadResponse(500, null, 0L);
        } catch (IOException e) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new LogUploadBackend.UploadResponse(400, null, 0L);
        }
        // From here on nothing is caught, so an IOException while reading the status or the reply
        // propagates to the caller instead of becoming a response.
        int responseCode = httpURLConnection.getResponseCode();
        Logging.i("CctTransportBackend", "Status Code: %d", Integer.valueOf(responseCode));
        Logging.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logging.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // A 307 returns code 307, the Location URL and a wait of 0; a Location that is not a valid
        // URL throws MalformedURLException.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = httpURLConnection.getHeaderField("Location");
            return new LogUploadBackend.UploadResponse(responseCode, new URL(headerField), 0L);
        }
        // Any other non-200 code, such as 404 or 503, is returned unchanged with no URL and a wait
        // of 0.
        if (responseCode != 200) {
            return new LogUploadBackend.UploadResponse(responseCode, null, 0L);
        }
        // The reply is unzipped only when Content-Encoding is gzip, and both streams are closed
        // when the block ends.
        try (InputStream inputStream = httpURLConnection.getInputStream();
             InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream) : inputStream) {
            // Only a 200 reply is parsed; its next-request wait in milliseconds becomes the
            // response's third value.
            return new LogUploadBackend.UploadResponse(responseCode, null, LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream))).getNextRequestWaitMillis());
        }
    }

    @Override
    public ListenableFuture b(androidx.media3.session.m_2 session, MediaSession.ControllerInfo controllerInfo, int sequence) {
        // The target is the item list passed to session.r with the controller info; the sequence
        // number is not used.
        ImmutableList immutableList = (ImmutableList) this.target;
        int unused = q_2.g;
        return session.r(controllerInfo, immutableList);
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double value) {
        TransferParameters parameters = (TransferParameters) this.target;
        // rcpResponse with the same five parameters as PlayerAdapter's response gives the reverse
        // mapping of that curve.
        return ColorSpaceKt.rcpResponse(value, parameters.getA(), parameters.getB(), parameters.getC(), parameters.getD(), parameters.getGamma());
    }

    @Override // net.pubnative.lite.sdk.db.OnDatabaseResetListener
    public void onDatabaseReset() {
        ((DBManager) this.target).nukeTable();
    }

    /**
     * deviceInfo is read from the state when each listener is notified.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object listener) {
        ((Player.Listener) listener).onDeviceInfoChanged(((SimpleBasePlayer.State) this.target).deviceInfo);
    }
}
