/*
 * Singleton that accepts a GameInfo, ignores it and returns Unit without side effects.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.syrinia.core_repo.api.response.GameInfo

internal object EmptyGameInfoCallback : Function1<GameInfo, Unit> {
    override fun invoke(p1: GameInfo) = Unit
}
