package com.syrinia.gamelauncher.ui.forum.compose

import app.recording.DispatchFunction0
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ForumTopBarActions(
    private val navigator: ForumNavigator,
    private val state: ForumState
) {
    /**
     * Runs inside the caller's RowScope, so the order here is the left-to-right order in the bar.
     */
    @Composable
    operator fun invoke(scope: RowScope) = with(scope) {
        // Launcher 入口按钮
        IconButton(
            modifier = Modifier.size(22.dp),
            onClick = remember(navigator) { OpenLauncherAction(navigator) },
            content = {
                ComposableSingletonsForumScreen.lambda1()
            }
        )

        // 占位符 - 24 宽
        Spacer(modifier = Modifier.width(24.dp))

        // Both click handlers are remembered keyed on navigator, so recomposition reuses the same
        // instance and a new one is built only when navigator changes.
        IconButton(
            modifier = Modifier.size(22.dp),
            onClick = remember(navigator) { DispatchFunction0(navigator, 1) },
            content = {
                NotificationIconComposable(state)
            }
        )
    }
}
