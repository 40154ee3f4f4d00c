/*
 * A restartable composable body shared by two login UIs. Kind 0 shows LoginPrompt and any other
 * kind shows GoogleLoginButton, each given the same callback. Incoming flags are ignored in favor
 * of the captured changedBits with bit 0 set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.chat.chat_entry.LoginPrompt
import com.syrinia.gamelauncher.ui.login.compose.GoogleLoginButton

class LoginButtonComposable(
    val changedBits: Int,
    val kind: Int,
    val callback: () -> Unit,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        when (kind) {
            0 -> LoginPrompt(callback, composer, updateChangedFlags(changedBits or 0x1))
            else -> GoogleLoginButton(callback, composer, updateChangedFlags(changedBits or 0x1))
        }
    }
}
