/*
 * Passes each post id to the view model so it logs that post's impression.
 */
package com.syrinia.gamelauncher.ui.forum.community

class LogPostImpressionRef(
    private val model: CommunityViewModel
) : (String) -> Unit {

    override fun invoke(postId: String) {
        return model.logPostImpression(postId)
    }

}
