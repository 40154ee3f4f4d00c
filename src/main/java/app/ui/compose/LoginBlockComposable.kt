package app.ui.compose

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.user.view.LoginBlock

// Re-runs LoginBlock with the callback captured at its last composition.
private class LoginBlockComposable(
    private val onLoginClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The captured callback is forwarded as is, and invoke adds no behaviour of its own.
        LoginBlock(onLoginClick)
    }
}
