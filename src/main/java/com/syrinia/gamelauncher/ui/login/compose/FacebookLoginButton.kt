/*
 * Draws the Facebook sign-in button. It remembers one CallbackManager, registers a
 * FacebookLoginCallback on the LoginManager while the button is in composition, and on click
 * launches the Facebook login activity asking for public_profile and email. The outcome is handled
 * by FacebookLoginCallback, which calls onSuccess.
 */
package com.syrinia.gamelauncher.ui.login.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.syrinia.gamelauncher.R
import com.facebook.CallbackManager
import com.facebook.login.LoginManager

@Composable
fun FacebookLoginButton(onSuccess: () -> Unit) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val loginManager = LoginManager.getInstance()
    // Remembered so that recomposition keeps the same instance, because the launcher's contract
    // and the registered callback must share it.
    val callbackManager = remember { CallbackManager.Factory.create() }
    val facebookLauncher = rememberLauncherForActivityResult(
        contract = loginManager.createLogInActivityResultContract(callbackManager, null),
        onResult = {}
    )
    // Keyed on Unit, so registration runs once when the button enters composition, and later
    // recompositions keep the first onSuccess, scope and context.
    DisposableEffect(Unit) {
        loginManager.registerCallback(
            callbackManager,
            FacebookLoginCallback(coroutineScope, context, onSuccess)
        )
        FacebookCallbackDisposable(loginManager, callbackManager)
    }
    LoginButton(
        name = "Facebook",
        icon = painterResource(R.drawable.facebook),
        color = Color(0xFF1877F1),
        onClick = { facebookLauncher.launch(listOf("public_profile", "email")) }
    )
}
