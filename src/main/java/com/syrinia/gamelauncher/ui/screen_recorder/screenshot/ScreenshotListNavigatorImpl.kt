/*
 * Turns screenshot-list navigation requests into fragment launches into R.id.fragment_container.
 * Both routes call requireParentFragment, which throws unless the ScreenshotFragment is attached
 * under a parent fragment.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.screenshot

import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexFragment
import com.syrinia.gamelauncher.ui.screen_recorder.preview.ScreenshotPagerFragment

class ScreenshotListNavigatorImpl(
    private val fragment: ScreenshotFragment,
) : ScreenshotListNavigator {

    override fun openScreenshotPager(name: String?, index: Int) {
        // The pager is launched through the parent fragment's own fragment manager.
        val targetFragmentManager = fragment.requireParentFragment().parentFragmentManager
        // Forwards the nullable name and the index unchanged, without checking them.
        ScreenshotPagerFragment.launch(
            targetFragmentManager,
            R.id.fragment_container,
            name,
            index,
        )
    }

    override fun openZendeNex() {
        ZendeNexFragment.launch(fragment.requireParentFragment().parentFragmentManager, R.id.fragment_container)
    }
}
