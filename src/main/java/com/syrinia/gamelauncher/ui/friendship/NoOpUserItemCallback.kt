/*
 * Shared UserItemUiModel callback that ignores the model it is given and returns Unit, causing no
 * side effects.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * A callback that does nothing.
 */
object NoOpUserItemCallback : Lambda<Unit>(1), Function1<UserItemUiModel, Unit> {
    override fun invoke(it: UserItemUiModel) = Unit
}
