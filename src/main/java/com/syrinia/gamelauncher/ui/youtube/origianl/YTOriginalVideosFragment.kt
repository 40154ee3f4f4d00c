/*
 * Shows the original-videos Compose screen inside a fragment, and opens that fragment from other
 * screens. The static launch puts the video list into the arguments and slides the new fragment
 * into the given container. onCreate gets the view model first, because onCreateView reads it to
 * pass to the screen. The screen also gets a navigator that wraps this fragment.
 */
package com.syrinia.gamelauncher.ui.youtube.origianl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.slideIn
import com.syrinia.gamelauncher.ui.youtube.list.data.models.YTVideo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YTOriginalVideosFragment : Hilt_YTOriginalVideosFragment() {

    lateinit var viewModel: YTOriginalVideosViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so it survives configuration changes; it must be set here
        // because onCreateView reads the lateinit field.
        viewModel = ViewModelProvider(this).get(YTOriginalVideosViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the lifecycle of the view tree, so it is torn down
        // when the fragment's view is destroyed, not when the view is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            OXOTheme {
                YTOriginalVideosScreen(
                    model = viewModel,
                    navigator = YTOriginalVideosFragmentNavigator(this@YTOriginalVideosFragment)
                )
            }
        }
    }

    companion object {
        /**
         * The videos travel in the fragment arguments, so they survive recreation. Any reader of
         * the arguments must use the same key string. A Bundle takes an ArrayList, not the
         * profile's immutable list.
         */
        fun launch(fm: FragmentManager, containerId: Int, originalVideos: List<YTVideo>) {
            fm.slideIn(
                fragment = YTOriginalVideosFragment().apply {
                    arguments = bundleOf(
                        "KEY_ORIGINAL_VIDEOS" to ArrayList(originalVideos),
                    )
                },
                containerId = containerId
            )
        }
    }
}
