/*
 * Replaces the post list inside one of two state types, chosen by kind, after converting the
 * untyped posts to an immutable list.
 */
package app.ui.screenrecorder

import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.model.record.ScreenshotItem
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.collections.immutable.toImmutableList

// Shared state updater; kind selects which state receives the list.
class UserPostListMapper(
    val posts: List<Any>,
    val kind: Int
) : (Any) -> Any {
    override fun invoke(state: Any): Any {
        return when (kind) {
            // Each element is cast while mapping, so a wrong element throws ClassCastException
            // before any copy is made. Any kind other than 0 takes the profile branch.
            0 -> (state as ScreenshotState)
                .copy(photoList = posts.map { it as ScreenshotItem }.toImmutableList())
            else -> (state as UserProfileViewState)
                .updatePostList(posts.map { it as GamePost }.toImmutableList())
        }
    }
}
