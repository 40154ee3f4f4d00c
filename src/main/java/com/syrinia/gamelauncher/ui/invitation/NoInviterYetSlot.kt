/*
 * Shows the empty state for the inviter list: a StatusScreen with the no-inviter title and the
 * inbox icon as its artwork.
 */
package com.syrinia.gamelauncher.ui.invitation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen

object NoInviterYetSlot {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {

        // fillParentMaxWidth exists only on LazyItemScope, hence entering itemScope through with;
        // it matches the lazy list's width rather than the item's.
        StatusScreen(
            modifier = with(itemScope) { Modifier.fillParentMaxWidth() },
            title = stringResource(R.string.string_no_inviter_yet),
            artwork = {
                InboxIconSlot()
            },
            logoPaddingBottom = 12.dp,
            titleStyle = OXOTheme.typography.body3.copy(
                color = lightGrey
            )
        )


    }
}
