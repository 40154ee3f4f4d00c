package app.profile.actions;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Builds the back IconButton. Its icon content is a fresh BackIconLambda wrapped by
 * rememberComposableLambda under a fixed key.
 */
public final class BackButtonLambda implements Function2 {

    public final Function0<Unit> onClick;
    public final Modifier modifier;

    /**
     * Modifier comes first here even though fields declare onClick first. The modifier reaches
     * only the icon, never the button, which receives null.
     */
    public BackButtonLambda(Modifier modifier, Function0 onClick) {
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changedFlags = ((Number) changedObj).intValue();

        // Same skip rule as the icon: low bits of 2 mean unchanged input, so skipToGroupEnd keeps
        // the previous button.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            // Skip recomposition
            composer.skipToGroupEnd();
        } else {
            // Create composable lambda for icon content
            final BackIconLambda iconContent = new BackIconLambda(modifier);

            // Use rememberComposableLambda for composable lambda
            Function2<Composer, Integer, Unit> composableLambda = (Function2<Composer, Integer, Unit>) ComposableLambdaKt.rememberComposableLambda(
                    -1438251866, true, iconContent, composer, 54);

            // Draw the icon button
            IconButtonKt.IconButton(
                    onClick,               // Click action
                    null,                  // Modifier (default)
                    false,                 // Enabled (default)
                    null,                  // Interaction source (default)
                    composableLambda,      // Composable content lambda
                    composer,              // Composer
                    24576,                 // Changed flags
                    14                     // Default mask
            );
        }

        // Return Unit INSTANCE to satisfy Function2 signature
        return Unit.INSTANCE;
    }
}
