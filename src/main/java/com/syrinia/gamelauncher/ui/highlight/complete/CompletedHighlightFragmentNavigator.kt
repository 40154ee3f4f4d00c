/*
 * Carries out the completed-highlights screen's navigation through the hosting fragment's parent
 * FragmentManager.
 */
package com.syrinia.gamelauncher.ui.highlight.complete

import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.highlight.edit.HighlightEditFragment

class CompletedHighlightFragmentNavigator(
    private val fragment: CompletedHighlightFragment
) : CompletedHighlightNavigator {

    override fun navigateToEditor(cutId: Long) {
        HighlightEditFragment.launch(fragment.parentFragmentManager, R.id.fragment_container, cutId)
    }

    override fun navigateToForumHighlight() {
        // Removes this screen from the back stack before the host switches to the screen recorder.
        fragment.parentFragmentManager.popBackStack()
        fragment.viewCallback.switchToScreenRecorder()
    }
}
