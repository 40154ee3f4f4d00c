/*
 * Creates, without throwing, a DateTimeException carrying the given message.
 */
package platform.compat;

import java.time.DateTimeException;

public final class DateTimeExceptions {
    public static DateTimeException createDateTimeException(String message) {
        return new DateTimeException(message);
    }
}
