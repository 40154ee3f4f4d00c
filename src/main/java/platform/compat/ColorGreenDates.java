/*
 * Reads component 1, green in RGB models, and moves a date to day 1 keeping its time and zone.
 */
package platform.compat;

import android.graphics.Color;

import java.time.ZonedDateTime;

public final class ColorGreenDates {
    public static float getGreenComponent(Color color) {
        return color.getComponent(1);
    }

    public static ZonedDateTime withFirstDayOfMonth(ZonedDateTime dateTime) {
        return dateTime.withDayOfMonth(1);
    }
}
