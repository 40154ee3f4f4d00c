/*
 * Shows a full-screen media carousel as a Compose view inside a Fragment. launch puts the media
 * list and starting page into the arguments Bundle and passes the fragment to popupIn.
 * onCreateView reads both back and hands them to CarouselMediaScreen, whose back action pops the
 * parent back stack. The arguments must be set before the view is created.
 */
package com.syrinia.gamelauncher.ui.media

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.popupIn
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList

@AndroidEntryPoint
class CarouselMediaFragment : Hilt_CarouselMediaFragment() {

    @Inject
    lateinit var bannerAdDelegate: BannerAdDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mediaList = when {
            // From API 33 the typed overload is used, and older versions fall back to the
            // deprecated untyped one. A missing list throws, because the screen has nothing to
            // show.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> requireArguments().getParcelableArrayList(CAROUSEL_MEDIA_KEY, CarouselMedia::class.java)
            else -> @Suppress("DEPRECATION") requireArguments().getParcelableArrayList<CarouselMedia>(CAROUSEL_MEDIA_KEY)
        } ?: error("No media list")
        // A missing page key gives 0, the first item.
        val initialPage = requireArguments().getInt(INITIAL_PAGE_KEY, 0)

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
            // outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OXOTheme {
                    CarouselMediaScreen(
                        mediaList = mediaList.toImmutableList(),
                        index = initialPage,
                        onBackClick = { parentFragmentManager.popBackStack() }
                    )
                }
            }
        }
    }

    companion object {

        const val CAROUSEL_MEDIA_KEY = "CAROUSEL_MEDIA_KEY"
        const val INITIAL_PAGE_KEY = "INITIAL_PAGE_KEY"

        fun launch(
            fm: FragmentManager,
            containerId: Int,
            mediaList: List<CarouselMedia>,
            initialPage: Int = 0,
        ) {
            val fragment = CarouselMediaFragment().apply {
                arguments = bundleOf(INITIAL_PAGE_KEY to initialPage).apply {
                    // The list is copied into an ArrayList because putParcelableArrayList needs
                    // that type.
                    putParcelableArrayList(CAROUSEL_MEDIA_KEY, ArrayList(mediaList))
                }
            }
            fm.popupIn(
                fragment,
                containerId
            )
        }
    }
}
