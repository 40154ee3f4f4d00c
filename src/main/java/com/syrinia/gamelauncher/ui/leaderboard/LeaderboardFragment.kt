/*
 * Hosts the leaderboard as a Compose screen inside a fragment. The companion functions create the
 * fragment, optionally set an initial game and a last-week flag as arguments, and slide it into a
 * container. A separate function puts the same keys on an Intent for MainActivity instead. On
 * attach the fragment takes its host as a MainViewCallback. Its view gives the screen a navigator
 * bound to this fragment and the activity's back dispatcher.
 */
package com.syrinia.gamelauncher.ui.leaderboard

import com.syrinia.core.compose.theme.OXOTheme
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.syrinia.core.compose.ui.LocalBackPressedDispatcher
import com.syrinia.core.extension.slideIn
import com.syrinia.gamelauncher.ui.main.MainActivity
import com.syrinia.gamelauncher.ui.main.MainViewCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LeaderboardFragment : Hilt_LeaderboardFragment() {

    /**
     * Set in onAttach; stays null when the host context does not implement MainViewCallback.
     */
    var viewCallback: MainViewCallback? = null

    companion object {
        fun launch(fm: FragmentManager, containerId: Int) {
            val fragment = LeaderboardFragment()
            fm.slideIn(fragment, containerId)
        }

        fun launchForGame(fm: FragmentManager, containerId: Int, gameId: String) {
            val fragment = LeaderboardFragment()
            // The argument keys are plain string literals repeated in each launcher and in the
            // Intent extras, so whatever reads them must use the same spelling.
            fragment.arguments = bundleOf(
                "KEY_INITIAL_GAME" to gameId
            )
            fm.slideIn(fragment, containerId)
        }

        fun launchForLastWeekGame(fm: FragmentManager, containerId: Int, gameId: String) {
            val fragment = LeaderboardFragment()
            fragment.arguments = bundleOf(
                "KEY_INITIAL_GAME" to gameId,
                "KEY_INITIAL_TO_LAST_WEEK" to true
            )
            fm.slideIn(fragment, containerId)
        }

        /**
         * Unlike the launch functions this adds no fragment; it only builds an Intent for
         * MainActivity carrying the same two keys as extras.
         */
        fun intentForLastWeekGame(context: Context, gameId: String): Intent {
            return Intent(context, MainActivity::class.java).apply {
                putExtra("KEY_INITIAL_GAME", gameId)
                putExtra("KEY_INITIAL_TO_LAST_WEEK", true)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewCallback = context as? MainViewCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed, so a
            // recreated view starts a fresh composition rather than one tied to the old view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CompositionLocalProvider(
                    LocalBackPressedDispatcher provides requireActivity().onBackPressedDispatcher
                ) {
                    // The navigator is built from this fragment, so each navigation it performs
                    // goes through this fragment's parent manager.
                    OXOTheme { LeaderboardScreen(LeaderboardNavigatorImpl(this@LeaderboardFragment)) }
                }
            }
        }
    }
}
