/*
 * Builds the first day of a month; a month outside 1–12 throws DateTimeException.
 */
package platform.compat;

import java.time.LocalDate;

public final class MonthStartFactory {
    public static LocalDate createMonthStart(int year, int monthValue) {
        return LocalDate.of(year, monthValue, 1);
    }
}
