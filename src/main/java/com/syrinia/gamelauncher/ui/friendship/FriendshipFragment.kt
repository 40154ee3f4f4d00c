/*
 * Hosts the friendship screen as a Compose tree inside a Hilt-injected fragment. A caller uses
 * launch, which puts a user id and an initial FriendshipType into the fragment's arguments and
 * hands the fragment to slideIn. onCreateView then composes FriendshipRoute under OXOTheme, giving
 * it a navigator that wraps this fragment so that screen events become fragment transactions. The
 * navigator reads the injected user session, so injection must finish before any navigation
 * happens.
 */
package com.syrinia.gamelauncher.ui.friendship

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.syrinia.billing.BillingDealer
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.ui.LocalBackPressedDispatcher
import com.syrinia.core.extension.slideIn
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.friendship.repo.FriendshipType
import com.syrinia.gamelauncher.ui.main.MainViewCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FriendshipFragment : Hilt_FriendshipFragment() {

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var billingDealer: BillingDealer

    /**
     * Set on every attach, and null when the host context does not implement MainViewCallback.
     */
    var viewCallback: MainViewCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast stores null instead of throwing ClassCastException when the host lacks the
        // interface.
        viewCallback = context as? MainViewCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose composition when Fragment.onDestroyView() is called
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Exposes the activity's back dispatcher to the route through
                // LocalBackPressedDispatcher, so back handling inside the composition goes through
                // the activity's dispatcher.
                CompositionLocalProvider(
                    LocalBackPressedDispatcher provides requireActivity().onBackPressedDispatcher
                ) {
                    OXOTheme {
                        // The navigator keeps a reference to this fragment and launches its
                        // destinations through this fragment's parent fragment manager.
                        FriendshipRoute(navigator = FriendshipFragmentNavigator(this@FriendshipFragment))
                    }
                }
            }
        }
    }

    companion object {
        fun launch(
            fm: FragmentManager,
            containerId: Int,
            userId: String,
            initialType: FriendshipType = FriendshipType.Friend
        ) {
            // The argument keys are plain strings, so any code that reads these arguments must
            // spell them exactly the same way.
            val args = bundleOf(
                "KEY_USER_ID" to userId,
                "KEY_INITIAL_TYPE" to initialType
            )
            val fragment = FriendshipFragment().apply {
                arguments = args
            }
            fm.slideIn(fragment, containerId, userId)
        }
    }
}
