/*
 * Hosts the video player screen in a fragment. launch builds an instance, sets the video id, title
 * and link flag through the arg delegates, and passes it to fm.launch with the container id.
 * onCreateView renders YTPlayerScreen inside OXOTheme and hands it both the fragment and its view
 * model.
 */
package com.syrinia.gamelauncher.ui.youtube.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.launch
import com.syrinia.core.utils.arg

class YTPlayerFragment : Fragment() {
    internal var videoId by arg<String>()
    internal var videoTitle by arg<String>()
    internal var fromLink by arg<Boolean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Scoped to this fragment, so the same view model instance is returned when the view is
        // recreated.
        val viewModel = ViewModelProvider(this)[YTPlayerViewModel::class.java]
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OXOTheme {
                    YTPlayerScreen(fragment = this@YTPlayerFragment, viewModel = viewModel)
                }
            }
        }
    }

    companion object {
        /**
         * fromLink is false unless the caller passes it.
         */
        fun launch(
            fm: FragmentManager,
            containerId: Int,
            videoId: String,
            videoTitle: String,
            fromLink: Boolean = false,
        ) {
            val fragment = YTPlayerFragment().apply {
                this.videoId = videoId
                this.videoTitle = videoTitle
                this.fromLink = fromLink
            }
            fm.launch(fragment, containerId)
        }
    }
}
