/*
 * Returns a copy of the publish view state in which only the language selection's dividerIndex and
 * languageItems change. All other fields carry over through copy.
 */
package app.publish.wrappers

import com.syrinia.gamelauncher.ui.publish.PublishViewState
import com.syrinia.gamelauncher.ui.setting.language.LanguageItem
import kotlinx.collections.immutable.toImmutableList

class PublishLanguageUpdate(
    val languageIndex: Int,
    val languages: List<LanguageItem>,
) : Function1<PublishViewState, PublishViewState> {
    override fun invoke(state: PublishViewState): PublishViewState {
        // The given list is turned into an immutable list, whatever kind of list the caller passes
        // in.
        return state.copy(
            languageSelectionState = state.languageSelectionState.copy(
                dividerIndex = languageIndex,
                languageItems = languages.toImmutableList()
            )
        )
    }
}
