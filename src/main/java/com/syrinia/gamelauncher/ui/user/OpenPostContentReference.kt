/*
 * Adapts a navigator into a String function that opens post content, passing its argument as the
 * post id.
 */
package com.syrinia.gamelauncher.ui.user

class OpenPostContentReference(private val navigator: ProfileScreenNavigator) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        this.navigator.openPostContent(postId = p1)
    }
}
