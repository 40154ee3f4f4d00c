/*
 * Hosts the screenshot list screen by returning a ComposeView as the fragment's view. The view
 * renders ScreenshotListRoute inside OXOTheme, with a navigator bound to this fragment for leaving
 * the list.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.syrinia.core.compose.theme.OXOTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScreenshotFragment : Hilt_ScreenshotFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed only when the view tree's lifecycle is destroyed, so it does
        // not outlive the fragment's view.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            OXOTheme {
                ScreenshotListRoute(
                    navigator = ScreenshotListNavigatorImpl(this@ScreenshotFragment),
                )
            }
        }
    }
}
