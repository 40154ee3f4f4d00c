/*
 * Index-based key lookup for user rows: each call reads items[index], possibly null, and hands it
 * to keySelector, whose result must be non-null.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Key selector for [UserItem] list items.
 */
class UserListItemKeySelector(
    private val keySelector: Function1<UserItemUiModel?, Any>,
    private val items: List<UserItemUiModel?>
) : Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return keySelector(items[index])
    }
}
