/*
 * Shared GameTag callback that ignores the tag it receives and returns Unit.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.core_repo.game.GameTag
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * A no-op game tag handler.
 */

object NoOpGameTagHandler : Lambda<Unit>(1), Function1<GameTag, Unit> {
    override fun invoke(it: GameTag) = Unit
}
