/*
 * Click action bound to one UserItemUiModel: invoking it passes that model's userId to
 * onUserClick, reading the id at the moment of the click.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * A click action for a [UserItem].
 */
class UserItemClickAction(
    private val onUserClick: (String) -> Unit,
    private val model: UserItemUiModel
): Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onUserClick(model.userId)
    }
}
