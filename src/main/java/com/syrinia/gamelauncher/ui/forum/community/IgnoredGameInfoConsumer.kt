/*
 * Stateless GameInfo callback that accepts each value and does nothing with it.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.syrinia.core_repo.api.response.GameInfo

private object IgnoredGameInfoConsumer : (GameInfo) -> Unit {
    override fun invoke(gameInfo: GameInfo) = Unit
}
