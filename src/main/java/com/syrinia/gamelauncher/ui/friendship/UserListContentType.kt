/*
 * Maps a lazy-list index to a content type by applying contentTypeOf to that user model.
 */
package com.syrinia.gamelauncher.ui.friendship

import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel

private class UserListContentType(
    private val contentTypeOf: (UserItemUiModel) -> Any?,
    private val items: List<UserItemUiModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentTypeOf(items[index])
}
