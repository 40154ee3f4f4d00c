/*
 * Hosts the onboarding Compose screen inside a fragment and lets the screen close itself.
 * onCreateView builds a ComposeView that renders OnboardingScreen with a navigator whose
 * closeOnboarding pops the parent fragment manager's back stack. launch places a new instance into
 * the given container through the shared launch extension.
 */
package com.syrinia.gamelauncher.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager

import com.syrinia.core.extension.launch

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val context = requireContext()
        return ComposeView(context).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle, so
            // it lives as long as the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                OnboardingScreen(navigator = object : OnboardingNavigator {
                    override fun closeOnboarding() {
                        parentFragmentManager.popBackStack()
                    }
                })
            }
        }
    }

    companion object {
        fun launch(fm: FragmentManager, containerId: Int) {
            fm.launch(OnboardingFragment(), containerId)
        }
    }
}
