/*
 * Opens the author's profile by handing the post's userProfile uid to the user-click callback on
 * each tap.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.syrinia.core_repo.post.GamePost

class PostHeaderClick(
    private val onUserClick: (String) -> Unit,
    private val post: GamePost
) : () -> Unit {

    override fun invoke() {
        return onUserClick(
            post.userProfile.uid
        )
    }

}
