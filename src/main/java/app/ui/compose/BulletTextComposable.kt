package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.syrinia.gamelauncher.ui.user.view.BulletText

// Re-runs BulletText with the arguments captured at its last composition.
private class BulletTextComposable(
    private val text: String,
    private val textColor: Color,
    private val bulletColor: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This is a positional call, and textColor and bulletColor are both Color, so swapping
        // them compiles but swaps the colours.
        BulletText(
            text,
            textColor,
            bulletColor,
        )
    }
}
