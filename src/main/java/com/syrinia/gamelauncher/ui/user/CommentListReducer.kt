package com.syrinia.gamelauncher.ui.user

import kotlinx.collections.immutable.ImmutableList

/**
 * Only the comment page's item list is replaced; nested copies keep every other activity and page
 * field.
 */
internal object CommentListReducer : (UserProfileViewState, ImmutableList<Any>) -> UserProfileViewState {
    override fun invoke(
            state: UserProfileViewState,
            pagerItemList: ImmutableList<Any>
    ): UserProfileViewState =
            state.copy(
                    activityState = state.activityState.copy(
                            commentPageState = state.activityState.commentPageState.copy(
                                    itemList = pagerItemList
                            )
                    )
            )
}
