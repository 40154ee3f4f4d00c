/*
 * Returns the region zone UTC, which does not equal ZoneOffset.UTC.
 */
package platform.compat;

import java.time.ZoneId;

public final class UtcZones {
    public static ZoneId utc() {
        return ZoneId.of("UTC");
    }
}
