/*
 * Renders HighlightEditorRoute for a fragment-hosted destination: invoked inside an animated
 * destination scope, it passes the fragment's cutId argument, the scope's navigator, and a
 * recipient for results coming back from the segment-selection destination.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.syrinia.gamelauncher.ui.highlight.edit

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorRoute
import com.ramcosta.composedestinations.generated.destinations.HighlightSelectSegmentRouteDestination
import com.ramcosta.composedestinations.generated.navtype.editableSegmentObjectArrayNavType
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.scope.AnimatedDestinationScope

class HighlightEditorRouteContent(
	private val highlightEditFragment: HighlightEditFragment
) {
	@Composable
	operator fun invoke(scope: AnimatedDestinationScope<*>) {
		with(scope) {
			HighlightEditorRoute(
				cutId = highlightEditFragment.arguments?.getLong("cutId")!!,
				navigator = destinationsNavigator,
				resultRecipient = resultRecipient<HighlightSelectSegmentRouteDestination, _>(editableSegmentObjectArrayNavType)
			)
		}
	}
}
