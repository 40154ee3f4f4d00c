/*
 * On each global layout pass, reads the view's root window insets and writes Opened or Closed into
 * the shared keyboard state, depending on whether the IME inset is visible.
 */
package app.compose.effects

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.syrinia.core.compose.extension.KeyboardState

class KeyboardVisibilityListener(
    private val view: View,
    private val keyboardState: MutableState<KeyboardState>,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // When the view has no root insets yet, the state is set to Opened.
        ViewCompat.getRootWindowInsets(view)
            ?.run {
                if (!isVisible(WindowInsetsCompat.Type.ime())) KeyboardState.Closed else KeyboardState.Opened
            }
            .let { keyboardState.value = it ?: KeyboardState.Opened }
    }
}
