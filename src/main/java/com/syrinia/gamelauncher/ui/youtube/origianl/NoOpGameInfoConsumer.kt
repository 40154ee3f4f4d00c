/*
 * Game-info callback that ignores its argument, as a single shared instance.
 */
package com.syrinia.gamelauncher.ui.youtube.origianl

import com.syrinia.core_repo.api.response.GameInfo

object NoOpGameInfoConsumer : (GameInfo) -> Unit {
    override fun invoke(p1: GameInfo) {
        // no op
    }
}
