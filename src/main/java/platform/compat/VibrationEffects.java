/*
 * Creates a 40 ms one-shot vibration at the device default amplitude.
 */
package platform.compat;

import android.os.VibrationEffect;

public final class VibrationEffects {
    public static VibrationEffect createShortVibration() {
        return VibrationEffect.createOneShot(40L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
