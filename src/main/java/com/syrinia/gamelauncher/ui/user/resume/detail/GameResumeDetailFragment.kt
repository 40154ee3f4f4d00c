/*
 * Hosts the game resume detail screen as Compose content inside a fragment. launch builds the
 * fragment with the resume, user id and editable flag in its arguments and hands it to slideIn.
 * onAttach then takes the host context as MainViewCallback, and onCreateView renders
 * GameResumeDetailRoute under OXOTheme with a navigator bound to this fragment.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.slideIn
import com.syrinia.gamelauncher.ui.main.MainViewCallback
import com.syrinia.gamelauncher.ui.user.resume.GameResumeUiModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GameResumeDetailFragment : Hilt_GameResumeDetailFragment() {
    lateinit var viewCallback: MainViewCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context does not implement
        // MainViewCallback, so only such hosts may attach this fragment.
        viewCallback = context as MainViewCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition until the view tree's lifecycle is destroyed, so it lives and
            // dies with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OXOTheme {
                    GameResumeDetailRoute(GameResumeDetailNavigatorImpl(this@GameResumeDetailFragment))
                }
            }
        }
    }

    companion object {
        fun launch(
            fm: FragmentManager,
            containerId: Int,
            gameResume: GameResumeUiModel,
            userId: String,
            editable: Boolean = false,
        ) {
            fm.slideIn(
                GameResumeDetailFragment().apply {
                    arguments = bundleOf(
                        "ARG_GAME_RESUME" to gameResume,
                        "ARG_USER_ID" to userId,
                        "ARG_EDITABLE" to editable,
                    )
                },
                containerId
            )
        }
    }

}
