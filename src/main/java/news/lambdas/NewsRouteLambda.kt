/*
 * Holds the arguments of either NewsRoute or MultiDotTagText in two untyped slots and draws the
 * one chosen by kind when invoked. The constructor is public and does not check the slots. Callers
 * must pass a view model and navigator for kind 0, and a string list and modifier otherwise, or
 * the casts in invoke fail.
 */
package news.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.forum.news.compose.ComposeNewsViewModel
import com.syrinia.gamelauncher.ui.forum.news.compose.NewsNavigator
import com.syrinia.gamelauncher.ui.forum.news.compose.NewsRoute
import com.syrinia.gamelauncher.ui.game_profile.detail.MultiDotTagText
import kotlinx.collections.immutable.ImmutableList

// Kind 0 draws the news route, any other kind the dotted tag text.
class NewsRouteLambda(kind: Int, modelOrTags: Any, navigatorOrModifier: Any) {
    val kind = kind
    val modelOrTags = modelOrTags
    val navigatorOrModifier = navigatorOrModifier
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                NewsRoute(modelOrTags as ComposeNewsViewModel,
                    navigatorOrModifier as NewsNavigator)
            }
            else -> {
                // The element type is not checked at runtime; only the ImmutableList type itself
                // is verified by this cast.
                val tags = modelOrTags as ImmutableList<String>
                val modifier = navigatorOrModifier as Modifier
                MultiDotTagText(tags, modifier)
            }
        }
    }
}
