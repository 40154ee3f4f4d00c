/*
 * Shows a photo preview as a fragment whose view is a ComposeView rendering PhotoPreviewRoute.
 * launch stores the photo URL as a fragment argument through the arg delegate and then adds the
 * fragment with slideIn. Hilt injects the banner ad delegate before onCreateView reads it.
 * Navigating up pops the parent fragment manager's back stack.
 */
package com.syrinia.gamelauncher.ui.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.syrinia.core.extension.slideIn
import com.syrinia.core.utils.arg
import com.syrinia.gamelauncher.ad.BannerAdDelegate
import com.syrinia.gamelauncher.ui.subscription.PlanType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PhotoPreviewFragment : Hilt_PhotoPreviewFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition follows the fragment's view lifecycle, so it is disposed whenever
            // the view is torn down, even if the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PhotoPreviewRoute(
                    photoUrl = photoUrl,
                    navigator = object : PhotoPreviewNavigator {
                        override fun navigateUp() {
                            parentFragmentManager.popBackStack()
                        }

                        override fun onSubscribe(planType: PlanType) {
                        }
                    },
                    bannerAdDelegate = bannerAdDelegate
                )
            }
        }
    }

    private var photoUrl: String by arg()

    @Inject
    lateinit var bannerAdDelegate: BannerAdDelegate

    companion object {
        fun launch(
            fm: FragmentManager,
            containerId: Int,
            photoUrl: String
        ) {
            fm.slideIn(PhotoPreviewFragment().also {
                // The URL is set before slideIn, so the argument is present when onCreateView
                // reads it.
                it.photoUrl = photoUrl
            }, containerId)
        }
    }
}
