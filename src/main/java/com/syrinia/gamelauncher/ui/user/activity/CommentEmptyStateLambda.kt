/*
 * Builds a scrollable column that shows two comment items built from fake data, one as the user's
 * own and one as another user's, followed by a no-content status screen with a button leading to
 * the forum. The two items connect their four callbacks to different handler objects.
 */
package com.syrinia.gamelauncher.ui.user.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGrey
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.forum.content.comment.PostComment
import com.syrinia.gamelauncher.ui.leaderboard.placeholders.StatusScreen

private class CommentEmptyStateLambda {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            // The first item shows the unchanged fake comment as the user's own, with isUser set
            // to true.
            CommentItem(
                comment = PostComment.fake(),
                isUser = true,
                onFavClick = FavoriteToggleHandler,
                onShareClick = ShareHandler,
                onReplyClick = ReplyHandler,
                onLikeClick = LikeHandler
            )
            Spacer(Modifier.height(10.dp))
            // The second item copies the fake comment, replaces only its content with a long
            // repeated string, and shows it as another user's comment.
            CommentItem(
                comment = PostComment.fake().copy(
                    content = "comment bala comment bala comment bala comment bala comment bala comment bala"
                ),
                isUser = false,
                onFavClick = MenuHandler,
                onShareClick = ReportHandler,
                onReplyClick = DeleteHandler,
                onLikeClick = ResumeHandleResponseLambda
            )
            // heightIn sets a 400 dp minimum height but still lets the screen grow; its text uses
            // body3 recoloured light grey.
            StatusScreen(
                text = stringResource(R.string.no_content),
                icon = painterResource(id = R.drawable.ic_chat),
                modifier = Modifier
                    .heightIn(min = 400.dp)
                    .fillMaxWidth(),
                onButtonClick = ForumNavigationHandler,
                buttonText = stringResource(R.string.go_to_forum),
                textStyle = OXOTheme.typography.body3.copy(color = lightGrey)
            )
        }
    }

    companion object {
        val commentEmptyStateInstance = CommentEmptyStateLambda()
    }
}
