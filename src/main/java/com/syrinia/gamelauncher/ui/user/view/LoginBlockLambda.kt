/*
 * Renders LoginBlock with the shared CardClickHandler.instance as its click handler.
 */
package com.syrinia.gamelauncher.ui.user.view

import androidx.compose.runtime.Composable

@Suppress("detekt:ComposableLambdaParameterNaming")
@Composable
fun LoginBlockLambda() {
    LoginBlock(clickHandler = CardClickHandler.instance)
}
