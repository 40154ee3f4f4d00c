/*
 * Wraps copying a fixed string to the clipboard as a no-argument function object, so it can be
 * passed wherever a () -> Unit callback is expected.
 */
package app.profile.actions

import android.content.Context
import com.syrinia.core.compose.extension.copyTextToClipboard
import com.syrinia.gamelauncher.ui.user.LocalUserActionNavigator

internal class CopyTextAction(
    val context: Context,
    val url: String,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // Mode 0 and every other value end in the same clipboard copy of url.
        when (mode) {
            0 -> {
                LocalUserActionNavigator
                context.copyTextToClipboard(url)
            }
            else -> context.copyTextToClipboard(url)
        }
    }
}
