package com.syrinia.gamelauncher.ui.user.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.user.view.GameAchievement

/**
 * Callable as GameAchievementItem() only inside a lazy list item scope.
 */
object GameAchievementItem {
    @Composable
    operator fun LazyItemScope.invoke() {
        GameAchievement()
    }
}
