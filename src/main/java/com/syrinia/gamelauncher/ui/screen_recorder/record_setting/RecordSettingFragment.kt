/*
 * Hosts the recording settings screen as Compose content inside a fragment, which launch adds to a
 * given container through the slideIn extension.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record_setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.slideIn
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecordSettingFragment : Hilt_RecordSettingFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, so it
            // is released with the view rather than with the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OXOTheme {
                    // The navigator holds this fragment so navigating up can pop its parent
                    // fragment manager's back stack.
                    RecordingSettingRoute(RecordSettingFragmentNavigator(this@RecordSettingFragment))
                }
            }
        }
    }

    companion object {
        fun launch(fm: FragmentManager, containerId: Int) {
            fm.slideIn(RecordSettingFragment(), containerId)
        }
    }
}
