/*
 * Hosts the channel chat screen as a Compose view inside a Hilt-injected fragment. A companion
 * launcher packs the channel id, name and user id into the arguments bundle and slides the
 * fragment into a container. The composable receives a navigator wrapping this fragment, and that
 * navigator reads userSession, so injection must finish before any navigation action runs.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.slideIn
import com.syrinia.core_repo.user.UserSession

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class ChannelFragment : Hilt_ChannelFragment() {

    /**
     * Read by ChannelFragmentNavigator to get the current user id. It is lateinit, so reading it
     * before Hilt injects it throws.
     */
    @Inject
    lateinit var userSession: UserSession

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed. This ties
            // it to view recreation rather than to the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OXOTheme {
                    ChannelRoute(navigator = ChannelFragmentNavigator(this@ChannelFragment))
                }
            }
        }
    }

    companion object {
        fun launch(
            fm: FragmentManager,
            containerId: Int,
            channelId: String,
            channelName: String,
            userId: String
        ) {
            Timber.d("launch channel $channelId, $channelName")
            val fragment = ChannelFragment().apply {
                arguments = bundleOf(
                    "KEY_CHANNEL_ID" to channelId,
                    "KEY_CHANNEL_NAME" to channelName,
                    "KEY_USER_ID" to userId
                )
            }
            fm.slideIn(fragment, containerId)
        }
    }
}
