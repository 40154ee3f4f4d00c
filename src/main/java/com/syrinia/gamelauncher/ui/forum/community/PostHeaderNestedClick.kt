/*
 * Binds a post to a user-click callback, so invoking it reports the uid of the post author's
 * profile.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.syrinia.core_repo.post.GamePost

private class PostHeaderNestedClick(
    private val onUserClick: (String) -> Unit,
    private val post: GamePost,
) : () -> Unit {
    override fun invoke() {
        onUserClick(post.userProfile.uid)
    }
}
