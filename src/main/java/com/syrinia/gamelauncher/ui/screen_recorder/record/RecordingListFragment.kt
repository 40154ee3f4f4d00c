/*
 * Hosts the recording list as a Compose screen inside a Hilt fragment. The fragment's view is a
 * ComposeView that wraps RecordingRoute in OXOTheme. RecordingRoute gets a navigator bound to this
 * fragment, so list actions reach fragment-based navigation.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.syrinia.core.compose.theme.OXOTheme
import dagger.hilt.android.AndroidEntryPoint

/*
 * 录制列表页
 */
@AndroidEntryPoint
public class RecordingListFragment : Hilt_RecordingListFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is released when the view tree's lifecycle owner is destroyed, not
            // merely when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OXOTheme {
                    RecordingRoute(RecordingListFragmentNavigator(this@RecordingListFragment))
                }
            }
        }
    }
}
