/*
 * Keeps the BoxScope it was created in, because the LoginHintMask extension needs that receiver;
 * invoking it calls the mask with the stored click callback, modifier and painter.
 */
package app.leaderboard.lambdas

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.syrinia.gamelauncher.ui.leaderboard.LoginHintMask

class LoginHintMaskContent(
    private val boxScope: BoxScope, private val onLoginClick: () -> Unit,
    private val modifier: Modifier,
    private val painter: Painter,
) {
    @Composable
    operator fun invoke() {
        boxScope.LoginHintMask(onLoginClick, modifier, painter)
    }

}
