/*
 * Draws a back-arrow icon in white, with no content description, using the modifier captured at
 * construction. BackButtonLambda creates one and hands it to its IconButton as the button's
 * content, so this modifier applies to the icon and not to the button.
 */
package app.profile.actions;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconLambda implements Function2 {
    /**
     * Passed unchanged to the icon on every full draw; it is the only state this lambda holds.
     */
    public final Modifier modifier;

    public BackIconLambda(Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();

        // When the low two bits of changed equal 2 and the composer reports it may skip, the
        // inputs are treated as unchanged and the whole group is skipped; otherwise the drawable
        // is loaded and drawn again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Load the back arrow icon resource
            Painter arrowPainter = PainterResources_androidKt.painterResource(com.syrinia.core.R.drawable.ic_arrow_back, composer, 0);

            // Opaque white tint
            long color = Color.Companion.getWhite_0d7_KjU();

            // Render the icon
            IconKt.Icon_ww6aTOc_3(
                    arrowPainter,           // painter
                    null,                   // contentDescription
                    modifier,               // modifier
                    color,                  // tint color
                    composer,               // composer
                    3120,                   // changed flags
                    0                       // default mask
            );
        }
        // Returned on both branches, so callers always receive Unit, whether the icon was drawn or
        // skipped.
        return Unit.INSTANCE;
    }
}
