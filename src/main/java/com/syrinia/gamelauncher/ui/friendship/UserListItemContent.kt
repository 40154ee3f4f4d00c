/*
 * Renders the user model at a lazy-list index with UserItem, wiring the same set of action
 * callbacks into every row.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel

/**
 * Holds one callback per row action; each receives the row's model, and onTagSelect also gets a
 * nullable tag string.
 */
private class UserListItemContent(
    private val items: List<UserItemUiModel>,
    private val onClick: (UserItemUiModel) -> Unit,
    private val onFavorite: (UserItemUiModel) -> Unit,
    private val onBlock: (UserItemUiModel) -> Unit,
    private val onRemove: (UserItemUiModel) -> Unit,
    private val onPeek: (UserItemUiModel) -> Unit,
    private val onTagSelect: (UserItemUiModel, String?) -> Unit,
    private val onProfile: (UserItemUiModel) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException.
        val model = items[index]
        UserItem(
            model = model,
            onClick = onClick,
            onFavorite = onFavorite,
            onBlock = onBlock,
            onRemove = onRemove,
            onPeek = onPeek,
            onTagSelect = onTagSelect,
            onProfile = onProfile,
        )
    }
}
