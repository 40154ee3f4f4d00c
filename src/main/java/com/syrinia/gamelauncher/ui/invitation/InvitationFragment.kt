/*
 * Shows the invitation screen as Compose content inside a fragment. The fragment builds a
 * ComposeView, wraps it in the app theme and gives InvitationRoute a navigator bound to this
 * fragment. That navigator reads the injected user session and the parent fragment manager when
 * the user leaves the screen.
 */
package com.syrinia.gamelauncher.ui.invitation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.slideIn
import com.syrinia.core_repo.user.UserSession
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InvitationFragment : Hilt_InvitationFragment() {

    /**
     * Hilt fills this during attach. InvitationFragmentNavigator reads it when opening the friend
     * list.
     */
    @Inject
    lateinit var userSession: UserSession

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, not
            // merely until the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OXOTheme {
                    InvitationRoute(navigator = InvitationFragmentNavigator(this@InvitationFragment))
                }
            }
        }
    }

    companion object {
        fun launch(fm: FragmentManager, containerId: Int, highlightUserId: String? = null) {
            fm.slideIn(
                InvitationFragment()
                    .apply {
                        arguments = Bundle().apply {
                            // A null id is still stored under the key, as a null value.
                            putString("KEY_HIGHLIGHT_USER_ID", highlightUserId)
                        }
                    },
                containerId
            )
        }
    }
}
