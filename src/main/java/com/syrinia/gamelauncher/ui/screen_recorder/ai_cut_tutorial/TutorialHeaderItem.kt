/*
 * Holds a click callback and passes it to TutorialHeader when invoked inside a LazyItemScope.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_tutorial

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class TutorialHeaderItem(val onClick: () -> Unit) {
    @Composable
    operator fun LazyItemScope.invoke() {
        TutorialHeader(onClick)
    }
}
