/*
 * Recompose callback that redraws LoginHintMask inside the captured BoxScope with the captured
 * login callback. It ORs 1 into the stored flags and ignores the changed argument passed to
 * invoke.
 */
package app.ui.lambdas5

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.forum.community.LoginHintMask

/**
 * Recompose callback for the login hint mask.
 */
class LoginHintMaskContent(
    val scope: BoxScope,
    val onLoginClick: () -> Unit,
    val changedFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        this.scope.LoginHintMask(this.onLoginClick, composer, updateChangedFlags(this.changedFlags or 1))
    }
}
