/*
 * Renders TutorialTitle as the content of a lazy-list entry when invoked inside a LazyItemScope.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_tutorial

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object StickyHeaderLambda {
    @Composable
    operator fun LazyItemScope.invoke() {
        TutorialTitle()
    }
}
