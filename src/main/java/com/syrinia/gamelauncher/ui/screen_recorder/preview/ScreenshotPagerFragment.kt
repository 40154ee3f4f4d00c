/*
 * Shows a swipeable screenshot viewer as a fragment that hosts Compose content. The companion
 * launch puts the start position and an optional game id into the fragment arguments. The view
 * model reads them back from its saved state under the same keys. The composed route gets a
 * navigator whose callbacks either pop this fragment off the parent back stack or open a system
 * share chooser for one screenshot.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.preview

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.ShareCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.slideIn
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScreenshotPagerFragment : Hilt_ScreenshotPagerFragment() {
    companion object {
        fun launch(
            fm: FragmentManager,
            containerId: Int,
            gameId: String?,
            initialPosition: Int = 0,
        ) {
            val fragment = ScreenshotPagerFragment()
            // A null gameId is stored as it is, and the view model then keeps the screenshots of
            // every game.
            fragment.arguments =
                bundleOf(ScreenshotPagerViewModel.KEY_INIT_POSITION to initialPosition,
                    ScreenshotPagerViewModel.KEY_GAME_ID to gameId)
            fm.slideIn(fragment, containerId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it
            // follows the view and not the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OXOTheme {
                    ScreenshotPagerRoute(
                        object : ScreenshotPagerNavigator {
                            override fun onNavigateUp() {
                                this@ScreenshotPagerFragment.parentFragmentManager.popBackStack()
                            }

                            override fun onShare(uri: String) {
                                // The uri string is parsed back into a Uri and offered to the
                                // chooser with a fixed JPEG MIME type.
                                ShareCompat.IntentBuilder(this@ScreenshotPagerFragment.requireActivity())
                                    .setStream(Uri.parse(uri))
                                    .setType("image/jpeg")
                                    .setChooserTitle("Share Screenshot...")
                                    .startChooser()
                            }
                        }
                    )
                }
            }
        }
    }
}
