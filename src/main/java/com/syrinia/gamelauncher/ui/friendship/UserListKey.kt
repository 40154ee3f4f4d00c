/*
 * Gives the lazy-list key for an index by applying keyOf to the user model there.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel

private class UserListKey(
    private val keyOf: (UserItemUiModel) -> Any,
    private val items: List<UserItemUiModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(items[index])
}
