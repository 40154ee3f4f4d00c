/*
 * Handles a click on a list item passed as the argument. Kind 0 treats the item as a post: it logs
 * the click on the view model, then navigates to the post's detail. Any other kind treats it as a
 * game resume and opens it through a three-argument callback stored in the navigator slot.
 */
package app.ui.lambdas5

import com.syrinia.core.bus.Analytics
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.community.CommunityNavigator
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewModel
import com.syrinia.gamelauncher.ui.user.resume.GameResumeListState
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel

class ResumeClickHandler(
    private val kind: Int,
    private val model: Any?,
    private val navigator: Any?
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val viewModel = model as CommunityViewModel
                // Inside its own initializer this local cannot refer to itself yet, so the right
                // side reads the navigator property.
                val navigator = navigator as CommunityNavigator
                val post = value as GamePost
                viewModel.logPostClick(post.postEntity.id)
                navigator.navigateToPostDetail(post)
            }

            else -> {
                val state = model as GameResumeListState
                val onOpenGameResume = navigator as Function3<GameResumeUiModel, String, Boolean, Unit>
                val resume = value as GameResumeUiModel
                val uid = state.userProfile?.uid
                // Without a uid in the state's profile the click does nothing at all, not even the
                // analytics event. With a uid, the event is logged before the callback receives
                // the resume, the uid and the fromEditable flag.
                if (uid != null) {
                    Analytics.logOpenGameResumeCard(resume.gameResume.gameId)
                    onOpenGameResume.invoke(resume, uid, state.fromEditable)
                }
            }
        }
    }
}
