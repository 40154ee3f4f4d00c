package com.syrinia.gamelauncher.ui.user.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.user.view.GameProfile

/**
 * Callable as GameProfileItem() only inside a lazy list item scope.
 */
object GameProfileItem {
    @Composable
    operator fun LazyItemScope.invoke() {
      GameProfile()
    }
}
