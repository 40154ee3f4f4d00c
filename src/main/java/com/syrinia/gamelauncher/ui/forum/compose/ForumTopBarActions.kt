/*
 * Builds the two trailing icon buttons of the forum top bar inside the caller's RowScope. The
 * first is a gamepad button that opens the launcher through OpenLauncherAction. A 24 dp gap
 * follows, then a bell that opens the notification center. The bell's red dot follows
 * state.hasNewNotification, which is read on each composition.
 */
package com.syrinia.gamelauncher.ui.forum.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpOffset
import com.syrinia.core.compose.extension.conditional
import com.syrinia.core.compose.ui.widget.withRedDot
import com.syrinia.gamelauncher.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ForumTopBarActions(
    private val navigator: ForumNavigator,
    private val state: ForumState
) {
    @Composable
    operator fun invoke(scope: RowScope) = with(scope) {
        // Launcher 入口按钮
        IconButton(
            modifier = Modifier.size(22.dp),
            onClick = remember(navigator) { OpenLauncherAction(navigator) },
            content = {
                GamePadIconLambda()
            }
        )

        // 占位符 - 24 宽
        Spacer(modifier = Modifier.width(24.dp))

        // remember keyed on navigator keeps one click lambda across recompositions and builds a
        // new one only when the navigator instance changes.
        IconButton(
            modifier = Modifier.size(22.dp),
            onClick = remember(navigator) { { navigator.openNotificationCenter() } },
            content = {
                // A new notification adds a red dot to the bell.
                Icon(
                    painterResource(R.drawable.ic_notification),
                    contentDescription = null,
                    modifier = Modifier.conditional(state.hasNewNotification) {
                        // The dot is 4 dp, shifted 2 dp to the right with no vertical offset.
                        withRedDot(4.dp, DpOffset(x = 2.dp, y = 0.dp))
                    },
                    tint = Color.White
                )
            }
        )
    }
}
