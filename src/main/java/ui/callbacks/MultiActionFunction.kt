/*
 * Groups twelve one-argument functions chosen by kind. Kinds 1, 4, 8 and 9 each return a copy of a
 * state object with one field reset. Kind 7 sets the graphics layer alpha in place, and the
 * remaining kinds cast the argument and return Unit.
 */
package ui.callbacks

import androidx.compose.ui.graphics.GraphicsLayerScope
import com.syrinia.gamelauncher.ui.forum.content.compose.PostDetailUiState
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorState
import com.syrinia.gamelauncher.ui.reels.ReelModel
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewState
import com.syrinia.gamelauncher.ui.screen_recorder.external.ExternalVideoViewState
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo
import com.facebook.CallbackManager

class MultiActionFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { p1 as String; Unit }
        // Clearing replyingComment means the state no longer targets a comment for a reply.
        1 -> (p1 as PostDetailUiState).let { it.copy(replyingComment = null) }
        2 -> { p1 as FriendshipType; Unit }
        3 -> { p1 as CallbackManager.ActivityResultParameters; Unit }
        4 -> (p1 as ProfileEditorState).let { it.copy(notifyFocusUsername = false) }
        5 -> { p1 as ReelModel; Unit }
        6 -> { p1 as ReelModel; Unit }
        // An alpha of 0.9 draws the layer at ninety percent opacity.
        7 -> { p1 as GraphicsLayerScope; p1.alpha = 0.9f; Unit }
        8 -> (p1 as SelveTecViewState).let { it.copy(isLoading = true) }
        9 -> (p1 as ExternalVideoViewState).let { it.copy(isFullScreen = false) }
        10 -> { p1 as String; Unit }
        else -> { p1 as YTVideo; Unit }
    }
}
