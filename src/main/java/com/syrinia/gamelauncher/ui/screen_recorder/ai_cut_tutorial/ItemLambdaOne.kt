/*
 * Renders TutorialSteps as the content of a lazy-list item when invoked inside a LazyItemScope.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_tutorial

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ItemLambdaOne {
    @Composable
    operator fun LazyItemScope.invoke() {
        TutorialSteps()
    }
}
