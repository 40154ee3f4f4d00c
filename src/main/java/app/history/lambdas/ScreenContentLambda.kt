/*
 * Runs either the history route or the login content from one set of stored arguments, with model
 * and value cast to fit whichever composable kind selects.
 */
package app.history.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.syrinia.gamelauncher.ui.history.HistoryNavigator
import com.syrinia.gamelauncher.ui.history.HistoryRoute
import com.syrinia.gamelauncher.ui.history.viewmodel.HistoryViewModel
import com.syrinia.gamelauncher.ui.login.compose.LoginContent

class ScreenContentLambda(@JvmField val flags: Int, @JvmField val extraFlags: Int, @JvmField val kind: Int, @JvmField val model: Any?, @JvmField val value: Any,) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // kind 0 restarts the history route, any other kind the login content
        if (kind == 0) {
            HistoryRoute(model as HistoryViewModel?, value as HistoryNavigator, composer, updateChangedFlags(flags or 1), extraFlags)
        } else {
            // LoginContent takes the adjusted flags before the callback, unlike HistoryRoute;
            // model is read as a nullable String and value must be a no-argument function.
            LoginContent(model as String?, updateChangedFlags(flags or 1), value as () -> Unit, composer, extraFlags)
        }
    }
}
