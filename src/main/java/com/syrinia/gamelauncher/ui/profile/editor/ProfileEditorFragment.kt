/*
 * Shows the profile editor as Compose content inside a fragment. launch builds the fragment with a
 * navigate-up flag in its arguments and slides it into the given container. onCreateView returns a
 * ComposeView that renders ProfileEditorContent, built from this fragment, inside OXOTheme.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import androidx.compose.runtime.currentComposer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.slideIn
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileEditorFragment : Hilt_ProfileEditorFragment() {

    companion object {

        fun launch(
            fm: FragmentManager,
            containerId: Int,
            enableNavigateUp: Boolean = true
        ) {
            val addUrlWalletFragment = ProfileEditorFragment()
            // The flag defaults to true and is stored under the key "KEY_ENABLE_NAVIGATE_UP",
            // which readers of the arguments must match.
            addUrlWalletFragment.arguments = bundleOf(
                "KEY_ENABLE_NAVIGATE_UP" to enableNavigateUp
            )
            fm.slideIn(addUrlWalletFragment, containerId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is released
            // when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OXOTheme {
                    // ProfileEditorContent receives this fragment, and its result is invoked
                    // directly with the current composer.
                    ProfileEditorContent(this@ProfileEditorFragment).invoke(currentComposer, 0)
                }
            }
        }
    }
}
