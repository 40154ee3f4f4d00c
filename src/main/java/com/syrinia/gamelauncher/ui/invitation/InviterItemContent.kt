/*
 * Turns an inviter list and a fixed set of callbacks into a per-index item renderer for a lazy
 * list. Invoked with an index inside a LazyItemScope, it looks up that inviter and draws an
 * InviterItem, passing every callback through unchanged.
 */
package com.syrinia.gamelauncher.ui.invitation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.ui.invitation.repo.InviterModel

class InviterItemContent(
    private val inviters: List<InviterModel>,
    private val onSelect: (InviterModel) -> Unit,
    private val onFriendToggle: (InviterModel) -> Unit,
    private val onAvatarClick: (InviterModel) -> Unit,
    private val onItemClick: (InviterModel) -> Unit,
    private val onLongClick: (InviterModel) -> Unit,
    private val onAction: (InviterModel, InviterClickAction) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within inviters; an out-of-range index throws.
        val inviter = inviters[index]
        InviterItem(
            modifier = Modifier.padding(horizontal = 20.dp),
            model = inviter,
            onSelect = onSelect,
            onFriendToggle = onFriendToggle,
            onAvatarClick = onAvatarClick,
            onAction = onAction,
            onItemClick = onItemClick,
            onLongClick = onLongClick,
        )
    }
}
