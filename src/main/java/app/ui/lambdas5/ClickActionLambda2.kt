/*
 * A one-argument function object whose behaviour is chosen by the kind fixed at construction.
 * Kinds 0 to 3 and 8 to 12 ignore the argument and return Unit. The other kinds either map the
 * argument to a value (a package name, a full-line grid span, a bordered Modifier or a copied
 * state) or act on it for side effects. Each kind casts the argument to its own expected type, so
 * pairing a kind with the wrong argument type throws ClassCastException.
 */
package app.ui.lambdas5

import android.webkit.WebView
import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavArgumentBuilder
import com.syrinia.core.compose.theme.deepBlack
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.ZendeNexState
import com.ramcosta.composedestinations.navargs.primitives.longNavType

internal class ClickActionLambda2(private val kind: Int) :
    Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any =
        when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> Unit
            4 -> {
                val item = p1 as LauncherItem.AppItem
                item.app.pkgName
            }

            // Spans the rest of the current grid line; for example, with 3 columns still free on
            // the line, the item takes all 3.
            5 ->
                GridItemSpan(
                    (p1 as LazyGridItemSpanScope).maxCurrentLineSpan,
                )

            6 ->
                (
                    p1 as Modifier
                ).border(1.dp, deepBlack, CircleShape)

            7 -> {
                val state = p1 as ZendeNexState
                state.copy(isProgressing = false)
            }

            8 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> Unit
            12 -> Unit
            // The false argument clears only the in-memory cache and keeps disk files; the view is
            // then destroyed and must not be used again.
            13 -> {
                val view = p1 as WebView
                view.clearCache(false)
                view.destroy()
                Unit
            }

            else -> {
                // Every kind not matched above, including negatives and values above 13, lands
                // here and types the navigation argument as a long.
                val navArgument = p1 as NavArgumentBuilder
                navArgument.type = longNavType
                Unit
            }
        }
}
