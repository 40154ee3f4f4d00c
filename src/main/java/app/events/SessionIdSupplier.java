/*
 * Each get fills 12 fresh random bytes from DefaultPlaybackSessionManager.i and Base64-encodes
 * them with flag value 10. Because 12 is a multiple of 3, the data part is always 16 characters.
 */
package app.events;

import android.util.Base64;

import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

import com.google.common.base.Supplier;

public final class SessionIdSupplier implements Supplier {
    
    public SessionIdSupplier() {
    }
    
    @Override
    public Object get() {
        byte[] randomBytes = new byte[12];
        DefaultPlaybackSessionManager.i.nextBytes(randomBytes);
        return Base64.encodeToString(randomBytes, 10);
    }
}
