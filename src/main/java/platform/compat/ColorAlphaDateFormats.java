/*
 * Reads a color's alpha and looks up a localized date pattern; the two are unrelated.
 */
package platform.compat;

import android.graphics.Color;

import java.time.chrono.Chronology;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.Locale;

public final class ColorAlphaDateFormats {
    public static float getAlphaComponent(Color color) {
        // Index 3 is alpha in three-component models such as RGB.
        return color.getComponent(3);
    }

    public static String getLocalizedDateTimePattern(
            FormatStyle dateStyle,
            Chronology chronology,
            Locale locale) {
        // A null time style gives a date-only pattern, so dateStyle must not be null.
        return DateTimeFormatterBuilder.getLocalizedDateTimePattern(
                dateStyle,
                null,
                chronology,
                locale);
    }
}
