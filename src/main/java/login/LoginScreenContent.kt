/*
 * A composable wrapper that picks one of three UI pieces by the numeric kind and casts the untyped
 * content to the type that piece needs.
 */
package login

import androidx.compose.runtime.Composable
import com.syrinia.core_repo.api.response.GameResume
import com.syrinia.gamelauncher.ui.login.compose.FacebookLoginButton
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_tutorial.StepLabel
import com.syrinia.gamelauncher.ui.user.resume.detail.PlayTimeChart

private class LoginScreenContent(val kind: Int, val content: Any) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                FacebookLoginButton(content as () -> Unit)
            }
            1 -> {
                StepLabel(content as String)

            }
            else -> {
                PlayTimeChart(content as GameResume)
            }
        }
    }
}
