/*
 * Bundles six unrelated one-argument transforms chosen by kind. Each branch casts the stored
 * payload and the argument to its own types. Kinds 0, 2 and 3 return a copied state with one field
 * changed, kind 4 delegates to the profile view model, and the default branch extends a modifier
 * chain.
 */
package ui.callbacks

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.media3.ui.PlayerView
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewState
import com.syrinia.gamelauncher.ui.subscription.PremiumState
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import com.syrinia.gamelauncher.ui.user.resume.detail.NoRippleClickableLambda

class MixedStateUpdater(val payload: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { p1 as PostDetailUiState; val p: GamePost = payload as GamePost
            // Raises the comment count by one through three nested copies, so 4 becomes 5, and
            // leaves the rest of the post as it was.
            p1.copy(post = p.copy(postEntity = p.postEntity.copy(commentCount = p.postEntity.commentCount + 1L))
            )
        }
        1 -> { val player = payload as PlayerView
            p1 as Context
            player
        }
        2 -> { p1 as ProfileEditorState; val username: String = payload as String
            // Surrounding whitespace is trimmed first, so "  abc " is stored as "abc".
            p1.copy(editUsername = username.trim())
        }
        3 -> { p1 as SelveTecViewState; val ps: PremiumState = payload as PremiumState
            p1.copy(isActiveUsingApp = ps.isActive)
        }
        4 -> { p1 as SimpleReelModel; val vm = payload as UserProfileViewModel
            // Returns whatever hideReel returns for the reel's id.
            vm.hideReel(p1.reelId)
        }
        else -> { p1 as Modifier; val cb: () -> Unit = payload as () -> Unit
            // The composed modifier, whose factory wraps the stored lambda, is appended after the
            // existing chain.
            p1.then(Modifier.composed(factory = NoRippleClickableLambda(cb)))
        }
    }
}
