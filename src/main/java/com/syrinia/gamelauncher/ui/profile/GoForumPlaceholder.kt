/*
 * Renders the empty-content state as a one-item lazy column that fills its parent, showing a chat
 * artwork and a no-content title through StatusScreen. The caller's showPublishButton flag picks
 * between two StatusScreen calls that share the same title, style, padding and artwork. Only the
 * first of them adds a publish-post action that invokes onGoToForum. Otherwise the same screen
 * appears with no action.
 */
package com.syrinia.gamelauncher.ui.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen

@Composable
fun GoForumPlaceholder(
    modifier: Modifier = Modifier,
    showPublishButton: Boolean,
    onGoToForum: () -> Unit,
) {
    // The item scope of this LazyColumn supplies fillParentMaxWidth. With a single item the 8 dp
    // spacedBy gap never appears, so only the 8 dp bottom padding takes effect.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(
            bottom = 8.dp,
        ),
    ) {
        item {
            // When true, the publish-post action text and onGoToForum are passed in as the action
            // callback.
            if (showPublishButton) {
                StatusScreen(
                    title = stringResource(id = R.string.no_content),
                    modifier = Modifier.fillParentMaxWidth(),
                    paddingVertical = .1f,
                    logoPaddingBottom = 8.dp,
                    titleStyle = OXOTheme.typography.body3.copy(color = lightGrey),
                    artwork = painterResource(id = R.drawable.ic_chat),
                    actionText = stringResource(id = R.string.publish_post),
                    actionCallback = onGoToForum,
                )
            } else {
                // This branch passes no actionText or actionCallback, so onGoToForum is never
                // wired in when showPublishButton is false.
                StatusScreen(
                    title = stringResource(id = R.string.no_content),
                    modifier = Modifier.fillParentMaxWidth(),
                    paddingVertical = .1f,
                    logoPaddingBottom = 8.dp,
                    titleStyle = OXOTheme.typography.body3.copy(color = lightGrey),
                    artwork = painterResource(id = R.drawable.ic_chat),
                )
            }
        }
    }
}
