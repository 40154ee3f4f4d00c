/*
 * Chooses by caseIndex among five actions, most of which take an immutable view state and return a
 * copy updated from the captured value. One branch instead launches a coroutine that reruns a
 * suspend block each time the lifecycle reaches STARTED. All casts are unchecked, so captured and
 * the argument must match the chosen case.
 */
package app.ui.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.syrinia.core_repo.ai_cut.AICutEntity
import com.syrinia.core_repo.game.GameTag
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.comment.PostCommentBottomSheetViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list.AICutListViewState
import com.syrinia.gamelauncher.ui.screen_recorder.screenshot.ScreenshotState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateUpdateLambda(
    val captured: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?) =
        when (caseIndex) {
            0 -> {
                val lifecycle = captured as Lifecycle
                val block = value as suspend CoroutineScope.() -> Unit
                lifecycle.coroutineScope.launch {
                    // repeatOnLifecycle runs block each time the lifecycle reaches STARTED and
                    // cancels it when it drops below; launching in the lifecycle's scope lets
                    // invoke return at once.
                    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
                }
                Unit
            }

            1 ->
                (value as PostCommentBottomSheetViewState).let {
                    // The count comes from the captured post, not the state's current post, so a
                    // captured commentCount of 4 yields 5 regardless of what the state held
                    // before.
                    val p = captured as GamePost
                    it.copy(
                        post =
                            p.copy(
                                postEntity =
                                    p.postEntity.copy(commentCount = p.postEntity.commentCount + 1),
                            ),
                    )
                }

            2 ->
                (value as AICutListViewState).copy(
                    entities = captured as ImmutableList<AICutEntity>,
                )

            3 ->
                (value as ScreenshotState).let { screenshotState ->
                    val selectedTag = captured as GameTag?
                    screenshotState.copy(
                        gameTags =
                            screenshotState.gameTags.map {
                                // Each tag's selected flag is recomputed; with a null selected tag
                                // the comparison is against null, so no tag with a non-null
                                // pkgName remains selected.
                                it.copy(selected = it.pkgName == selectedTag?.pkgName)
                            }.toPersistentList(),
                    )
                }

            else -> (value as UserProfileViewState).updatePostList(
                (captured as List<GamePost>).toImmutableList(),
            )
        }
}
