/*
 * Maps a float to a float: when scale is exactly 1.0, positive inputs become 0.0, and all other
 * inputs come back unchanged.
 */
package app.profile.actions;

import kotlin.jvm.functions.Function1;

public final class FloatClampLambda implements Function1 {
    public final float scale;

    public FloatClampLambda(float scale) {
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        // With scale 1.0, an input of 0.4 returns 0.0 and -0.4 returns -0.4; with scale 0.5, 0.4
        // returns 0.4.
        float floatValue = (Float) obj;

        // When scale is 1.0, any positive value is reset to 0
        if (scale == 1.0f && floatValue > 0.0f) {
            return 0.0f;
        }
        return floatValue;
    }
}
