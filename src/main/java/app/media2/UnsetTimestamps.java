/*
 * Returns the same unset-time constant, Long.MIN_VALUE plus one, for any iterator.
 */
package app.media2;

import androidx.media3.common.util.TimestampIterator;

public final class UnsetTimestamps  {
    public static long getUnsetTimestamp(final TimestampIterator iterator) {
        // C.TIME_UNSET
        return -9223372036854775807L;
    }
}
