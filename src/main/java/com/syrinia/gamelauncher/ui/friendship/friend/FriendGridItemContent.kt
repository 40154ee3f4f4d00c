/*
 * Draws one friend cell in a lazy grid. It looks up the user model at the requested index and
 * passes it to FriendItem, along with the trailing content, click, long-click, avatar-click and
 * remove callbacks, and the extra content held by this object. All of these are shared by every
 * cell.
 */
package com.syrinia.gamelauncher.ui.friendship.friend

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import e0.g

class FriendGridItemContent(
    private val items: List<UserItemUiModel>,
    private val trailing: @Composable (UserItemUiModel) -> Unit,
    private val onClick: ((UserItemUiModel) -> Unit)?,
    private val onLongClick: ((UserItemUiModel) -> Unit)?,
    private val onAvatarClick: ((UserItemUiModel) -> Unit)?,
    private val onRemove: ((UserItemUiModel) -> Unit)?,
    private val extra: @Composable () -> Unit,
) {
    @Composable
    fun LazyGridItemScope.Content(index: Int) {
        // The index must lie within the items list, or List.get throws. The nullable callbacks are
        // forwarded as they are, null included.
        FriendItem(
            items[index],
            g.c(this, Modifier, null, 1, null),
            trailing,
            onClick,
            onLongClick,
            onAvatarClick,
            onRemove,
            extra,
        )
    }
}
