/*
 * Handles a click that starts Google sign-in. It posts a sign-in-started signal tagged with the
 * provider name, then runs the sign-in flow in a coroutine.
 */
package login

import android.content.Context
import androidx.credentials.CredentialManager
import com.syrinia.gamelauncher.session.SessionSignal
import com.syrinia.gamelauncher.session.SessionState
import com.syrinia.gamelauncher.ui.login.compose.GoogleSignInLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GoogleSignInClick(private val scope: CoroutineScope, private val clientId: String,
    private val credentialManager: CredentialManager, private val context: Context,
    private val onSuccess: () -> Unit) : () -> Unit {
    override fun invoke() {
        // The signal is offered synchronously, before the flow is launched.
        SessionSignal.offer(SessionState.StartSignIn("GoogleSignIn"))
        scope.launch {
            GoogleSignInLambda(clientId, credentialManager, context, onSuccess)()
        }
    }
}
