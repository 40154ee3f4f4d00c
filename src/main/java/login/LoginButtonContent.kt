/*
 * Holds a login button's name, icon, color and click action so that calling the object inside a
 * composable emits that button.
 */
package login

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.syrinia.gamelauncher.ui.login.compose.LoginButton

private class LoginButtonContent(val name: String, val icon: Painter, val color: Color,
    val onClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        LoginButton(name = name, icon = icon, color = color, onClick = onClick)
    }
}
