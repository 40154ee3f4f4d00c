/*
 * Holds two static helpers. One builds an RGB ColorSpace from a name, primaries, white point and
 * transfer parameters. The other casts an object to an AutofillCallback and throws
 * ClassCastException if the object is not one.
 */
package app.system;

import android.graphics.ColorSpace;
import android.view.autofill.AutofillManager;

public final class ColorSpaceAutofillHelper {

    public static ColorSpace.Rgb createRgb(String name, float[] primaries, float[] whitePoint, ColorSpace.Rgb.TransferParameters transferParameters) {
        return new ColorSpace.Rgb(name, primaries, whitePoint, transferParameters);
    }

    public static AutofillManager.AutofillCallback asAutofillCallback(Object callback) {
        return (AutofillManager.AutofillCallback) callback;
    }
}
