/*
 * Packs five unrelated one-argument callbacks into one class, where caseIndex picks the branch and
 * each branch casts capturedValue and the argument to the types it expects. Two branches return an
 * edited copy of a state object, one writes upload progress, one ties player release to disposal,
 * and the last returns the captured view.
 */
package app.ui.callbacks8

import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer
import com.syrinia.core_repo.api.response.SubscriptionStateInfo
import com.syrinia.gamelauncher.ui.profile.editor.ProfileEditorState
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploadState
import com.syrinia.gamelauncher.ui.reels.publish.ReelUploaderImpl
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class EditorCallbackLambda(
    val capturedValue: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * A caseIndex that does not match the captured types fails with ClassCastException here, not
     * when the object is built.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val exoPlayer = capturedValue as ExoPlayer
            val scope = p1 as DisposableEffectScope
            // Returns the DisposableEffectResult, so release runs when the effect leaves
            // composition.
            scope.onDispose {
                exoPlayer.release()
            }
        }
        1 -> {
            val bio = capturedValue as String
            val state = p1 as ProfileEditorState
            state.copy(bio = bio)
        }
        2 -> {
            val uploader = capturedValue as ReelUploaderImpl
            val progress = p1 as Double
            // Progress is narrowed to Float, e.g. 0.5 becomes 0.5f.
            uploader.uploadState.value = ReelUploadState.Uploading(progress.toFloat())
            Unit
        }
        3 -> {
            val info = capturedValue as SubscriptionStateInfo
            val viewState = p1 as SelveTecViewState
            viewState.copy(subscriptionStateInfo = info)
        }
        else -> {
            val player = capturedValue as YouTubePlayerView
            val context = p1 as Context
            player
        }
    }
}
