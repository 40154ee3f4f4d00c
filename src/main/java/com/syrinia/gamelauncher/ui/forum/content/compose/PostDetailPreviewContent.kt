/*
 * Builds a PostDetailUiState from a fake post and a single fake comment, then renders
 * PostDetailScreen with a fresh remembered list state as sample content.
 */
package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.comment.Comment
import kotlinx.collections.immutable.persistentListOf

@Composable
fun PostDetailPreviewContent() {
	PostDetailScreen(
		state = PostDetailUiState(
			post = GamePost.fake(),
			comments = persistentListOf(Comment.PostComment.fake()),
		),
		listState = rememberLazyListState()
	)
}
