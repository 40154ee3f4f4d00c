/*
 * Combines two arguments into one result according to variant: a Unit result, a copied view state
 * with one field replaced, or a Boolean.
 */
package app.ui.lambdas2

import com.syrinia.core.pagination.Paginator
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayViewState
import com.syrinia.gamelauncher.ui.setting.general.GeneralSettingViewState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CopyableThreadContextElement

class StateReducerLambda(
    val variant: Int,
) : Function2<Any?, Any?, Any> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(first: Any?, second: Any?): Any =
        when (variant) {
            // Callback that ignores both arguments
            0 -> Unit
            // copy returns a new state with only loadState replaced; the old state object is not
            // changed.
            1 -> (first as OXOPlayViewState).copy(loadState = second as Paginator.PagingState.LoadState)
            // The language list is turned into an immutable list before being stored in the copied
            // settings state.
            2 -> (first as GeneralSettingViewState).copy(forumLanguages = (second as List<com.syrinia.gamelauncher.ui.setting.language.LanguageItem>).toImmutableList())
            else -> first as Boolean || second is CopyableThreadContextElement<*>
        }
}
