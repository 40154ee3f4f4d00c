/*
 * Builds a PackageInfoFlags value with no flag bits set for PackageManager queries.
 */
package app.launcher.callbacks;

import android.content.pm.PackageManager;

public final class PackageQueryFlags {

    public static PackageManager.PackageInfoFlags defaultFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }
}
