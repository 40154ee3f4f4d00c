/*
 * Combines two values in one of three ways chosen by type. With 0 it replaces an
 * OXOPlayViewState's first property with a game list, and with 1 it replaces a
 * GameResumeDetailViewState's userState. Any other value folds a coroutine context element into an
 * accumulated context.
 */
package app.ui.screens

import com.syrinia.core_repo.user.UserState
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayGameUiModel
import com.syrinia.gamelauncher.ui.oxo_play.OXOPlayViewState
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CopyableThreadContextElement
import kotlin.coroutines.CoroutineContext

class ViewStateCopier(val type: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (this.type) {
            // Arguments of the wrong type fail with ClassCastException.
            0 -> (first as OXOPlayViewState).copy(second as ImmutableList<OXOPlayGameUiModel>)
            1 -> (first as GameResumeDetailViewState).copy(userState = second as UserState)
            else -> overcast(first as CoroutineContext, second as CoroutineContext.Element)
        }
    }

    private fun overcast(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        // A copyable thread context element is added as the result of its copyForChild call, and
        // any other element is added as it is.
        return (acc + if (element is CopyableThreadContextElement<*>) element.copyForChild() else element)
    }
}
