/*
 * Runs one of three actions chosen by kind, casting firstArg, secondArg and the argument
 * differently in each branch. Kind 0 wraps secondArg and the string argument in a
 * SwitchActionLambda, passes it to firstArg and returns Unit. Kind 1 returns a copy of the detail
 * view state whose resume is the model's current resume with the given game info. Any other kind
 * maps a paging index to a key.
 */
package app.ui.lambdas7

import app.ui.lambdas5.SwitchActionLambda
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewModel
import com.syrinia.gamelauncher.ui.user.resume.detail.GameResumeDetailViewState
import com.syrinia.gamelauncher.utils.compose.LazyPagingItems
import com.syrinia.gamelauncher.utils.compose.PagingPlaceholderKey

class ReelCommentActionLambda(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : (Any?) -> Any? {

    // Key provider for paged items: placeholder key while the item is not loaded yet
    constructor(items: LazyPagingItems<*>, function: (Any?) -> Any?) : this(2, function, items)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val function = firstArg as (Any?) -> Any?
                val function1 = secondArg as (Any?) -> Any?
                val s = p1 as String
                function(SwitchActionLambda(2, function1, s))
                return Unit
            }
            1 -> {
                val model = firstArg as GameResumeDetailViewModel
                val info = secondArg as GameInfo
                val original = p1 as GameResumeDetailViewState
                return original.copy(
                    gameResume = model.currentResume.copy(gameInfo = info)
                )
            }
            else -> {
                // The secondary constructor stores the key function first and the items second,
                // matching these casts.
                val items = secondArg as LazyPagingItems<*>
                val function = firstArg as (Any?) -> Any?
                val intValue = p1 as Int
                val item = items.peek(intValue)
                // For example, index 4 with no loaded item yields PagingPlaceholderKey(4), and a
                // loaded item yields whatever the function returns for it.
                return if (item == null) PagingPlaceholderKey(intValue) else function(item)
            }
        }
    }
}
