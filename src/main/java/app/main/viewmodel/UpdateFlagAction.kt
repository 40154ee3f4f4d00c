/*
 * A state reducer that returns a copy of MainViewState with only showCompletedHighlights replaced
 * by the given flag.
 */
package app.main.viewmodel

import com.syrinia.gamelauncher.ui.main.viewmodel.MainViewState

internal class UpdateFlagAction(private val flag: Boolean) : (MainViewState) -> MainViewState {
    override fun invoke(state: MainViewState) = state.copy(showCompletedHighlights = flag)
}
