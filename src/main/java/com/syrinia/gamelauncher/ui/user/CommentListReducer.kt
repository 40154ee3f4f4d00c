/*
 * Builds a new view state in which only the comment page's item list is replaced.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.gamelauncher.ui.forum.comment.Comment.PostComment
import kotlinx.collections.immutable.ImmutableList

internal object CommentListReducer : (UserProfileViewState, ImmutableList<PostComment>) -> UserProfileViewState {
    /**
     * Nested copies are needed because the list sits two levels deep; the given list replaces the
     * old one rather than being appended, and all other state is kept.
     */
    override fun invoke(
            state: UserProfileViewState,
            pagerItemList: ImmutableList<PostComment>
    ): UserProfileViewState =
            state.copy(
                    activityState = state.activityState.copy(
                            commentPageState = state.activityState.commentPageState.copy(
                                    itemList = pagerItemList
                            )
                    )
            )
}
