/*
 * Shows the video player screen as Compose UI inside a fragment. launch creates the fragment, puts
 * the title, URL and flags into its arguments bundle, and passes it to slideIn for the given
 * container. When the fragment attaches, it stores the host as MainViewCallback. The content wraps
 * VideoPlayerRoute in OXOTheme and gives it a navigator bound to this fragment, which later reads
 * that callback.
 */
package com.syrinia.gamelauncher.ui.player

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.slideIn
import com.syrinia.gamelauncher.ui.main.MainViewCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoPlayerFragment : Hilt_VideoPlayerFragment() {

    @JvmField
    var mainViewCallback: MainViewCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Stays null if the host activity does not implement MainViewCallback, and then the
        // navigator's forum switch is skipped.
        mainViewCallback = context as? MainViewCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which ties it
            // to the fragment's view rather than to the fragment itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                OXOTheme {
                    VideoPlayerRoute(
                        navigator = remember {
                            // remember keeps one navigator instance across recompositions instead
                            // of building a new one each time.
                            VideoPlayerNavigatorImpl(this@VideoPlayerFragment)
                        }
                    )
                }
            }
        }
    }

    companion object {
        fun launch(
            fm: FragmentManager,
            @IdRes containerId: Int,
            fileName: String,
            uri: String,
            isAiCut: Boolean = false,
            gameId: String? = null,
            aiCutEntityId: Long? = null,
            actionable: Boolean = true,
            fromCompletedHighlight: Boolean = false,
            fromRecordingList: Boolean = false
        ) {
            VideoPlayerFragment().apply {
                // gameId and aiCutEntityId are stored as null when the caller does not pass them.
                arguments = bundleOf(
                    "PARAMS_VIDEO_TITLE" to fileName,
                    "PARAMS_VIDEO_URL" to uri,
                    "PARAMS_ACTIONABLE" to actionable,
                    "PARAMS_IS_AI_CUT" to isAiCut,
                    "PARAMS_GAME_ID" to gameId,
                    "PARAMS_AI_CUT_ENTITY_ID" to aiCutEntityId,
                    "PARAMS_IS_FROM_COMPLETED_HIGHLIGHT" to fromCompletedHighlight,
                    "PARAMS_FROM_RECORDING_LIST" to fromRecordingList
                )
            }.let {
                fm.slideIn(
                    it,
                    containerId
                )
            }
        }
    }
}
