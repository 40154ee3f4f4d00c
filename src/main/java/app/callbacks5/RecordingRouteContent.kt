/*
 * Composable entry point that hands the navigator, view model and back callback straight to
 * RecordingRoute, adding nothing of its own.
 */
package app.callbacks5

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListNavigator
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingListViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.record.RecordingRoute

@Composable
fun RecordingRouteContent(
    navigator: RecordingListNavigator,
    viewModel: RecordingListViewModel,
    onBack: () -> Unit
) {
    RecordingRoute(navigator, viewModel, onBack)
}
