/*
 * Reads component 0, the red channel in RGB color models.
 */
package platform.compat;

import android.graphics.Color;

public final class ColorRedReader {
    public static float getRedComponent(Color color) {
        return color.getComponent(0);
    }
}
