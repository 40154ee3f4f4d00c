/*
 * Two-argument function chosen by kind: the post comment id from the second argument, a
 * subscription state copy with a new order flag, or whether both arguments are equal.
 */
package ui.callbacks

import com.syrinia.gamelauncher.ui.forum.comment.Comment
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewState

class MultiFunction(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            0 -> (second as Comment.PostComment).id
            1 -> (first as SubscriptionViewState).copy(hasSubscriptionOrder = second as Boolean)
            else -> first == second
        }
}
