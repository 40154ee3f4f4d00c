/*
 * Hosts the highlight editor as a Compose screen inside a Hilt-injected fragment. onCreateView
 * saves the activity's soft input mode, switches it to adjust-nothing, and returns a ComposeView.
 * That view locks portrait orientation and renders the editor's player content under the app
 * theme. onDestroyView puts the saved mode back. The companion launch puts the cut id in the
 * fragment's arguments and hands the fragment to the fragment manager extension.
 */
package com.syrinia.gamelauncher.ui.highlight.edit

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.syrinia.core.compose.extension.ApplyScreenOrientation
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.launch
import com.syrinia.gamelauncher.video.ExoplayerProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HighlightEditFragment : Hilt_HighlightEditFragment() {
    private var savedSoftInputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    @Inject
    lateinit var exoplayerProvider: ExoplayerProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Remember the activity's soft input mode so it can be restored in onDestroyView.
        savedSoftInputMode =
            activity?.window?.attributes?.softInputMode
                ?: WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // Adjust-nothing keeps the keyboard from resizing or panning the editor. This must run
        // after the mode is captured above, or the value saved for restoring would be this one.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ApplyScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                OXOTheme {
                    HighlightEditExoPlayerLambda(this@HighlightEditFragment).invoke(currentComposer, 0)
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.setSoftInputMode(savedSoftInputMode)
    }

    companion object {
        fun launch(fm: FragmentManager, containerId: Int, cutId: Long) {
            fm.launch(
                HighlightEditFragment().apply {
                    // The id is stored under the key cutId, and anything that reads it must use
                    // that exact key.
                    arguments = bundleOf("cutId" to cutId)
                },
                containerId
            )
        }
    }
}
