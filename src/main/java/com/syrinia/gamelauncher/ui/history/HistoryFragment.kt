/*
 * Hosts the history screen as Compose UI inside a fragment and wraps HistoryRoute in the app
 * theme. The route gets a FragmentHistoryNavigator built around this fragment, so its up action
 * pops the parent fragment manager's back stack. Indicator data passed to updateIndicator goes
 * straight to the adapter this fragment holds. The companion launch builds a new instance and
 * shows it in the given container through the slideIn extension.
 */
package com.syrinia.gamelauncher.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.slideIn
import com.syrinia.gamelauncher.model.history.HistoryIndicatorData
import com.syrinia.gamelauncher.ui.MainNavigationFragment
import com.syrinia.gamelauncher.ui.history.viewmodel.HistoryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment(), MainNavigationFragment {
    // The day/week pages (HistorySingleFragment) report their totals here.
    private val indicatorAdapter = HistoryIndicatorAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates the view model scoped to this fragment.
        val viewModel = ViewModelProvider(this)[HistoryViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        // Keeps the composition alive until the fragment's view lifecycle is destroyed, not merely
        // when the view detaches, so it lasts as long as the fragment's view does.
        setViewCompositionStrategy(
            ViewCompositionStrategy
                .DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            OXOTheme {
                // A new navigator is built on each composition of this content; it holds only the
                // fragment reference, so every instance pops the same back stack.
                HistoryRoute(navigator = FragmentHistoryNavigator(this@HistoryFragment))
            }
        }
    }

    /**
     * Returns whatever the adapter's updateUsageData returns, since this is an expression body.
     */
    fun updateIndicator(indicatorData: HistoryIndicatorData) = indicatorAdapter.updateUsageData(indicatorData)

    companion object {
        // The containerId must name a view container in the layout that the given manager
        // controls.
        fun launch(
            fm: FragmentManager,
            @IdRes containerId: Int
        ) {
            fm.slideIn(HistoryFragment(), containerId)
        }
    }
}
