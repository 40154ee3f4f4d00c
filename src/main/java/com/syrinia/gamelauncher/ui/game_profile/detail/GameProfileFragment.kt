/*
 * Hosts the game profile Compose screen inside a ComposeView, injects the user session, and keeps
 * the host's MainViewCallback, both of which GameProfileComposeContent reads while navigating. The
 * companion launch helper stores game id, name and platform in the arguments bundle and slides the
 * new fragment into the given container.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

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
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.main.MainViewCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GameProfileFragment : Hilt_GameProfileFragment() {

    @Inject
    lateinit var userSession: UserSession

    var viewCallback: MainViewCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that is not a MainViewCallback leaves this null instead of
        // throwing.
        viewCallback = context as? MainViewCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val composeView = ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle, which is the fragment's
            // view lifecycle, is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                OXOTheme {
                    // Inside apply, this is the ComposeView, which the navigator uses for its
                    // position.
                    GameProfileRoute(
                        navigator = GameProfileComposeContent(
                            fragment = this@GameProfileFragment,
                            composeView = this
                        )
                    )
                }
            }
        }

        return composeView
    }

    companion object {
        fun launch(
            fm: FragmentManager,
            containerId: Int,
            gameId: String,
            gameName: String = "",
            platform: String? = "android"
        ) {
            val f = GameProfileFragment().apply {
                // All three values go into the bundle as given, so a null platform is stored as
                // null.
                arguments = bundleOf("KEY_GAME_ID" to gameId, "KEY_GAME_NAME" to gameName, "KEY_PLATFORM" to platform)
            }
            fm.slideIn(f, containerId)
        }
    }
}
