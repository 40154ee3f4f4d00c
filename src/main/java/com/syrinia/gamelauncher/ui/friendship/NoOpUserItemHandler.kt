/*
 * Shared UserItemUiModel callback that discards its argument and returns Unit, for call sites that
 * need a handler but no action.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * A no-op handler for user items.
 */
object NoOpUserItemHandler : Lambda<Unit>(1), Function1<UserItemUiModel, Unit> {
    override fun invoke(it: UserItemUiModel) = Unit
}
