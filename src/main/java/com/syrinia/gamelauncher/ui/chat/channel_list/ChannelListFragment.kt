/*
 * Hosts the Compose channel list screen inside a fragment. onCreateView returns a ComposeView that
 * renders ChannelListRoute under OXOTheme. The route gets a navigator bound to this fragment. The
 * navigator reads the injected userSession, and launch slides a new instance into the given
 * container.
 */
package com.syrinia.gamelauncher.ui.chat.channel_list

import android.os.Bundle
import android.view.LayoutInflater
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
class ChannelListFragment : Hilt_ChannelListFragment() {
    @Inject
    lateinit var userSession: UserSession

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to destruction of the view tree's lifecycle owner
        // rather than to window detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            OXOTheme {
                ChannelListRoute(ChannelListNavigatorImpl(this@ChannelListFragment))
            }
        }
    }

    companion object {
        fun launch(fm: FragmentManager, containerId: Int) {
            fm.slideIn(ChannelListFragment(), containerId)
        }
    }
}
