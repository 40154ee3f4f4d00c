/*
 * Reads component 2, the blue channel in RGB color models.
 */
package platform.compat;

import android.graphics.Color;

public final class ColorBlueReader {
    public static float getBlueComponent(Color color) {
        return color.getComponent(2);
    }
}
