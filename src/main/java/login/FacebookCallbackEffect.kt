/*
 * Supplies the body of a Compose disposable effect that keeps a Facebook login callback registered
 * while the effect is active. On entry it registers a callback built from the scope, context and
 * success action.
 */
package login

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.syrinia.gamelauncher.ui.login.compose.FacebookLoginCallback
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import kotlinx.coroutines.CoroutineScope

class FacebookCallbackEffect(private val loginManager: LoginManager,
    private val callbackManager: CallbackManager, private val scope: CoroutineScope,
    private val context: Context, private val onSuccess: () -> Unit) :
    Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableScope: DisposableEffectScope): DisposableEffectResult {
        loginManager.registerCallback(callbackManager, FacebookLoginCallback(scope, context, onSuccess))
        // On disposal the callback is unregistered, so each registration is paired with a removal
        // when the effect leaves.
        return disposableScope.onDispose { loginManager.unregisterCallback(callbackManager) }
    }
}
