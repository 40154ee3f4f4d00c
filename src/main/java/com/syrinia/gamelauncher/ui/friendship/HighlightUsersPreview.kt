/*
 * Renders HighlightUsers with the fake models from UserItemUiModel.fakes(), converted to a
 * persistent list.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.friendship.repo.UserItemUiModel
import kotlinx.collections.immutable.toPersistentList

@Composable
fun HighlightUsersPreview(
) {
    HighlightUsers(
        users = UserItemUiModel
            .fakes()
            .toPersistentList()
    )
}
