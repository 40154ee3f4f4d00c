/*
 * A lambda keyed by id that writes to a shared state. Id 0 stores a new usage-access state for the
 * context. Any other id stores a post id and sets a dialog flag. Each branch returns Unit.
 */
package app.ui.lambdas3

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.syrinia.core.compose.ui.MutableUsageAccessState

class UsageOrReportLambda(
    val usageState: MutableState<Any>,
    val other: Any,
    val id: Int
) : (Any) -> Any {

    override fun invoke(param: Any): Any = when (id) {
        0 -> {
            val ctx = other as Context
            val lc = param as LifecycleOwner
            usageState.value = MutableUsageAccessState(ctx)
            Unit
        }

        else -> {
            val dialogFlag = other as MutableState<Boolean>
            val postId = param as String

            // Because usageState is typed MutableState<Any>, it holds either a usage-access object
            // or a post id string, depending on the branch.
            usageState.value = postId
            dialogFlag.value = true
            Unit
        }
    }
}
