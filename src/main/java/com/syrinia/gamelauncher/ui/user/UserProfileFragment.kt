/*
 * Hosts the Compose profile screen inside a fragment. onAttach takes the host activity as
 * MainViewCallback, onCreate builds the view model, and onCreateView sets Compose content that
 * hands the back dispatcher and a UserProfileNavigator to ProfileScreen through composition
 * locals. The navigator reads mainViewCallback, viewModel and userSession from this fragment, so
 * its actions depend on attach and create having run. The companion's launchers put the user id
 * and flags into the arguments bundle and slide the new fragment into the given container.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core.compose.theme.OXOTheme
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.compose.content
import androidx.lifecycle.ViewModelProvider

import com.syrinia.core.compose.ui.LocalBackPressedDispatcher
import com.syrinia.core.extension.slideIn
import com.syrinia.core_repo.user.UserSession
import com.syrinia.gamelauncher.ui.main.MainViewCallback

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class UserProfileFragment : Hilt_UserProfileFragment() {

    /**
     * Stays null when the host activity does not implement MainViewCallback; every shown use goes
     * through a safe call, so a host switch then does nothing.
     */
    @JvmField
    var mainViewCallback: MainViewCallback? = null

    /**
     * Set in onCreate; screenName and the navigator read it, and reading it before onCreate
     * throws.
     */
    lateinit var viewModel: UserProfileViewModel

    var userId: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mainViewCallback = context as? MainViewCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so each profile fragment on the back stack keeps its own view
        // model.
        viewModel = ViewModelProvider(this)[UserProfileViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        // Composables inside get the activity's back dispatcher through
        // LocalBackPressedDispatcher, and the navigator (the Post page's sheets act through it).
        val navigator = UserProfileNavigator(this@UserProfileFragment)
        CompositionLocalProvider(
            LocalBackPressedDispatcher provides requireActivity().onBackPressedDispatcher,
            LocalUserActionNavigator provides navigator,
        ) {
            OXOTheme {
                ProfileScreen(
                    navigator = navigator,
                    viewModel = viewModel,
                )
            }
        }
    }

    /**
     * Built from the view model's current state: the "user_profile_me" prefix when opened from
     * bottom navigation, plus a suffix for the selected page. For example fromBottomNav true and
     * pageIndex 2 give "user_profile_me_post"; an index outside 0 to 4 adds no suffix.
     */
    val screenName: String
        get() {
            var name = if (viewModel.state.value.fromBottomNav) "user_profile_me" else "user_profile"
            when (viewModel.state.value.pageIndex) {
                0 -> name += "_about"
                1 -> name += "_highlight"
                2 -> name += "_post"
                3 -> name += "_reply"
                4 -> name += "_youtube"
            }
            return name
        }

    @Inject
    lateinit var userSession: UserSession
    companion object {

        fun launch(
            fm: FragmentManager,
            containerId: Int,
            userId: String,
            fromBottomNav: Boolean = false
        ) {
            val fragment = UserProfileFragment().apply {
                arguments = bundleOf(
                    "KEY_USER_ID" to userId,
                    "KEY_FROM_BOTTOM_NAV" to fromBottomNav
                )
            }

            // Passes userId as a third slideIn argument, which launchYouTubeTab leaves out.
            fm.slideIn(fragment, containerId, userId)
        }

        fun launchYouTubeTab(
            fm: FragmentManager,
            containerId: Int,
            userId: String,
            fromBottomNav: Boolean = false
        ) {
            // Same bundle as launch, plus "KEY_YT_TAB" set to true.
            val fragment = UserProfileFragment().apply {
                arguments = bundleOf(
                    "KEY_USER_ID" to userId,
                    "KEY_FROM_BOTTOM_NAV" to fromBottomNav,
                    "KEY_YT_TAB" to true
                )
            }

            fm.slideIn(fragment, containerId)
        }
    }
}
