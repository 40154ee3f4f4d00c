/*
 * Lazy-list item that draws an ActionButton calling onClick, unless the composer lets it skip.
 */
package com.syrinia.gamelauncher.webgame.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ButtonItem(
    private val onClick: () -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override operator fun invoke(scope: LazyItemScope,composer: Composer, `$changed`: Int) {
        // Masking with 17 keeps bits 0 and 4, and only a result of exactly 16 with a skipping
        // composer skips the item.
        if (`$changed` and 17 != 16 || !composer.skipping) {
            ActionButton(onClick, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
