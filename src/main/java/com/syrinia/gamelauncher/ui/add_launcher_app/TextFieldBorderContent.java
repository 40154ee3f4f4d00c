/*
 * Compose lambda that draws a text field's border box with pill-shaped corners from a held
 * interaction source and color set. Each call either skips the group or draws the border through
 * TextFieldDefaults.
 */
package com.syrinia.gamelauncher.ui.add_launcher_app;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldBorderContent implements Function2 {
    public final MutableInteractionSource interactionSource;
    public final TextFieldColors colors;

    public TextFieldBorderContent(MutableInteractionSource interactionSource, TextFieldColors colors) {
        this.interactionSource = interactionSource;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Same skip rule as other content lambdas: flags whose low two bits equal 2, with skipping
        // allowed, leave the last output in place.
        if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextFieldDefaults defaults = TextFieldDefaults.INSTANCE;
            MutableInteractionSource source = this.interactionSource;
            TextFieldColors fieldColors = colors;
            // 50 is a percentage of the smaller side, so the corners form a full pill shape.
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(50);
            // One value is used for both focused and unfocused thickness, so the border stays 1 dp
            // wide in either state.
            float width = 1;
            // The first two arguments are enabled and isError, so the border always uses the
            // enabled, non-error colors.
            defaults.BorderBox_nbWgWpA(true, false, source, fieldColors, shape, Dp.constructor_impl(width),
                    Dp.constructor_impl(width), composer, 14352822, 0);
        }
        return Unit.INSTANCE;
    }
}
