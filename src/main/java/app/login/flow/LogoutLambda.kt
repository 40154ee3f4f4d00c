package app.login.flow

import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.ui.login.LoginActivity

class LogoutLambda(
    private val loginActivity: LoginActivity,
) {
    suspend operator fun invoke() {
        // Logs out whatever the outcome, then reports the failed sign-in
        runCatching {
            loginActivity.userSession.logout(loginActivity)
        }
        // The toast is shown even when logout threw, because runCatching discards the failure.
        loginActivity.toast(com.syrinia.core.R.string.sign_in_failed)
    }
}
