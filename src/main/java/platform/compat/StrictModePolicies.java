/*
 * Adds unbuffered I/O detection to a StrictMode thread policy builder the caller owns.
 */
package platform.compat;

import android.os.StrictMode;

public final class StrictModePolicies {
    public static void applyUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
