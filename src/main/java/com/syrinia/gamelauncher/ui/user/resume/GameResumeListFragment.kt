/*
 * Hosts the game resume list screen in a ComposeView wrapped in the app theme. The route receives
 * a navigator that opens the detail fragment in the shared fragment container or pops the parent
 * back stack. Callers start the screen through launch, which stores the user id and edit flag as
 * arguments and slides the fragment in.
 */
package com.syrinia.gamelauncher.ui.user.resume

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.slideIn
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GameResumeListFragment : Hilt_GameResumeListFragment() {

    @Inject lateinit var userSession: UserSession

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed even if the fragment instance survives.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                OXOTheme {
                    // remember keeps one navigator object across recompositions, so the route
                    // always receives the same instance.
                    val navigatorImpl = remember {
                        object : GameResumeListNavigator {

                            override fun openGameResume(gameResume: GameResumeUiModel, userId : String, editable : Boolean) {
                                // The detail goes through the parent manager into
                                // R.id.fragment_container, so it replaces this screen's container
                                // instead of nesting inside this fragment.
                                GameResumeDetailFragment.launch(
                                    this@GameResumeListFragment.parentFragmentManager, R.id.fragment_container,
                                    gameResume, userId, editable
                                )
                            }

                            override fun navigateUp() {
                                // Going up pops the parent manager's most recent back stack entry.
                                this@GameResumeListFragment.parentFragmentManager.popBackStack()
                            }
                        }
                    }
                    GameResumeListRoute(navigatorImpl)
                }
            }
        }
    }

    companion object {

        /**
         * editable defaults to false, so the list is read-only unless a caller asks otherwise;
         * values sit under the "USER_ID" and "EDITABLE" keys.
         */
        fun launch(fm: FragmentManager, containerId: Int, userId: String, editable: Boolean = false) {
            val f = GameResumeListFragment().apply {
                arguments = Bundle().apply {
                    putString("USER_ID", userId)
                    putBoolean("EDITABLE", editable)
                }
            }
            fm.slideIn(f, containerId)
        }
    }
}
