/*
 * Adapts navigator.openGameProfile to a two-String function, passing both strings through
 * unchanged and in order.
 */
package app.launcher.callbacks

import com.syrinia.gamelauncher.ui.launcher.compose.LauncherNavigator

class OpenGameProfileAction(
    private val navigator: LauncherNavigator,
) : (String, String) -> Unit {

    override fun invoke(first: String, second: String) {
        navigator.openGameProfile(
            first,
            second,
        )
    }
}
