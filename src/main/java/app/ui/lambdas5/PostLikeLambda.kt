/*
 * Replays a LikeAction call with the stored like count, action and animate flag, with the lowest
 * bit of changed set, whenever the composer invokes it.
 */
package app.ui.lambdas5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.forum.community.LikeAction

class PostLikeLambda(
    val changed: Int,
    val likeCount: Long,
    val action: () -> Unit,
    val animate: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, arg1: Int) {
        LikeAction(likeCount, action, animate, composer, updateChangedFlags(changed or 1))
    }
}
